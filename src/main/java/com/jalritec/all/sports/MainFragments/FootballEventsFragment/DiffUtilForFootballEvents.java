package com.jalritec.all.sports.MainFragments.FootballEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.FootballEventModel;

/**
 * Rows are matched and compared by event name only, so a change to any other field does not rebind
 * the row.
 */
public class DiffUtilForFootballEvents extends DiffUtil.ItemCallback<FootballEventModel> {

    @Override
    public boolean areContentsTheSame(FootballEventModel oldItem, FootballEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areItemsTheSame(FootballEventModel oldItem, FootballEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }
}
