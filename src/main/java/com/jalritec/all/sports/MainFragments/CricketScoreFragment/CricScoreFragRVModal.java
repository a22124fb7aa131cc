/*
 * Holds one match as parsed from the score reply: its identifying text, its started and ended
 * flags, the team names and the innings scores. Every value is set by the constructor and can be
 * replaced through a setter, and the lists kept are the same objects that were passed in, not
 * copies.
 */
package com.jalritec.all.sports.MainFragments.CricketScoreFragment;

import java.util.List;

public class CricScoreFragRVModal {

    private String matchID;
    private String matchName;
    private String matchType;
    private String status;
    private String venue;
    private String date;
    private Boolean isStarted;
    /**
     * This flag alone decides whether the adapter shows the live animation for the match.
     */
    private Boolean isEnded;
    /**
     * Team names in reply order; the adapter uses the first two as team 1 and team 2.
     */
    private List<String> teams;
    /**
     * Innings scores in reply order; the first entry is shown as team 1's score and the second as
     * team 2's, and an empty list shows no scores.
     */
    private List<GetSetScore> scores;

    public CricScoreFragRVModal(String matchID, String matchName, String matchType, String status, String venue, String date, Boolean isStarted, Boolean isEnded, List<String> teams, List<GetSetScore> scores) {
        this.matchID = matchID;
        this.matchName = matchName;
        this.matchType = matchType;
        this.status = status;
        this.venue = venue;
        this.date = date;
        this.isStarted = isStarted;
        this.isEnded = isEnded;
        this.teams = teams;
        this.scores = scores;
    }

    public String getDate() {
        return date;
    }

    public Boolean getEnded() {
        return isEnded;
    }

    public Boolean getLive() {
        return isEnded;
    }

    public String getMatchID() {
        return matchID;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMatchType() {
        return matchType;
    }

    public List<GetSetScore> getScores() {
        return scores;
    }

    public Boolean getStarted() {
        return isStarted;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTeams() {
        return teams;
    }

    public String getVenue() {
        return venue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnded(Boolean ended) {
        isEnded = ended;
    }

    public void setLive(Boolean live) {
        isEnded = live;
    }

    public void setMatchID(String matchID) {
        this.matchID = matchID;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setScores(List<GetSetScore> scores) {
        this.scores = scores;
    }

    public void setStarted(Boolean started) {
        isStarted = started;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeams(List<String> teams) {
        this.teams = teams;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }
}
