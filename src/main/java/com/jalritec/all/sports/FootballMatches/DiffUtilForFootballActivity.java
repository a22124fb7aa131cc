/*
 * Lets the list's diffing decide which football rows are the same entry and whether a kept entry
 * must be rebound, so an update animates only the rows that changed. Both checks compare the name;
 * the content check then also compares seven more fields.
 */
package com.jalritec.all.sports.FootballMatches;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalritec.all.sports.ServerDataModels.FootballMatchesModel;

import java.util.Objects;

/**
 * Rows are matched by name; a matched row is drawn again when any field it shows or opens differs.
 */
public class DiffUtilForFootballActivity extends DiffUtil.ItemCallback<FootballMatchesModel> {
    @Override
    public boolean areItemsTheSame(@NonNull FootballMatchesModel oldItem, @NonNull FootballMatchesModel newItem) {
        // The old row's name must be non-null. A null name on the new row just gives false.
        return oldItem.getName().equals(newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(@NonNull FootballMatchesModel oldItem, @NonNull FootballMatchesModel newItem) {
        // Objects.equals treats two nulls as equal, so a field that is null in both versions
        // causes no redraw. Null against a value does cause one.
        return oldItem.getName().equals(newItem.getName())
                && Objects.equals(oldItem.getVideoLink(), newItem.getVideoLink())
                && Objects.equals(oldItem.getMpdLink(), newItem.getMpdLink())
                && Objects.equals(oldItem.getMpdKey(), newItem.getMpdKey())
                && Objects.equals(oldItem.getImageLink(), newItem.getImageLink())
                && Objects.equals(oldItem.getCountryFlags(), newItem.getCountryFlags())
                && Objects.equals(oldItem.getExtraOne(), newItem.getExtraOne())
                && Objects.equals(oldItem.getExtraTwo(), newItem.getExtraTwo());
    }
}
