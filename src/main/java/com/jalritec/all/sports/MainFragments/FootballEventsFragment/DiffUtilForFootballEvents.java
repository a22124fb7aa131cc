package com.jalritec.all.sports.MainFragments.FootballEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.FootballEventModel;

import java.util.Objects;

/**
 * Rows are matched by event name only; a change to the event id or thumbnail URL does rebind
 * the row.
 */
public class DiffUtilForFootballEvents extends DiffUtil.ItemCallback<FootballEventModel> {

    @Override
    public boolean areContentsTheSame(FootballEventModel oldItem, FootballEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName())
                && Objects.equals(oldItem.getId(), newItem.getId())
                && Objects.equals(oldItem.getEventThumbUrl(), newItem.getEventThumbUrl());
    }

    @Override
    public boolean areItemsTheSame(FootballEventModel oldItem, FootballEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
