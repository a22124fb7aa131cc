package com.jalritec.all.sports.OtherSportsHandler.OtherSportsTournamentsOS;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportEventModel;

import java.util.Objects;

/**
 * Identity is keyed on event name, so two events sharing a name are one row; such a row is rebound
 * when its thumbnail or event id changes.
 */
public class DiffUtilForOtherSportTournament extends DiffUtil.ItemCallback<OtherSportEventModel> {

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportEventModel oldItem, @NonNull OtherSportEventModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name());
    }

    @Override
    public boolean areContentsTheSame(@NonNull OtherSportEventModel oldItem, @NonNull OtherSportEventModel newItem) {
        return oldItem.getEvent_name().equals(newItem.getEvent_name())
                && Objects.equals(oldItem.getEvent_thumb_url(), newItem.getEvent_thumb_url())
                && Objects.equals(oldItem.getId(), newItem.getId());
    }
}
