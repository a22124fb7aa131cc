package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel;

/**
 * A league's current season ("currentSeason" in the competitions feed). The winner is kept from
 * the feed but the leagues table has no column for it.
 */
public class CurrentSeasonForLeagueModel {
    private int id;
    private String startDate;
    private String endDate;
    private int currentMatchday;
    private String winner;

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getCurrentMatchday() {
        return currentMatchday;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCurrentMatchday(int currentMatchday) {
        this.currentMatchday = currentMatchday;
    }

    public CurrentSeasonForLeagueModel(int id, String startDate, String endDate, int currentMatchday, String winner) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.currentMatchday = currentMatchday;
        this.winner = winner;
    }

    public CurrentSeasonForLeagueModel() {
    }
}
