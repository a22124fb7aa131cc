package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.FootballMatchModel;

/**
 * DiffUtil callback for match rows. Both checks compare only the match id, so any item with the
 * same id counts as unchanged content.
 */
public class DiffUtilForFootballMatchScore extends DiffUtil.ItemCallback<FootballMatchModel>{
    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        return oldItem.getMatchId() == newItem.getMatchId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchModel oldItem, @NonNull FootballMatchModel newItem) {
        return oldItem.getMatchId() == newItem.getMatchId();
    }
}
