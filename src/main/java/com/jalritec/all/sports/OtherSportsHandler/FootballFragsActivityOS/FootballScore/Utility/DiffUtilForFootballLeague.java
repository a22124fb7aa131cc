package com.jalritec.all.sports.OtherSportsHandler.FootballFragsActivityOS.FootballScore.Utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.OtherSportsHandler.FootballAPIDataOS.LeagueModel.FootballLeagueModel;

import java.util.Objects;

/**
 * DiffUtil callback for league rows. Identity rests on the league id alone; a row with the same id
 * is rebound when its name or emblem changes.
 */
public class DiffUtilForFootballLeague extends DiffUtil.ItemCallback<FootballLeagueModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return oldItem.getId() == newItem.getId();
    }
    @Override
    public boolean areContentsTheSame(@NonNull FootballLeagueModel oldItem, @NonNull FootballLeagueModel newItem) {
        return oldItem.getId() == newItem.getId()
                && Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getEmblem(), newItem.getEmblem());
    }
}
