package com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

/**
 * Items are matched and compared by event name alone, so two entries with the same name count as
 * one unchanged item and are never rebound.
 */
public class DiffUtilForFootballHighlightEvents extends DiffUtil.ItemCallback<CricHighlightEventModel> {
    @Override
    public boolean areItemsTheSame(@NonNull CricHighlightEventModel oldItem, @NonNull CricHighlightEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricHighlightEventModel oldItem, @NonNull CricHighlightEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
