package com.jalritec.all.sports.MainFragments.CricketScoreFragment;

/**
 * One innings score from the cricket API: runs ("r"), wickets ("w"), overs ("o") and the
 * innings label ("inning").
 */
public class GetSetScore {
    private int runs;
    private int wickets;
    private Double overs;
    private String inning;

    public GetSetScore(int runs, int wickets, Double overs, String inning) {
        this.runs = runs;
        this.wickets = wickets;
        this.overs = overs;
        this.inning = inning;
    }

    public int getRuns() {
        return runs;
    }

    public int getWickets() {
        return wickets;
    }

    public Double getOvers() {
        return overs;
    }
}
