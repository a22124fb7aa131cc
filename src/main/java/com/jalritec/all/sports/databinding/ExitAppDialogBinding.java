/*
 * Gives typed handles to the views of the exit_app_dialog layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind, and bind may also be called directly on a
 * view that is already inflated. bind finds seven children (a CardView, a FrameLayout, two
 * TextViews and three AppCompatButtons), casts each one and passes them to the private
 * constructor. Every field is final and set once, and getRoot returns the root view that was
 * bound.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.jalritec.all.sports.R;

public final class ExitAppDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitSub;

  @NonNull
  public final AppCompatButton tvNo;

  @NonNull
  public final AppCompatButton tvRate;

  @NonNull
  public final AppCompatButton tvYes;

  /**
   * Private, so every instance is made by bind with all seven views found.
   */
  private ExitAppDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView adCardView,
      @NonNull FrameLayout flAdPlaceHolder, @NonNull TextView tvExit, @NonNull TextView tvExitSub,
      @NonNull AppCompatButton tvNo, @NonNull AppCompatButton tvRate,
      @NonNull AppCompatButton tvYes) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.tvExit = tvExit;
    this.tvExitSub = tvExitSub;
    this.tvNo = tvNo;
    this.tvRate = tvRate;
    this.tvYes = tvYes;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the inflater returns the layout root; the parent is only used for
    // layout params.
    View root = inflater.inflate(R.layout.exit_app_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if tv_rate is absent, the break follows id = R.id.tv_rate after ad_card_view
    // through tv_no were found, and tv_yes is not searched.
    missingId: {
      id = R.id.ad_card_view;
      CardView adCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.fl_ad_place_holder;
      FrameLayout flAdPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_sub;
      TextView tvExitSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitSub == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatButton tvNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatButton tvRate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatButton tvYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only after all seven lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ExitAppDialogBinding((RelativeLayout) rootView, adCardView, flAdPlaceHolder, tvExit,
          tvExitSub, tvNo, tvRate, tvYes);
    }
    // Turns the int id into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
