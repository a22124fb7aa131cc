/*
 * Gives typed handles to the views of the football_league_item layout: a RelativeLayout root with
 * a nested RelativeLayout, an ImageView and a TextView. inflate builds the layout and passes its
 * root to bind, which can also be called on a view that is already inflated. bind finds the three
 * children by id and passes them to the private constructor, so a binding it returns has every
 * field set.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritec.all.sports.R;

public final class FootballLeagueItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id lookup among the root's descendants, so it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout footballLeagueItemLeagueImgLayout;

  @NonNull
  public final ImageView leagueImg;

  @NonNull
  public final TextView leagueName;

  private FootballLeagueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footballLeagueItemLeagueImgLayout, @NonNull ImageView leagueImg,
      @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.footballLeagueItemLeagueImgLayout = footballLeagueItemLeagueImgLayout;
    this.leagueImg = leagueImg;
    this.leagueName = leagueName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballLeagueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballLeagueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is off; bind needs that root, not
    // parent.
    View root = inflater.inflate(R.layout.football_league_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballLeagueItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // If league_img is missing, the break leaves id equal to R.id.league_img, and league_name is
    // not searched.
    missingId: {
      id = R.id.football_league_item_league_img_layout;
      RelativeLayout footballLeagueItemLeagueImgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballLeagueItemLeagueImgLayout == null) {
        break missingId;
      }

      id = R.id.league_img;
      ImageView leagueImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FootballLeagueItemBinding((RelativeLayout) rootView,
          footballLeagueItemLeagueImgLayout, leagueImg, leagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
