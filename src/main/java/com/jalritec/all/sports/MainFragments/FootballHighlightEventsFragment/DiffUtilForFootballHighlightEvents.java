package com.jalritec.all.sports.MainFragments.FootballHighlightEventsFragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricHighlightEventModel;

import java.util.Objects;

/**
 * Items are matched by event name alone, so two entries with the same name count as one item; such
 * an item is rebound when its image URL changes.
 */
public class DiffUtilForFootballHighlightEvents extends DiffUtil.ItemCallback<CricHighlightEventModel> {
    @Override
    public boolean areItemsTheSame(@NonNull CricHighlightEventModel oldItem, @NonNull CricHighlightEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CricHighlightEventModel oldItem, @NonNull CricHighlightEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getEventThumbUrl(), newItem.getEventThumbUrl());
    }
}
