package com.jalritec.all.sports.CricketHighlightMatches;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightMatchesModel;

/**
 * Names are both identity and content, so a renamed row becomes a new item.
 */
public class DiffUtilForCricketHighActivity extends DiffUtil.ItemCallback<CricHighlightMatchesModel> {


    @Override
    public boolean areItemsTheSame(CricHighlightMatchesModel oldItem, CricHighlightMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }

    /**
     * A row with the same name but a changed link, image or extras counts as unchanged and is not
     * rebound.
     */
    @Override
    public boolean areContentsTheSame(CricHighlightMatchesModel oldItem, CricHighlightMatchesModel newItem) {
        return oldItem.getName().equals(newItem.getName());
    }
}
