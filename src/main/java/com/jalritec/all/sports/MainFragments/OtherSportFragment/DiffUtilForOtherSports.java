package com.jalritec.all.sports.MainFragments.OtherSportFragment;

import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportsModel;

/**
 * Both identity and content compare only the sport name, so a row rebinds only when its name
 * changes.
 */
public class DiffUtilForOtherSports extends DiffUtil.ItemCallback<OtherSportsModel> {
    @Override
    public boolean areItemsTheSame(OtherSportsModel oldItem, OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName());
    }

    @Override
    public boolean areContentsTheSame(OtherSportsModel oldItem, OtherSportsModel newItem) {
        return oldItem.getSportName().equals(newItem.getSportName());
    }
}
