/*
 * Wraps the activity_main layout so that callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order, casts the root to RelativeLayout and
 * hands everything to the private constructor. bind either returns a binding with every field set
 * or throws, so code holding a binding never sees a partly filled one. Beyond these view
 * references the binding keeps no state.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

/**
 * Instances come only from bind, because the constructor is private; each public field points at a
 * view inside the tree whose root is rootView.
 */
public final class ActivityMainBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionbar;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final AppCompatImageView ivNotification;

    @NonNull
    public final AppCompatImageView ivSettings;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final FragmentContainerView mainFragmentContainer;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LottieAnimationView mainPb;

    @NonNull
    public final SwipeRefreshLayout mainSwipe;

    @NonNull
    public final LottieAnimationView newAnimBtn;

    @NonNull
    public final LottieAnimationView nothingAnim;

    @NonNull
    public final RelativeLayout nothingLayout;

    @NonNull
    public final RelativeLayout otherSportsLayout;

    @NonNull
    public final RelativeLayout serverErrorLayout;

    @NonNull
    public final LinearLayout txtLayout;

    /**
     * Only stores references; bind, its sole caller, has already checked every child argument for
     * null.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
            @NonNull RelativeLayout bottomAdLayout, @NonNull RelativeLayout contentLayout,
            @NonNull ImageView img, @NonNull ImageView img2, @NonNull AppCompatImageView ivNotification,
            @NonNull AppCompatImageView ivSettings, @NonNull RelativeLayout main,
            @NonNull FragmentContainerView mainFragmentContainer, @NonNull RelativeLayout mainLayout,
            @NonNull LottieAnimationView mainPb, @NonNull SwipeRefreshLayout mainSwipe,
            @NonNull LottieAnimationView newAnimBtn, @NonNull LottieAnimationView nothingAnim,
            @NonNull RelativeLayout nothingLayout, @NonNull RelativeLayout otherSportsLayout,
            @NonNull RelativeLayout serverErrorLayout, @NonNull LinearLayout txtLayout) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.bottomAdLayout = bottomAdLayout;
        this.contentLayout = contentLayout;
        this.img = img;
        this.img2 = img2;
        this.ivNotification = ivNotification;
        this.ivSettings = ivSettings;
        this.main = main;
        this.mainFragmentContainer = mainFragmentContainer;
        this.mainLayout = mainLayout;
        this.mainPb = mainPb;
        this.mainSwipe = mainSwipe;
        this.newAnimBtn = newAnimBtn;
        this.nothingAnim = nothingAnim;
        this.nothingLayout = nothingLayout;
        this.otherSportsLayout = otherSportsLayout;
        this.serverErrorLayout = serverErrorLayout;
        this.txtLayout = txtLayout;
    }

    /**
     * Returns the same object as main, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only lets the inflater build
        // layout params for the root. Attaching is done separately below because inflating with
        // attachToRoot true would return the parent rather than root, and bind needs root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Precondition: passing true with a null parent calls addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks 17 children in a fixed order and stops at the first one that is absent, so fields
     * later in the order are never checked. A view that is found under an id but has another class
     * fails with ClassCastException at the assignment, not with the missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the one that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so the code
        // after the block is reached only through a break.
        missingId: {
            id = R.id.actionbar;
            // findChildViewById searches below rootView and returns null when no descendant
            // carries the id; only that null leads to the break.
            RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.bottom_ad_layout;
            RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            // main is the root itself, not a child found by id, so id is not updated for it. If
            // rootView is not a RelativeLayout, this cast throws ClassCastException and the
            // lookups after it never run.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.main_fragment_container;
            FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.main_pb;
            LottieAnimationView mainPb = ViewBindings.findChildViewById(rootView, id);
            if (mainPb == null) {
                break missingId;
            }

            id = R.id.main_swipe;
            SwipeRefreshLayout mainSwipe = ViewBindings.findChildViewById(rootView, id);
            if (mainSwipe == null) {
                break missingId;
            }

            id = R.id.new_anim_btn;
            LottieAnimationView newAnimBtn = ViewBindings.findChildViewById(rootView, id);
            if (newAnimBtn == null) {
                break missingId;
            }

            id = R.id.nothing_anim;
            LottieAnimationView nothingAnim = ViewBindings.findChildViewById(rootView, id);
            if (nothingAnim == null) {
                break missingId;
            }

            id = R.id.nothing_layout;
            RelativeLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
            if (nothingLayout == null) {
                break missingId;
            }

            id = R.id.other_sports_layout;
            RelativeLayout otherSportsLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherSportsLayout == null) {
                break missingId;
            }

            id = R.id.server_error_layout;
            RelativeLayout serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (serverErrorLayout == null) {
                break missingId;
            }

            id = R.id.txt_layout;
            LinearLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtLayout == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so rootView and main hold the
            // same reference.
            return new ActivityMainBinding((RelativeLayout) rootView, actionbar, bottomAdLayout, contentLayout,
                    img, img2, ivNotification, ivSettings, main, mainFragmentContainer, mainLayout, mainPb,
                    mainSwipe, newAnimBtn, nothingAnim, nothingLayout, otherSportsLayout, serverErrorLayout,
                    txtLayout);
        }
        // id still holds the lookup that failed, and getResourceName expands it to the full
        // package:id/name form. For example, if only txt_layout were absent, all 16 earlier
        // lookups would pass and the message would end in id/txt_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
