package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;

/**
 * DiffUtil callback for league rows. Both checks compare only the league id, so identity and
 * unchanged content both rest on that id alone.
 */
public class DiffUtilForFootballLeague extends DiffUtil.ItemCallback<FootballLeagueModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return oldItem.getId() == newItem.getId();
    }
    @Override
    public boolean areContentsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
