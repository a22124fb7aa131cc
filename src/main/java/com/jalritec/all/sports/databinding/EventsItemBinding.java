/*
 * Gives typed handles to the views of the events_item layout, whose root RelativeLayout is exposed
 * both through getRoot and as the liveTournamentsFragRvItemLayout field. inflate builds the layout
 * and passes its root to bind, which can also be called on a view that is already inflated. bind
 * finds five children by id (a ShapeableImageView, a LottieAnimationView and three TextViews),
 * takes the root for the layout field without a lookup, and hands all of them to the private
 * constructor. Fields are final and set once.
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

public final class EventsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView liveTournamentsFragRvItemImg;

  /**
   * Holds the same object as rootView, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout liveTournamentsFragRvItemLayout;

  @NonNull
  public final LottieAnimationView liveTournamentsFragRvItemLive;

  @NonNull
  public final TextView liveTournamentsFragRvItemName;

  @NonNull
  public final TextView liveTournamentsFragRvItemTeams;

  @NonNull
  public final TextView liveTournamentsFragRvItemTournamentName;

  private EventsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView liveTournamentsFragRvItemImg,
      @NonNull RelativeLayout liveTournamentsFragRvItemLayout,
      @NonNull LottieAnimationView liveTournamentsFragRvItemLive,
      @NonNull TextView liveTournamentsFragRvItemName,
      @NonNull TextView liveTournamentsFragRvItemTeams,
      @NonNull TextView liveTournamentsFragRvItemTournamentName) {
    this.rootView = rootView;
    this.liveTournamentsFragRvItemImg = liveTournamentsFragRvItemImg;
    this.liveTournamentsFragRvItemLayout = liveTournamentsFragRvItemLayout;
    this.liveTournamentsFragRvItemLive = liveTournamentsFragRvItemLive;
    this.liveTournamentsFragRvItemName = liveTournamentsFragRvItemName;
    this.liveTournamentsFragRvItemTeams = liveTournamentsFragRvItemTeams;
    this.liveTournamentsFragRvItemTournamentName = liveTournamentsFragRvItemTournamentName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs to read the
    // children from.
    View root = inflater.inflate(R.layout.events_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Only the five lookups below can break out; the layout field comes from the root and cannot
    // be missing.
    missingId: {
      id = R.id.live_tournaments_frag_rv_item_img;
      ShapeableImageView liveTournamentsFragRvItemImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveTournamentsFragRvItemImg == null) {
        break missingId;
      }

      // The layout's root is itself the item layout.
      RelativeLayout liveTournamentsFragRvItemLayout = (RelativeLayout) rootView;

      // id is set again before each lookup, so a failure here names the live view and not the
      // image found before it.
      id = R.id.live_tournaments_frag_rv_item_live;
      LottieAnimationView liveTournamentsFragRvItemLive = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (liveTournamentsFragRvItemLive == null) {
        break missingId;
      }

      id = R.id.live_tournaments_frag_rv_item_name;
      TextView liveTournamentsFragRvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTournamentsFragRvItemName == null) {
        break missingId;
      }

      id = R.id.live_tournaments_frag_rv_item_teams;
      TextView liveTournamentsFragRvItemTeams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTournamentsFragRvItemTeams == null) {
        break missingId;
      }

      id = R.id.live_tournaments_frag_rv_item_tournament_name;
      TextView liveTournamentsFragRvItemTournamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTournamentsFragRvItemTournamentName == null) {
        break missingId;
      }

      // rootView is cast twice, for the root and the layout field, and both casts give the same
      // object; a root that is not a RelativeLayout throws ClassCastException at the first cast.
      return new EventsItemBinding((RelativeLayout) rootView, liveTournamentsFragRvItemImg,
          liveTournamentsFragRvItemLayout, liveTournamentsFragRvItemLive,
          liveTournamentsFragRvItemName, liveTournamentsFragRvItemTeams,
          liveTournamentsFragRvItemTournamentName);
    }
    // The message names the first id that was not found, for example
    // live_tournaments_frag_rv_item_teams if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
