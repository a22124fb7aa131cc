/*
 * Gives typed references to the sixteen id-bearing views of the all-leagues layout, along with its
 * RelativeLayout root. Both inflate overloads build that layout and pass the root to bind. Bind
 * looks up each child in a fixed order and is the only caller of the private constructor, so a
 * binding exists only when all sixteen views were found. If any view is missing, bind throws an
 * exception that names the first missing id instead of returning a partly filled object.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.AppUtility.NestedHorizontalRecyclerView;
import com.jalritec.all.sports.R;

public final class FragmentAllLeaguesBinding {

  /**
   * Holds the view passed to bind, cast to RelativeLayout. It is private and is reached only
   * through getRoot.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LottieAnimationView allFootballLeaguesMainPb;

  @NonNull public final RelativeLayout allFootballLeaguesMatchesLayout;

  @NonNull public final LinearLayout allFootballLeaguesMatchesTabs;

  /**
   * This is a project class, not the platform RecyclerView. If the layout puts any other view type
   * under this id, the cast in bind throws ClassCastException.
   */
  @NonNull public final NestedHorizontalRecyclerView allFootballLeaguesRv;

  @NonNull public final RelativeLayout footballScoreMatchesNothingLayout;

  @NonNull public final RecyclerView footballScoreMatchesRv;

  @NonNull public final LottieAnimationView nothingMatchesAnim;

  @NonNull public final RelativeLayout pastMatchesTab;

  /**
   * Typed as a plain View, so bind accepts whatever widget the layout places under this id without
   * casting it.
   */
  @NonNull public final View pastMatchesTabBottom;

  @NonNull public final TextView pastMatchesTabTxt;

  @NonNull public final RelativeLayout todayMatchesTab;

  @NonNull public final View todayMatchesTabBottom;

  @NonNull public final TextView todayMatchesTabTxt;

  @NonNull public final RelativeLayout upcomingMatchesTab;

  @NonNull public final View upcomingMatchesTabBottom;

  @NonNull public final TextView upcomingMatchesTabTxt;

  /**
   * Only bind calls this constructor, and it passes views it has already null-checked, so the
   * NonNull annotation on every field holds for every instance.
   */
  private FragmentAllLeaguesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView allFootballLeaguesMainPb,
      @NonNull RelativeLayout allFootballLeaguesMatchesLayout,
      @NonNull LinearLayout allFootballLeaguesMatchesTabs,
      @NonNull NestedHorizontalRecyclerView allFootballLeaguesRv,
      @NonNull RelativeLayout footballScoreMatchesNothingLayout,
      @NonNull RecyclerView footballScoreMatchesRv,
      @NonNull LottieAnimationView nothingMatchesAnim, @NonNull RelativeLayout pastMatchesTab,
      @NonNull View pastMatchesTabBottom, @NonNull TextView pastMatchesTabTxt,
      @NonNull RelativeLayout todayMatchesTab, @NonNull View todayMatchesTabBottom,
      @NonNull TextView todayMatchesTabTxt, @NonNull RelativeLayout upcomingMatchesTab,
      @NonNull View upcomingMatchesTabBottom, @NonNull TextView upcomingMatchesTabTxt) {
    this.rootView = rootView;
    this.allFootballLeaguesMainPb = allFootballLeaguesMainPb;
    this.allFootballLeaguesMatchesLayout = allFootballLeaguesMatchesLayout;
    this.allFootballLeaguesMatchesTabs = allFootballLeaguesMatchesTabs;
    this.allFootballLeaguesRv = allFootballLeaguesRv;
    this.footballScoreMatchesNothingLayout = footballScoreMatchesNothingLayout;
    this.footballScoreMatchesRv = footballScoreMatchesRv;
    this.nothingMatchesAnim = nothingMatchesAnim;
    this.pastMatchesTab = pastMatchesTab;
    this.pastMatchesTabBottom = pastMatchesTabBottom;
    this.pastMatchesTabTxt = pastMatchesTabTxt;
    this.todayMatchesTab = todayMatchesTab;
    this.todayMatchesTabBottom = todayMatchesTabBottom;
    this.todayMatchesTabTxt = todayMatchesTabTxt;
    this.upcomingMatchesTab = upcomingMatchesTab;
    this.upcomingMatchesTabBottom = upcomingMatchesTabBottom;
    this.upcomingMatchesTabTxt = upcomingMatchesTabTxt;
  }

  /**
   * Returns the same root that was passed to bind; every referenced view was found below it when
   * bind ran.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is returned detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentAllLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent only supplying layout params for the root.
    // Attaching is done separately because inflating with attach set returns the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_all_leagues, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllLeaguesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A complete run returns from inside this labelled block. Any break leaves it, so the
    // statements after the block run only when a lookup returned null.
    missingId: {
      // Lookups go in declaration order and stop at the first null. For example, if both
      // past_matches_tab and today_matches_tab were absent, only past_matches_tab would be named.
      id = R.id.all_football_leagues_main_pb;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if the view under this id has a different type.
      LottieAnimationView allFootballLeaguesMainPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (allFootballLeaguesMainPb == null) {
        break missingId;
      }

      id = R.id.all_football_leagues_matches_layout;
      RelativeLayout allFootballLeaguesMatchesLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (allFootballLeaguesMatchesLayout == null) {
        break missingId;
      }

      id = R.id.all_football_leagues_matches_tabs;
      LinearLayout allFootballLeaguesMatchesTabs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allFootballLeaguesMatchesTabs == null) {
        break missingId;
      }

      id = R.id.all_football_leagues_rv;
      NestedHorizontalRecyclerView allFootballLeaguesRv =
          (NestedHorizontalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allFootballLeaguesRv == null) {
        break missingId;
      }

      id = R.id.football_score_matches_nothing_layout;
      RelativeLayout footballScoreMatchesNothingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreMatchesNothingLayout == null) {
        break missingId;
      }

      id = R.id.football_score_matches_rv;
      RecyclerView footballScoreMatchesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreMatchesRv == null) {
        break missingId;
      }

      id = R.id.nothing_matches_anim;
      LottieAnimationView nothingMatchesAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (nothingMatchesAnim == null) {
        break missingId;
      }

      id = R.id.past_matches_tab;
      RelativeLayout pastMatchesTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pastMatchesTab == null) {
        break missingId;
      }

      id = R.id.past_matches_tab_bottom;
      // No cast is needed here because the field is a plain View.
      View pastMatchesTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (pastMatchesTabBottom == null) {
        break missingId;
      }

      id = R.id.past_matches_tab_txt;
      TextView pastMatchesTabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pastMatchesTabTxt == null) {
        break missingId;
      }

      id = R.id.today_matches_tab;
      RelativeLayout todayMatchesTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (todayMatchesTab == null) {
        break missingId;
      }

      id = R.id.today_matches_tab_bottom;
      View todayMatchesTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (todayMatchesTabBottom == null) {
        break missingId;
      }

      id = R.id.today_matches_tab_txt;
      TextView todayMatchesTabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayMatchesTabTxt == null) {
        break missingId;
      }

      id = R.id.upcoming_matches_tab;
      RelativeLayout upcomingMatchesTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (upcomingMatchesTab == null) {
        break missingId;
      }

      id = R.id.upcoming_matches_tab_bottom;
      View upcomingMatchesTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMatchesTabBottom == null) {
        break missingId;
      }

      id = R.id.upcoming_matches_tab_txt;
      TextView upcomingMatchesTabTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingMatchesTabTxt == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout. Any other type
      // throws ClassCastException here, even after all sixteen children were found.
      return new FragmentAllLeaguesBinding((RelativeLayout) rootView, allFootballLeaguesMainPb,
          allFootballLeaguesMatchesLayout, allFootballLeaguesMatchesTabs, allFootballLeaguesRv,
          footballScoreMatchesNothingLayout, footballScoreMatchesRv, nothingMatchesAnim,
          pastMatchesTab, pastMatchesTabBottom, pastMatchesTabTxt, todayMatchesTab,
          todayMatchesTabBottom, todayMatchesTabTxt, upcomingMatchesTab, upcomingMatchesTabBottom,
          upcomingMatchesTabTxt);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName expands it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
