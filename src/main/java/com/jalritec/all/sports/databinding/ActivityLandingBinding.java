/*
 * Binds the activity_landing layout: bind finds the two required ImageView children, default_img
 * then splash_image, and builds a fixed holder whose main field and getRoot both give the root
 * RelativeLayout. Either inflate method ends in bind.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalritec.all.sports.R;

public final class ActivityLandingBinding {
  private final RelativeLayout rootView;

  public final ImageView defaultImg;

  public final RelativeLayout main;

  public final ImageView splashImage;

  private ActivityLandingBinding(RelativeLayout rootView, ImageView defaultImg,
      RelativeLayout main, ImageView splashImage) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.main = main;
    this.splashImage = splashImage;
  }

  /**
   * Returns the root given to bind, the same object as main.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent only supplies layout params and
    // is attached to separately.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so with default_img present and splash_image absent, the
   * NullPointerException names splash_image; a root that is not a RelativeLayout fails the cast
   * instead.
   */
  public static ActivityLandingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.default_img;
      ImageView defaultImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.splash_image;
      ImageView splashImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      return new ActivityLandingBinding((RelativeLayout) rootView, defaultImg, main, splashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
