/*
 * Holds one season as plain mutable fields: id, startDate, endDate, currentMatchday and winner.
 * The dates stay strings, so nothing parses them or checks that the start comes before the end.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

/**
 * The season a match belongs to ("season" in a matches feed). A null winner arrives as "".
 */
public class MatchSeasonModel {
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

    public String getWinner() {
        return winner;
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

    public void setWinner(String winner) {
        this.winner = winner;
    }

    /**
     * Takes id, startDate, endDate, currentMatchday and winner in field order; startDate, endDate
     * and winner are all Strings, so swapping them compiles unnoticed.
     */
    public MatchSeasonModel(int id, String startDate, String endDate, int currentMatchday, String winner) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.currentMatchday = currentMatchday;
        this.winner = winner;
    }

    /**
     * Leaves id and currentMatchday at 0 and the date and winner strings null until they are set.
     */
    public MatchSeasonModel() {
    }
}
