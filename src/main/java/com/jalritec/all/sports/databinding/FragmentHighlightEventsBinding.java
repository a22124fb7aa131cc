/*
 * Wraps the highlights layout. Inflating hands the RelativeLayout root to bind, which fetches four
 * children by id and builds the binding through the private constructor only when none of them is
 * null. Otherwise it throws, naming the first missing id in lookup order.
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

public final class FragmentHighlightEventsBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LottieAnimationView highlightsFragPb;

  @NonNull public final RecyclerView highlightsFragRv;

  @NonNull public final LottieAnimationView nothingAnim;

  @NonNull public final RelativeLayout nothingLayout;

  /**
   * Only bind calls this, so every field is set to a view that was found.
   */
  private FragmentHighlightEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView highlightsFragPb, @NonNull RecyclerView highlightsFragRv,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout) {
    this.rootView = rootView;
    this.highlightsFragPb = highlightsFragPb;
    this.highlightsFragRv = highlightsFragRv;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view passed to bind is the layout root and not the parent
    // that an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_highlight_events, parent, false);
    // Calls addView on parent directly, so attachToParent must be false when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a null result breaks out of this block. A complete run returns from within it.
    missingId: {
      // Lookups stop at the first null. If both highlights_frag_pb and nothing_layout were
      // missing, only highlights_frag_pb would appear in the message.
      id = R.id.highlights_frag_pb;
      LottieAnimationView highlightsFragPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsFragPb == null) {
        break missingId;
      }

      id = R.id.highlights_frag_rv;
      RecyclerView highlightsFragRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (highlightsFragRv == null) {
        break missingId;
      }

      // nothing_anim is also declared in other layouts. The search is limited to the views below
      // this root, so it finds the copy in this layout.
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentHighlightEventsBinding((RelativeLayout) rootView, highlightsFragPb,
          highlightsFragRv, nothingAnim, nothingLayout);
    }
    // id is the one just looked up and found missing, turned into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
