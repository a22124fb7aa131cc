/*
 * Binds the football score layout, whose RelativeLayout root holds ten id-bearing children,
 * including a ViewPager2, two RelativeLayout tab items and two TextViews. inflate builds the
 * layout and calls bind. Bind looks up each child in declared order and calls the private
 * constructor only when all ten were found; otherwise it throws, naming the first missing id. The
 * fields are final and set once, so they reflect the view tree as it was when bind ran.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class FragmentFootballScoreBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final LottieAnimationView footballScoreMainPb;

  @NonNull public final LinearLayout footballScoreMainTab;

  @NonNull public final RelativeLayout footballScoreNothingLayout;

  @NonNull public final ViewPager2 footballScoreVp;

  /**
   * Typed and cast as RelativeLayout, so the element under ll_active must be a RelativeLayout, or
   * bind throws ClassCastException.
   */
  @NonNull public final RelativeLayout llActive;

  @NonNull public final RelativeLayout llAll;

  @NonNull public final LottieAnimationView nothingAnim;

  @NonNull public final TextView tvCricket;

  @NonNull public final TextView tvScore;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentFootballScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LottieAnimationView footballScoreMainPb,
      @NonNull LinearLayout footballScoreMainTab,
      @NonNull RelativeLayout footballScoreNothingLayout, @NonNull ViewPager2 footballScoreVp,
      @NonNull RelativeLayout llActive, @NonNull RelativeLayout llAll,
      @NonNull LottieAnimationView nothingAnim, @NonNull TextView tvCricket,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footballScoreMainPb = footballScoreMainPb;
    this.footballScoreMainTab = footballScoreMainTab;
    this.footballScoreNothingLayout = footballScoreNothingLayout;
    this.footballScoreVp = footballScoreVp;
    this.llActive = llActive;
    this.llAll = llAll;
    this.nothingAnim = nothingAnim;
    this.tvCricket = tvCricket;
    this.tvScore = tvScore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is a separate step, so
    // the bound view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_football_score, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block. Success returns from inside it, so
    // the throw is reached only through a break.
    missingId: {
      // content_layout is checked first. A layout missing it reports content_layout even if later
      // ids such as tv_score are also absent.
      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.football_score_main_pb;
      LottieAnimationView footballScoreMainPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreMainPb == null) {
        break missingId;
      }

      id = R.id.football_score_main_tab;
      LinearLayout footballScoreMainTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreMainTab == null) {
        break missingId;
      }

      id = R.id.football_score_nothing_layout;
      RelativeLayout footballScoreNothingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreNothingLayout == null) {
        break missingId;
      }

      id = R.id.football_score_vp;
      // A view of another type under football_score_vp throws ClassCastException at this cast;
      // only a missing view yields null.
      ViewPager2 footballScoreVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (footballScoreVp == null) {
        break missingId;
      }

      id = R.id.ll_active;
      RelativeLayout llActive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_all;
      RelativeLayout llAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.nothing_anim;
      LottieAnimationView nothingAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (nothingAnim == null) {
        break missingId;
      }

      id = R.id.tv_cricket;
      TextView tvCricket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCricket == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all ten children
      // were found.
      return new FragmentFootballScoreBinding((RelativeLayout) rootView, contentLayout,
          footballScoreMainPb, footballScoreMainTab, footballScoreNothingLayout, footballScoreVp,
          llActive, llAll, nothingAnim, tvCricket, tvScore);
    }
    // id holds the id that failed, since every step assigns it before its lookup. getResourceName
    // gives the package:type/name string that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
