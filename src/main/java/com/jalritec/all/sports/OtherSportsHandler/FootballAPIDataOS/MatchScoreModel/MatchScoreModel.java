/*
 * Holds one match score: the winner, the duration, and separate full-time and half-time score
 * objects.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel;

public class MatchScoreModel {
    /**
     * The fields are public, so they can be read or set directly as well as through the accessors
     * below, and both ways reach the same values.
     */
    public String winner;
    public String duration;
    public MatchScoreFullTimeModel matchScoreFullTimeModel;
    public MatchScoreHalfTimeModel matchScoreHalfTimeModel;
    public String getDuration() {
        return duration;
    }

    /**
     * The accessor names drop the Model suffix of the fields they read and write.
     */
    public MatchScoreFullTimeModel getMatchScoreFullTime() {
        return matchScoreFullTimeModel;
    }

    public MatchScoreHalfTimeModel getMatchScoreHalfTime() {
        return matchScoreHalfTimeModel;
    }

    public String getWinner() {
        return winner;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setMatchScoreFullTime(MatchScoreFullTimeModel matchScoreFullTimeModel) {
        this.matchScoreFullTimeModel = matchScoreFullTimeModel;
    }

    public void setMatchScoreHalfTime(MatchScoreHalfTimeModel matchScoreHalfTimeModel) {
        this.matchScoreHalfTimeModel = matchScoreHalfTimeModel;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public MatchScoreModel(String winner, String duration, MatchScoreFullTimeModel matchScoreFullTimeModel, MatchScoreHalfTimeModel matchScoreHalfTimeModel) {

        this.winner = winner;
        this.duration = duration;
        this.matchScoreFullTimeModel = matchScoreFullTimeModel;
        this.matchScoreHalfTimeModel = matchScoreHalfTimeModel;
    }

    /**
     * Leaves every field null for the caller to fill through the setters or by direct assignment.
     */
    public MatchScoreModel() {

    }
}
