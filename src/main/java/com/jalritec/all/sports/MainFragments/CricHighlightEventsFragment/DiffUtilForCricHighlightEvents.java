package com.jalritec.all.sports.MainFragments.CricHighlightEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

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
        // Contents compare only the name, so a changed image URL under the same name does not
        // rebind the row.
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
