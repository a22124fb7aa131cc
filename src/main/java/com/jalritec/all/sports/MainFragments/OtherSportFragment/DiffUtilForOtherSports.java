package com.jalritec.all.sports.MainFragments.OtherSportFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;

import java.util.Objects;

/**
 * Identity compares only the sport name; a row rebinds when its name or its sport image
 * changes.
 */
public class DiffUtilForOtherSports extends DiffUtil.ItemCallback<OtherSportsModel> {
    @Override
    public boolean areItemsTheSame(OtherSportsModel oldItem, OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName());
    }

    @Override
    public boolean areContentsTheSame(OtherSportsModel oldItem, OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName())
                && Objects.equals(oldItem.getSportImage(), newItem.getSportImage());
    }
}
