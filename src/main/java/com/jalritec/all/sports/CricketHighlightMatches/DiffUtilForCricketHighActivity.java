package com.jalritec.all.sports.CricketHighlightMatches;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;

import java.util.Objects;

/**
 * Names are the identity, so a renamed row becomes a new item.
 */
public class DiffUtilForCricketHighActivity extends DiffUtil.ItemCallback<CricHighlightMatchesModel> {


    @Override
    public boolean areItemsTheSame(CricHighlightMatchesModel oldItem, CricHighlightMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    /**
     * A row with the same name but a changed link, image, flags or extras counts as changed and is
     * rebound.
     */
    @Override
    public boolean areContentsTheSame(CricHighlightMatchesModel oldItem, CricHighlightMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName())
                && Objects.equals(oldItem.getVideoLink(), newItem.getVideoLink())
                && Objects.equals(oldItem.getImageLink(), newItem.getImageLink())
                && Objects.equals(oldItem.getCountryFlags(), newItem.getCountryFlags())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }
}
