package com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;

/**
 * Rows are matched only by link_name, so two rows with the same link_name count as the same row.
 */
public class DiffUtilForOtherSportMatchesAct extends DiffUtil.ItemCallback<OtherSportMatchesModel> {
    @Override
    public boolean areContentsTheSame(@NonNull OtherSportMatchesModel oldItem, @NonNull OtherSportMatchesModel newItem) {
            return oldItem.getLink_name().equals(newItem.getLink_name());
    }

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportMatchesModel oldItem, @NonNull OtherSportMatchesModel newItem) {
        return oldItem.getLink_name().equals(newItem.getLink_name());
    }
}
