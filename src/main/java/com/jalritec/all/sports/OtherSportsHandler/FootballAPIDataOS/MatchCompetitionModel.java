/*
 * Holds one competition as plain mutable fields: id, name, code, type and emblem. Values come in
 * through the five-argument constructor or the setters and are stored exactly as passed, with no
 * checks.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

/**
 * The competition a match belongs to ("competition" in a matches feed).
 */
public class MatchCompetitionModel {
    private int id;
    private String name;
    private String code;
    private String type;
    private String emblem;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getEmblem() {
        return emblem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    /**
     * Arguments follow field order, and the four Strings share a type, so a swap between name,
     * code, type and emblem compiles unnoticed.
     */
    public MatchCompetitionModel(int id, String name, String code, String type, String emblem) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.emblem = emblem;
    }

    /**
     * Leaves id at 0 and name, code, type and emblem null until they are set.
     */
    public MatchCompetitionModel() {
    }
}
