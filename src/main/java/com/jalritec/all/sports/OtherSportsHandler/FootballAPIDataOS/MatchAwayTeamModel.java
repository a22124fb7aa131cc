/*
 * Holds one away team as plain mutable fields: id, name, shortName, tla and crest. It is filled
 * all at once through the five-argument constructor or one field at a time through the setters,
 * and no value is checked.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

/**
 * The away team of a match ("awayTeam" in a matches feed).
 */
public class MatchAwayTeamModel {
    private int id;
    private String name;
    private String shortName;
    private String tla;
    private String crest;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTla() {
        return tla;
    }

    public String getCrest() {
        return crest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setTla(String tla) {
        this.tla = tla;
    }

    public void setCrest(String crest) {
        this.crest = crest;
    }

    /**
     * Arguments follow field order, and the four Strings share a type, so two swapped arguments
     * still compile but land in the wrong fields.
     */
    public MatchAwayTeamModel(int id, String name, String shortName, String tla, String crest) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.tla = tla;
        this.crest = crest;
    }

    /**
     * Leaves id at 0 and each String null until the setters run.
     */
    public MatchAwayTeamModel() {
    }
}
