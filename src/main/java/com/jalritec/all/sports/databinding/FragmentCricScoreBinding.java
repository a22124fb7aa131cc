/*
 * Wraps the cricket score layout. The inflate overloads build it and pass the root to bind, which
 * finds its four id-bearing children and pairs them with the RelativeLayout root, or throws naming
 * the first id it cannot find. Only bind reaches the private constructor, so every field of a
 * returned binding is non-null.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class FragmentCricScoreBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LottieAnimationView liveScoreFragPb;

  @NonNull public final RecyclerView liveScoreFragRv;

  @NonNull public final LottieAnimationView nothingAnim;

  @NonNull public final RelativeLayout nothingLayout;

  private FragmentCricScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView liveScoreFragPb, @NonNull RecyclerView liveScoreFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.liveScoreFragPb = liveScoreFragPb;
    this.liveScoreFragRv = liveScoreFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only providing layout params. Attaching afterwards keeps
    // the layout root as the view that gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cric_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a null lookup breaks out of this block. A full run returns inside it, so the throw
    // below runs only when a view is missing.
    missingId: {
      id = R.id.live_score_frag_pb;
      LottieAnimationView liveScoreFragPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (liveScoreFragPb == null) {
        break missingId;
      }

      id = R.id.live_score_frag_rv;
      RecyclerView liveScoreFragRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liveScoreFragRv == null) {
        break missingId;
      }

      // nothing_anim is an app-wide id that other layouts also declare. The search stays below
      // this root, so it finds this layout's copy.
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

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentCricScoreBinding((RelativeLayout) rootView, liveScoreFragPb,
          liveScoreFragRv, nothingAnim, nothingLayout);
    }
    // Each step assigns id before searching, so id here is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
