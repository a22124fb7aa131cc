package com.jalritec.all.sports.OtherSportsHandler.OtherSportsMatchesOS;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.OtherSportMatchesModel;

import java.util.Objects;

/**
 * Rows are matched only by link_name, so two rows with the same link_name count as the same row.
 * Such a row is bound again when any field the row shows or opens has changed.
 */
public class DiffUtilForOtherSportMatchesAct extends DiffUtil.ItemCallback<OtherSportMatchesModel> {
    @Override
    public boolean areContentsTheSame(@NonNull OtherSportMatchesModel oldItem, @NonNull OtherSportMatchesModel newItem) {
            return oldItem.getLink_name().equals(newItem.getLink_name())
                    && Objects.equals(oldItem.getLink_url(), newItem.getLink_url())
                    && Objects.equals(oldItem.getLink_image(), newItem.getLink_image())
                    && Objects.equals(oldItem.getCounty_flags(), newItem.getCounty_flags())
                    && Objects.equals(oldItem.getExtra_one(), newItem.getExtra_one())
                    && Objects.equals(oldItem.getExtra_two(), newItem.getExtra_two())
                    && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                    && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey());
    }

    @Override
    public boolean areItemsTheSame(@NonNull OtherSportMatchesModel oldItem, @NonNull OtherSportMatchesModel newItem) {
        return oldItem.getLink_name().equals(newItem.getLink_name());
    }
}
