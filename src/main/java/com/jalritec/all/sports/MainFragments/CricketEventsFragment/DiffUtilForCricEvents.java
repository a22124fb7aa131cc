package com.jalritec.all.sports.MainFragments.CricketEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricEventModel;

import java.util.Objects;

/**
 * Rows are matched by event name; a same-named row rebinds when its image URL changes. A null old
 * name throws.
 */
public class DiffUtilForCricEvents extends DiffUtil.ItemCallback<CricEventModel> {

    @Override
    public boolean areItemsTheSame(CricEventModel oldItem, CricEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(CricEventModel oldItem, CricEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getEventThumbUrl(), newItem.getEventThumbUrl());
    }

}
