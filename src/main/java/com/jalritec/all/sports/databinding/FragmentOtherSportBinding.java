/*
 * Wraps the other-sports layout. It holds five children by type, among them a project
 * NestedHorizontalRecyclerView for tabs and a plain RecyclerView, plus its RelativeLayout root.
 * The inflate overloads build the layout and pass the root to bind, the only path to the private
 * constructor. Bind either returns a binding with all five views or throws, naming the first id it
 * could not find.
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
import com.jalritec.all.sports.AppUtility.NestedHorizontalRecyclerView;
import com.jalritec.all.sports.R;

public final class FragmentOtherSportBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final LottieAnimationView nothingAnim;

  @NonNull public final RelativeLayout nothingLayout;

  @NonNull public final LottieAnimationView otherSportFragPb;

  @NonNull public final RecyclerView otherSportFragRv;

  /**
   * A project subclass rather than a platform widget. Bind casts to it, so the element under
   * other_sports_tabs_rv must be this type, or a ClassCastException follows.
   */
  @NonNull public final NestedHorizontalRecyclerView otherSportsTabsRv;

  /**
   * Private, and called only by bind after all five lookups have returned views.
   */
  private FragmentOtherSportBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout,
      @NonNull LottieAnimationView otherSportFragPb, @NonNull RecyclerView otherSportFragRv,
      @NonNull NestedHorizontalRecyclerView otherSportsTabsRv) {
    this.rootView = rootView;
    this.nothingAnim = nothingAnim;
    this.nothingLayout = nothingLayout;
    this.otherSportFragPb = otherSportFragPb;
    this.otherSportFragRv = otherSportFragRv;
    this.otherSportsTabsRv = otherSportsTabsRv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. Attaching, when asked for, happens after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_other_sport, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block. Success returns from inside it.
    missingId: {
      // nothing_anim is checked first here. If it and other_sport_frag_rv were both absent, only
      // nothing_anim would be reported.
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

      id = R.id.other_sport_frag_pb;
      LottieAnimationView otherSportFragPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (otherSportFragPb == null) {
        break missingId;
      }

      id = R.id.other_sport_frag_rv;
      RecyclerView otherSportFragRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (otherSportFragRv == null) {
        break missingId;
      }

      id = R.id.other_sports_tabs_rv;
      // Casts to the project type. A plain RecyclerView under this id would throw
      // ClassCastException rather than yield null.
      NestedHorizontalRecyclerView otherSportsTabsRv =
          (NestedHorizontalRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (otherSportsTabsRv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new FragmentOtherSportBinding((RelativeLayout) rootView, nothingAnim, nothingLayout,
          otherSportFragPb, otherSportFragRv, otherSportsTabsRv);
    }
    // id holds the failed lookup's id, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
