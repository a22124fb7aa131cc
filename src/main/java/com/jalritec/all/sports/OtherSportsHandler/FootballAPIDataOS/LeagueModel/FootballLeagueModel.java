/*
 * Holds one league, either decoded from JSON by Gson or rebuilt from a database row, with the area
 * and the current season kept as nested objects. Gson fills the fields by key, so each
 * @SerializedName value must match its JSON key. Fields without the annotation use their own names
 * as keys. The database helper reads every field through the getters and writes it back through
 * the setters.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel;

import com.google.gson.annotations.SerializedName;

public class FootballLeagueModel {
    private int id;
    @SerializedName("area")
    private AreaForLeagueModel area;
    private String name; // This is the name of the league
    private String code;
    private String type;
    private String emblem;
    private String plan;
    @SerializedName("currentSeason")
    private CurrentSeasonForLeagueModel currentSeason;
    @SerializedName("numberOfAvailableSeasons")
    private int numberOfAvailableSeasons;
    /**
     * Kept as the raw text received and never parsed into a date here.
     */
    @SerializedName("lastUpdated")
    private String lastUpdated;

    public AreaForLeagueModel getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public CurrentSeasonForLeagueModel getCurrentSeason() {
        return currentSeason;
    }

    public String getEmblem() {
        return emblem;
    }

    public int getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfAvailableSeasons() {
        return numberOfAvailableSeasons;
    }

    public String getPlan() {
        return plan;
    }

    public String getType() {
        return type;
    }

    public void setArea(AreaForLeagueModel area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentSeason(CurrentSeasonForLeagueModel currentSeason) {
        this.currentSeason = currentSeason;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfAvailableSeasons(int numberOfAvailableSeasons) {
        this.numberOfAvailableSeasons = numberOfAvailableSeasons;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the given area and season objects as they are passed, without copying them, so later
     * changes to those objects show through this league.
     */
    public FootballLeagueModel(int id, AreaForLeagueModel area, String name, String code, String type, String emblem, String plan, CurrentSeasonForLeagueModel currentSeason, int numberOfAvailableSeasons, String lastUpdated) {
        this.id = id;
        this.area = area;
        this.name = name;
        this.code = code;
        this.type = type;
        this.emblem = emblem;
        this.plan = plan;
        this.currentSeason = currentSeason;
        this.numberOfAvailableSeasons = numberOfAvailableSeasons;
        this.lastUpdated = lastUpdated;
    }

    /**
     * The database helper creates a blank instance this way and fills it through the setters. Gson
     * also uses a no-argument constructor, when one exists, to create instances before it sets
     * their fields.
     */
    public FootballLeagueModel() {
    }
}
