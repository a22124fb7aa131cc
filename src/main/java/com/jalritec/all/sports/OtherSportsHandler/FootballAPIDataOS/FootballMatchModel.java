/*
 * Plain data holder for one match, built by FootballMatchScoreAPI from one entry of the matches
 * array and passed to FootballMatchScoreSQL.insertMatch. It groups the nested competition, season,
 * team and score models with the match's own scalar fields. The fields are public and also have
 * getters and setters, so both routes read and write the same values.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.MatchScoreModel.MatchScoreModel;

public class FootballMatchModel {

    public  MatchCompetitionModel matchCompetitionModel;
    public  MatchSeasonModel matchSeasonModel;
    /**
     * Feed id of the match, or -1 when the fetcher found none; FootballMatchScoreAPI passes it to
     * deleteMatch before each insert.
     */
    public int  matchId;
    /**
     * Raw text from the feed, not parsed into a date; empty when absent.
     */
    public String utcDate;
    /**
     * Raw status text from the feed, empty when absent.
     */
    public  String status;
    /**
     * -1 when the feed gave no matchday.
     */
    public  int matchDay;
    public String stage;

    /**
     * Empty string when the feed's group is null or absent.
     */
    public String group;
    public  String lastUpdated;
    public  MatchHomeTeamModel matchHomeTeamModel;
    public MatchAwayTeamModel matchAwayTeamModel;
   /**
    * Score with half-time and full-time goals; the fetcher stores null goals as 0.
    */
   public  MatchScoreModel matchScoreModel;


    public MatchScoreModel getMatchScoreModel() {
        return matchScoreModel;
    }

    public void setMatchScoreModel(MatchScoreModel matchScoreModel) {
        this.matchScoreModel = matchScoreModel;
    }

    public void setMatchAwayTeamModel(MatchAwayTeamModel matchAwayTeamModel) {
        this.matchAwayTeamModel = matchAwayTeamModel;
    }

    public MatchAwayTeamModel getMatchAwayTeamModel() {
        return matchAwayTeamModel;
    }

    /**
     * Stores every argument as given; the nested model objects are shared by reference.
     */
    public FootballMatchModel(MatchCompetitionModel matchCompetitionModel, MatchSeasonModel matchSeasonModel,
                              int matchId, String utcDate, String status, int matchDay, String stage,
                              String group, String lastUpdated, MatchHomeTeamModel matchHomeTeamModel,
                              MatchAwayTeamModel matchAwayTeamModel, MatchScoreModel matchScoreModel) {
        this.matchCompetitionModel = matchCompetitionModel;
        this.matchSeasonModel = matchSeasonModel;
        this.matchId = matchId;
        this.utcDate = utcDate;
        this.status = status;
        this.matchDay = matchDay;
        this.stage = stage;
        this.group = group;
        this.lastUpdated = lastUpdated;
        this.matchHomeTeamModel = matchHomeTeamModel;
        this.matchAwayTeamModel = matchAwayTeamModel;
        this.matchScoreModel = matchScoreModel;
    }

    /**
     * Leaves every reference null and both ints 0, so setters must fill in anything a caller
     * reads.
     */
    public FootballMatchModel() {
    }

    public MatchCompetitionModel getMatchCompetitionModel() {
        return matchCompetitionModel;
    }

    public void setMatchCompetitionModel(MatchCompetitionModel matchCompetitionModel) {
        this.matchCompetitionModel = matchCompetitionModel;
    }

    public MatchSeasonModel getMatchSeasonModel() {
        return matchSeasonModel;
    }

    public void setMatchSeasonModel(MatchSeasonModel matchSeasonModel) {
        this.matchSeasonModel = matchSeasonModel;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getUtcDate() {
        return utcDate;
    }

    public void setUtcDate(String utcDate) {
        this.utcDate = utcDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(int matchDay) {
        this.matchDay = matchDay;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public MatchHomeTeamModel getMatchHomeTeamModel() {
        return matchHomeTeamModel;
    }

    public void setMatchHomeTeamModel(MatchHomeTeamModel matchHomeTeamModel) {
        this.matchHomeTeamModel = matchHomeTeamModel;
    }

}
