/*
 * Binds R.layout.other_sports_tabs_rv_item. inflate builds the tree, and bind resolves main_layout
 * and sport_name_txt below the root RelativeLayout, throwing with the name of the first one
 * missing.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritec.all.sports.R;

public final class OtherSportsTabsRvItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant found by ID and distinct from rootView, since findChildViewById does not match
   * the root itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView sportNameTxt;

  private OtherSportsTabsRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView sportNameTxt) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.sportNameTxt = sportNameTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSportsTabsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSportsTabsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_sports_tabs_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSportsTabsRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main_layout is checked first, so if both IDs are absent the exception names main_layout.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sport_name_txt;
      TextView sportNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (sportNameTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new OtherSportsTabsRvItemBinding((RelativeLayout) rootView, mainLayout, sportNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
