package com.jalritec.all.sports.CricketMatches;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;

/**
 * Both checks compare only the link name, so same-named rows count as unchanged and are not
 * rebound when other fields differ.
 */
public class DiffUtilForCricketMatchesActivity extends DiffUtil.ItemCallback<CricMatchesModel> {
    @Override
    public boolean areItemsTheSame(@NonNull CricMatchesModel oldItem, @NonNull CricMatchesModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricMatchesModel oldItem, @NonNull CricMatchesModel newItem) {
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }
}
