package com.jalritec.all.sports.MainFragments.CricketEventsFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.CricEventModel;

/**
 * Both checks compare only event names, so a change to other fields causes no rebind. A null old
 * name throws.
 */
public class DiffUtilForCricEvents extends DiffUtil.ItemCallback<CricEventModel> {

    @Override
    public boolean areItemsTheSame(CricEventModel oldItem, CricEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

    @Override
    public boolean areContentsTheSame(CricEventModel oldItem, CricEventModel newItem) {
        return oldItem.getEventName().equals(newItem.getEventName());
    }

}
