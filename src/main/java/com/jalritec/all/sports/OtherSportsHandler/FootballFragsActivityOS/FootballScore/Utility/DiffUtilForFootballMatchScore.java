/*
 * Tells a list adapter how to diff two lists of football matches, so only changed rows are moved
 * or rebound. DiffUtil first pairs old and new rows with areItemsTheSame. For each pair it then
 * asks areContentsTheSame whether the row must be redrawn.
 */
package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchModel;

import java.util.Objects;

/**
 * DiffUtil callback for match rows. Items are the same match when their ids agree, and their
 * content is unchanged only when every field a row shows is equal.
 */
public class DiffUtilForFootballMatchScore extends DiffUtil.ItemCallback<FootballMatchModel>{
    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        // Identity rests only on the match id, so a new score or kickoff time for the same id
        // counts as a content change, not a remove and insert.
        return oldItem.getMatchId() == newItem.getMatchId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        // Objects.equals treats two nulls as equal, but the nested competition, team and score
        // models must be non-null. The chain short-circuits, so a full-time home score going from
        // 1 to 2 stops it and the row is rebound.
        return Objects.equals(oldItem.getUtcDate(), newItem.getUtcDate())
                && Objects.equals(oldItem.getMatchCompetitionModel().getName(), newItem.getMatchCompetitionModel().getName())
                && Objects.equals(oldItem.getMatchCompetitionModel().getEmblem(), newItem.getMatchCompetitionModel().getEmblem())
                && Objects.equals(oldItem.getMatchHomeTeamModel().getName(), newItem.getMatchHomeTeamModel().getName())
                && Objects.equals(oldItem.getMatchHomeTeamModel().getCrest(), newItem.getMatchHomeTeamModel().getCrest())
                && Objects.equals(oldItem.getMatchAwayTeamModel().getName(), newItem.getMatchAwayTeamModel().getName())
                && Objects.equals(oldItem.getMatchAwayTeamModel().getCrest(), newItem.getMatchAwayTeamModel().getCrest())
                && oldItem.getMatchScoreModel().getMatchScoreHalfTime().getHome() == newItem.getMatchScoreModel().getMatchScoreHalfTime().getHome()
                && oldItem.getMatchScoreModel().getMatchScoreHalfTime().getAway() == newItem.getMatchScoreModel().getMatchScoreHalfTime().getAway()
                && oldItem.getMatchScoreModel().getMatchScoreFullTime().getHome() == newItem.getMatchScoreModel().getMatchScoreFullTime().getHome()
                && oldItem.getMatchScoreModel().getMatchScoreFullTime().getAway() == newItem.getMatchScoreModel().getMatchScoreFullTime().getAway();
    }
}
