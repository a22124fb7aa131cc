package com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

import java.util.Objects;

/**
 * Items are keyed by event name alone. A null name throws in both checks.
 */
public class DiffUtilForCricHighlightEvents extends DiffUtil.ItemCallback<CricHighlightEventModel> {

    @Override
    public boolean areItemsTheSame(CricHighlightEventModel oldItem,
                                   CricHighlightEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(CricHighlightEventModel oldItem,
                                      CricHighlightEventModel newItem) {
        // Contents also compare the image URL, so a changed image URL under the same name does
        // rebind the row.
        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getEventThumbUrl(), newItem.getEventThumbUrl());
    }
}
