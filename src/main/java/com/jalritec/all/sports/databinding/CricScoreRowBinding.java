/*
 * Gives typed handles to the views of the cric_score_row layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind, and bind may also be called on a view
 * that is already inflated. bind finds nine children (two LinearLayouts, a LottieAnimationView and
 * six TextViews), casts each one and hands them to the private constructor. The binding only holds
 * references: every field is final and set once, and getRoot returns the root that bind was given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class CricScoreRowBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root class throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idLLT1;

  @NonNull
  public final LinearLayout idLLT2;

  @NonNull
  public final LottieAnimationView idRlisLive;

  @NonNull
  public final TextView idTVMatchStatus;

  @NonNull
  public final TextView idTVMatchTitle;

  @NonNull
  public final TextView idTvScore1;

  @NonNull
  public final TextView idTvScore2;

  @NonNull
  public final TextView idTvTeam1;

  @NonNull
  public final TextView idTvTeam2;

  private CricScoreRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idLLT1,
      @NonNull LinearLayout idLLT2, @NonNull LottieAnimationView idRlisLive,
      @NonNull TextView idTVMatchStatus, @NonNull TextView idTVMatchTitle,
      @NonNull TextView idTvScore1, @NonNull TextView idTvScore2, @NonNull TextView idTvTeam1,
      @NonNull TextView idTvTeam2) {
    this.rootView = rootView;
    this.idLLT1 = idLLT1;
    this.idLLT2 = idLLT2;
    this.idRlisLive = idRlisLive;
    this.idTVMatchStatus = idTVMatchStatus;
    this.idTVMatchTitle = idTVMatchTitle;
    this.idTvScore1 = idTvScore1;
    this.idTvScore2 = idTvScore2;
    this.idTvTeam1 = idTvTeam1;
    this.idTvTeam2 = idTvTeam2;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root, which bind
    // requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.cric_score_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricScoreRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order below, and the first null ends the block; if idTvScore2 is absent,
    // the break happens with id set to R.id.idTvScore2, and idTvTeam1 and idTvTeam2 are never
    // searched.
    missingId: {
      id = R.id.idLLT1;
      LinearLayout idLLT1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLLT1 == null) {
        break missingId;
      }

      id = R.id.idLLT2;
      LinearLayout idLLT2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLLT2 == null) {
        break missingId;
      }

      id = R.id.idRlisLive;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // rather than the missing-view error.
      LottieAnimationView idRlisLive = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (idRlisLive == null) {
        break missingId;
      }

      id = R.id.idTVMatchStatus;
      TextView idTVMatchStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTVMatchStatus == null) {
        break missingId;
      }

      id = R.id.idTVMatchTitle;
      TextView idTVMatchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTVMatchTitle == null) {
        break missingId;
      }

      id = R.id.idTvScore1;
      TextView idTvScore1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvScore1 == null) {
        break missingId;
      }

      id = R.id.idTvScore2;
      TextView idTvScore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvScore2 == null) {
        break missingId;
      }

      id = R.id.idTvTeam1;
      TextView idTvTeam1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvTeam1 == null) {
        break missingId;
      }

      id = R.id.idTvTeam2;
      TextView idTvTeam2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvTeam2 == null) {
        break missingId;
      }

      return new CricScoreRowBinding((RelativeLayout) rootView, idLLT1, idLLT2, idRlisLive,
          idTVMatchStatus, idTVMatchTitle, idTvScore1, idTvScore2, idTvTeam1, idTvTeam2);
    }
    // Only the first id that was not found is named, since the search stops at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
