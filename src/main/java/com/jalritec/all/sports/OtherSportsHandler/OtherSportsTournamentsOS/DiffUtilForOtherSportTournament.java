package com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;

/**
 * Identity and content are both keyed on event name, so two events sharing a name are one row, and
 * a changed thumbnail alone never rebinds.
 */
public class DiffUtilForOtherSportTournament extends DiffUtil.ItemCallback<OtherSportEventModel> {

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportEventModel oldItem, @NonNull OtherSportEventModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportEventModel oldItem, @NonNull OtherSportEventModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name());
    }
}
