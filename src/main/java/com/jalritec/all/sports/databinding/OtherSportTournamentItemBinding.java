/*
 * Binds R.layout.other_sport_tournament_item, holding its root RelativeLayout and five views
 * beneath it. inflate builds the tree and passes it to bind, which resolves the IDs in order and
 * throws with the name of the first one not found. otherSportItemLayout is the root itself rather
 * than a looked-up child, so getRoot and that field return the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalritec.all.sports.R;

public final class OtherSportTournamentItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherSportItemEventName;

  @NonNull
  public final ShapeableImageView otherSportItemImg;

  @NonNull
  public final RelativeLayout otherSportItemLayout;

  /**
   * Typed as LottieAnimationView, so the view under other_sport_item_live must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView otherSportItemLive;

  @NonNull
  public final TextView otherSportItemName;

  @NonNull
  public final TextView otherSportItemTeams;

  private OtherSportTournamentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherSportItemEventName, @NonNull ShapeableImageView otherSportItemImg,
      @NonNull RelativeLayout otherSportItemLayout,
      @NonNull LottieAnimationView otherSportItemLive, @NonNull TextView otherSportItemName,
      @NonNull TextView otherSportItemTeams) {
    this.rootView = rootView;
    this.otherSportItemEventName = otherSportItemEventName;
    this.otherSportItemImg = otherSportItemImg;
    this.otherSportItemLayout = otherSportItemLayout;
    this.otherSportItemLive = otherSportItemLive;
    this.otherSportItemName = otherSportItemName;
    this.otherSportItemTeams = otherSportItemTeams;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSportTournamentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. When attachToParent is true it must be
   * non-null, and the view is added before bind can throw.
   */
  @NonNull
  public static OtherSportTournamentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_sport_tournament_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSportTournamentItemBinding bind(@NonNull View rootView) {
    int id;
    // No lookup is made for the item layout, because findChildViewById searches only below
    // rootView and would never return the root. The cast that stands in for it throws
    // ClassCastException if the root is not a RelativeLayout.
    missingId: {
      id = R.id.other_sport_item_event_name;
      TextView otherSportItemEventName = ViewBindings.findChildViewById(rootView, id);
      if (otherSportItemEventName == null) {
        break missingId;
      }

      id = R.id.other_sport_item_img;
      ShapeableImageView otherSportItemImg = ViewBindings.findChildViewById(rootView, id);
      if (otherSportItemImg == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      RelativeLayout otherSportItemLayout = (RelativeLayout) rootView;

      id = R.id.other_sport_item_live;
      LottieAnimationView otherSportItemLive = ViewBindings.findChildViewById(rootView, id);
      if (otherSportItemLive == null) {
        break missingId;
      }

      id = R.id.other_sport_item_name;
      TextView otherSportItemName = ViewBindings.findChildViewById(rootView, id);
      if (otherSportItemName == null) {
        break missingId;
      }

      id = R.id.other_sport_item_teams;
      TextView otherSportItemTeams = ViewBindings.findChildViewById(rootView, id);
      if (otherSportItemTeams == null) {
        break missingId;
      }

      // The first argument and otherSportItemLayout are the same object, both cast from rootView.
      return new OtherSportTournamentItemBinding((RelativeLayout) rootView, otherSportItemEventName,
          otherSportItemImg, otherSportItemLayout, otherSportItemLive, otherSportItemName,
          otherSportItemTeams);
    }
    // id still holds the ID of the failed lookup, and getResourceName renders it as a
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
