/*
 * Binds the activity_football_fragments layout to typed final fields, the same way for inflated
 * and already built trees: both inflate methods produce a detached root and hand it to bind. bind
 * walks nineteen child ids in field order, casting each found view to its declared class, and
 * treats the root itself as main. Every check must pass before the private constructor runs, so an
 * instance always carries all twenty views non-null. The first id not found aborts the walk and is
 * reported by resource name in a NullPointerException.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class ActivityFootballFragmentsBinding {
  /**
   * Same object as main; kept separately so getRoot can return it without reading a public field.
   */
  private final RelativeLayout rootView;

  public final ImageButton bckBtn;

  public final RelativeLayout bottomAdLayout;

  public final RelativeLayout contentLayout;

  public final LottieAnimationView footballMainPb;

  public final SwipeRefreshLayout footballMainSwipe;

  public final ViewPager2 footballMainVp;

  public final RelativeLayout footballNothingLayout;

  public final LinearLayout footballTabsLayout;

  public final RelativeLayout llFootball;

  public final RelativeLayout llHighlights;

  public final RelativeLayout llScore;

  /**
   * Holds the root view itself rather than a child, so it can never be missing.
   */
  public final RelativeLayout main;

  public final RelativeLayout mainLayout;

  public final RelativeLayout normalLayout;

  public final LottieAnimationView nothingAnim;

  public final TextView otherSportTitle;

  public final RelativeLayout rlActionbar;

  public final TextView tvFootball;

  public final TextView tvHighlights;

  public final TextView tvScore;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityFootballFragmentsBinding(RelativeLayout rootView,
      ImageButton bckBtn, RelativeLayout bottomAdLayout,
      RelativeLayout contentLayout, LottieAnimationView footballMainPb,
      SwipeRefreshLayout footballMainSwipe, ViewPager2 footballMainVp,
      RelativeLayout footballNothingLayout, LinearLayout footballTabsLayout,
      RelativeLayout llFootball, RelativeLayout llHighlights,
      RelativeLayout llScore, RelativeLayout main,
      RelativeLayout mainLayout, RelativeLayout normalLayout,
      LottieAnimationView nothingAnim, TextView otherSportTitle,
      RelativeLayout rlActionbar, TextView tvFootball,
      TextView tvHighlights, TextView tvScore) {
    this.rootView = rootView;
    this.bckBtn = bckBtn;
    this.bottomAdLayout = bottomAdLayout;
    this.contentLayout = contentLayout;
    this.footballMainPb = footballMainPb;
    this.footballMainSwipe = footballMainSwipe;
    this.footballMainVp = footballMainVp;
    this.footballNothingLayout = footballNothingLayout;
    this.footballTabsLayout = footballTabsLayout;
    this.llFootball = llFootball;
    this.llHighlights = llHighlights;
    this.llScore = llScore;
    this.main = main;
    this.mainLayout = mainLayout;
    this.normalLayout = normalLayout;
    this.nothingAnim = nothingAnim;
    this.otherSportTitle = otherSportTitle;
    this.rlActionbar = rlActionbar;
    this.tvFootball = tvFootball;
    this.tvHighlights = tvHighlights;
    this.tvScore = tvScore;
  }

  /**
   * Same object as main, returned as RelativeLayout.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params until a caller adds
   * it somewhere.
   */
  public static ActivityFootballFragmentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFootballFragmentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return parent, not the layout
    // root, and bind would search the wrong tree. parent here only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_football_fragments, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation and before binding; a null parent with attachToParent
      // true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every listed id; the root cast and
   * each child cast throw ClassCastException on a different class, separately from the missing-id
   * error below.
   */
  public static ActivityFootballFragmentsBinding bind(View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break always leaves id naming the first
    // absent view. For example, with bck_btn, bottom_ad_layout and content_layout present but
    // football_main_pb absent, id is R.id.football_main_pb and nothing after it is searched.
    missingId: {
      id = R.id.bck_btn;
      ImageButton bckBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bckBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ad_layout;
      RelativeLayout bottomAdLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.football_main_pb;
      LottieAnimationView footballMainPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (footballMainPb == null) {
        break missingId;
      }

      id = R.id.football_main_swipe;
      SwipeRefreshLayout footballMainSwipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballMainSwipe == null) {
        break missingId;
      }

      id = R.id.football_main_vp;
      ViewPager2 footballMainVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (footballMainVp == null) {
        break missingId;
      }

      id = R.id.football_nothing_layout;
      RelativeLayout footballNothingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballNothingLayout == null) {
        break missingId;
      }

      id = R.id.football_tabs_layout;
      LinearLayout footballTabsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballTabsLayout == null) {
        break missingId;
      }

      id = R.id.ll_football;
      // ll_football, ll_highlights and ll_score are all cast to RelativeLayout; the layout must
      // declare that class, or a subclass, for each of them.
      RelativeLayout llFootball = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFootball == null) {
        break missingId;
      }

      id = R.id.ll_highlights;
      RelativeLayout llHighlights = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHighlights == null) {
        break missingId;
      }

      id = R.id.ll_score;
      RelativeLayout llScore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // Taken straight from the root, with no id change and no null check.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.nothing_anim;
      LottieAnimationView nothingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (nothingAnim == null) {
        break missingId;
      }

      id = R.id.other_sport_title;
      TextView otherSportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherSportTitle == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tv_highlights;
      TextView tvHighlights = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Only reached once all nineteen lookups succeed; main and the first argument are the same
      // root object.
      return new ActivityFootballFragmentsBinding((RelativeLayout) rootView, bckBtn,
          bottomAdLayout, contentLayout, footballMainPb, footballMainSwipe, footballMainVp,
          footballNothingLayout, footballTabsLayout, llFootball, llHighlights, llScore, main,
          mainLayout, normalLayout, nothingAnim, otherSportTitle, rlActionbar, tvFootball,
          tvHighlights, tvScore);
    }
    // The resource name has the form package:type/entry, so the message reads as in the earlier
    // example, ending in id/football_main_pb.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets a binding with every view present or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
