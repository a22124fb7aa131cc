/*
 * Binds the activity_football_matches layout, exposing the same field names, types and lookup
 * order as ActivityCricMatchesBinding. Both inflate methods inflate a detached root, optionally
 * add it to the given parent, and pass it to bind. bind fetches each required child by id, casts
 * it to its field type and fills the private constructor only after every lookup has returned a
 * view. The first id with no matching view ends the search and is thrown as a NullPointerException
 * carrying its resource name.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class ActivityFootballMatchesBinding {
  /**
   * Stores the root RelativeLayout, the same object passed as main.
   */
  private final RelativeLayout rootView;

  public final ImageButton bckBtn;

  public final RelativeLayout bottomAdLayout;

  public final ImageView eventImg;

  public final RelativeLayout main;

  public final RelativeLayout mainLayout;

  public final CardView matchInfoLayout;

  public final TextView matchTimeTxt;

  public final TextView matchesEventTitle;

  public final LottieAnimationView matchesPb;

  public final RecyclerView matchesRv;

  public final LottieAnimationView nothingAnim;

  public final RelativeLayout nothingLayout;

  public final TextView remainingTimerTxt;

  public final RelativeLayout rlActionbar;

  public final SwipeRefreshLayout swipelayout;

  public final RelativeLayout timeDetailLayout;

  public final FrameLayout unityBannerFrame;

  /**
   * Private; bind is the only caller and has checked each argument for null.
   */
  private ActivityFootballMatchesBinding(RelativeLayout rootView,
      ImageButton bckBtn, RelativeLayout bottomAdLayout,
      ImageView eventImg, RelativeLayout main, RelativeLayout mainLayout,
      CardView matchInfoLayout, TextView matchTimeTxt,
      TextView matchesEventTitle, LottieAnimationView matchesPb,
      RecyclerView matchesRv, LottieAnimationView nothingAnim,
      RelativeLayout nothingLayout, TextView remainingTimerTxt,
      RelativeLayout rlActionbar, SwipeRefreshLayout swipelayout,
      RelativeLayout timeDetailLayout, FrameLayout unityBannerFrame) {
    this.rootView = rootView;
    this.bckBtn = bckBtn;
    this.bottomAdLayout = bottomAdLayout;
    this.eventImg = eventImg;
    this.main = main;
    this.mainLayout = mainLayout;
    this.matchInfoLayout = matchInfoLayout;
    this.matchTimeTxt = matchTimeTxt;
    this.matchesEventTitle = matchesEventTitle;
    this.matchesPb = matchesPb;
    this.matchesRv = matchesRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.remainingTimerTxt = remainingTimerTxt;
    this.rlActionbar = rlActionbar;
    this.swipelayout = swipelayout;
    this.timeDetailLayout = timeDetailLayout;
    this.unityBannerFrame = unityBannerFrame;
  }

  /**
   * Returns rootView, the same RelativeLayout, held in main.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached, and without a container its layout_
   * attributes produce no layout params.
   */
  public static ActivityFootballMatchesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFootballMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; passing
    // true would return parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_football_matches, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and each child must match its cast type, or a
   * ClassCastException is thrown before any missing-id check.
   */
  public static ActivityFootballMatchesBinding bind(View rootView) {
    int id;
    // id is assigned before each search so that breaking out of this block leaves it pointing at
    // the first missing view. If bck_btn, bottom_ad_layout and event_img exist but main_layout
    // does not, id holds R.id.main_layout and the remaining ids are skipped.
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

      id = R.id.event_img;
      ImageView eventImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      // The root itself, so it needs no id and cannot fail; id still holds the previous child's
      // value.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.match_info_layout;
      CardView matchInfoLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLayout == null) {
        break missingId;
      }

      id = R.id.match_time_txt;
      TextView matchTimeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchTimeTxt == null) {
        break missingId;
      }

      id = R.id.matches_event_title;
      TextView matchesEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchesEventTitle == null) {
        break missingId;
      }

      id = R.id.matches_pb;
      LottieAnimationView matchesPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (matchesPb == null) {
        break missingId;
      }

      id = R.id.matches_rv;
      RecyclerView matchesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (matchesRv == null) {
        break missingId;
      }

      id = R.id.nothing_anim;
      LottieAnimationView nothingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (nothingAnim == null) {
        break missingId;
      }

      id = R.id.nothing_layout;
      RelativeLayout nothingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      id = R.id.remaining_timer_txt;
      TextView remainingTimerTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTimerTxt == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.time_detail_layout;
      RelativeLayout timeDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeDetailLayout == null) {
        break missingId;
      }

      id = R.id.unity_banner_frame;
      FrameLayout unityBannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (unityBannerFrame == null) {
        break missingId;
      }

      // Reached only after all sixteen child views were found.
      return new ActivityFootballMatchesBinding((RelativeLayout) rootView, bckBtn, bottomAdLayout,
          eventImg, main, mainLayout, matchInfoLayout, matchTimeTxt, matchesEventTitle, matchesPb,
          matchesRv, nothingAnim, nothingLayout, remainingTimerTxt, rlActionbar, swipelayout,
          timeDetailLayout, unityBannerFrame);
    }
    // Converts the failing id to its package:type/entry name, so for the example above the message
    // ends in id/main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the contract that bind never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
