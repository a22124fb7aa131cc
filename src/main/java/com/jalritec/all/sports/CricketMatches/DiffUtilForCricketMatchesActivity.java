/*
 * Supplies the two comparisons CricketMatchesRVAdapter's ListAdapter runs on each submitted list,
 * letting unchanged rows keep their views instead of being rebound.
 */
package com.jalritec.all.sports.CricketMatches;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricMatchesModel;

import java.util.Objects;

/**
 * Rows are the same link when their link names match; a same-named row is rebound when any field
 * it shows or opens differs.
 */
public class DiffUtilForCricketMatchesActivity extends DiffUtil.ItemCallback<CricMatchesModel> {
    @Override
    public boolean areItemsTheSame(@NonNull CricMatchesModel oldItem, @NonNull CricMatchesModel newItem) {
        // The old item's link name must not be null. Two rows sharing a name in one list are
        // indistinguishable to the differ.
        return oldItem.getLinkName().equals(newItem.getLinkName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricMatchesModel oldItem, @NonNull CricMatchesModel newItem) {
        // DiffUtil asks this only for pairs already matched by name. Objects.equals lets nullable
        // fields compare equal when both sides are null.
        return oldItem.getLinkName().equals(newItem.getLinkName())
                && Objects.equals(oldItem.getLinkURL(), newItem.getLinkURL())
                && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey())
                && Objects.equals(oldItem.getLinkImageUrl(), newItem.getLinkImageUrl())
                && Objects.equals(oldItem.getCountryFlags(), newItem.getCountryFlags())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }
}
