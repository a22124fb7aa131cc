package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel;

/**
 * Home and away goals at full time. A null score in the feed arrives as 0.
 */
public class MatchScoreFullTimeModel {
    private int home;
    private int away;

    public int getHome() {
        return home;
    }

    public int getAway() {
        return away;
    }

    public void setHome(int home) {
        this.home = home;
    }

    public void setAway(int away) {
        this.away = away;
    }

    public MatchScoreFullTimeModel(int home, int away) {
        this.home = home;
        this.away = away;
    }

    public MatchScoreFullTimeModel() {
    }
}
