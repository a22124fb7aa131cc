package com.jalritec.all.sports.FootballMatches;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;

/**
 * Both checks compare only the name, so two matches sharing a name count as one unchanged row even
 * when their other fields differ.
 */
public class DiffUtilForFootballActivity extends DiffUtil.ItemCallback<FootballMatchesModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchesModel oldItem, @NonNull FootballMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchesModel oldItem, @NonNull FootballMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }
}
