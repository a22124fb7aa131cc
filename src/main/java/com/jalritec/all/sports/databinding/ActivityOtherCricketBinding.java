/*
 * Gives typed access to the views of the activity_other_cricket layout. The inflate overloads
 * create the tree and delegate to bind, and bind is also the entry point when a tree has already
 * been inflated elsewhere. bind resolves 19 required children by id in declaration order, takes
 * the root itself as main, and builds the binding through a private constructor only when every
 * lookup succeeds. If any lookup fails, it throws an exception naming the first missing id. After
 * construction the binding only keeps these references and never changes them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

/**
 * Every public field is final and non-null once bind returns. A caller can therefore read any of
 * them without checks, as long as it keeps using the tree that was bound.
 */
public final class ActivityOtherCricketBinding {
    /**
     * The same view that main refers to; getRoot returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton bckBtn;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LottieAnimationView cricketMainPb;

    @NonNull
    public final SwipeRefreshLayout cricketMainSwipe;

    @NonNull
    public final ViewPager2 cricketMainVp;

    @NonNull
    public final RelativeLayout cricketNothingLayout;

    @NonNull
    public final LinearLayout cricketTabsLayout;

    @NonNull
    public final RelativeLayout llCricket;

    @NonNull
    public final RelativeLayout llHighlights;

    @NonNull
    public final RelativeLayout llScore;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout normalLayout;

    @NonNull
    public final LottieAnimationView nothingAnim;

    @NonNull
    public final TextView otherSportTitle;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final TextView tvCricket;

    @NonNull
    public final TextView tvHighlights;

    @NonNull
    public final TextView tvScore;

    /**
     * Private so that bind is the only way to obtain an instance, which keeps the guarantee that
     * no field is null.
     */
    private ActivityOtherCricketBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bckBtn,
            @NonNull RelativeLayout bottomAdLayout, @NonNull RelativeLayout contentLayout,
            @NonNull LottieAnimationView cricketMainPb, @NonNull SwipeRefreshLayout cricketMainSwipe,
            @NonNull ViewPager2 cricketMainVp, @NonNull RelativeLayout cricketNothingLayout,
            @NonNull LinearLayout cricketTabsLayout, @NonNull RelativeLayout llCricket,
            @NonNull RelativeLayout llHighlights, @NonNull RelativeLayout llScore, @NonNull RelativeLayout main,
            @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout normalLayout,
            @NonNull LottieAnimationView nothingAnim, @NonNull TextView otherSportTitle,
            @NonNull RelativeLayout rlActionbar, @NonNull TextView tvCricket, @NonNull TextView tvHighlights,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.bckBtn = bckBtn;
        this.bottomAdLayout = bottomAdLayout;
        this.contentLayout = contentLayout;
        this.cricketMainPb = cricketMainPb;
        this.cricketMainSwipe = cricketMainSwipe;
        this.cricketMainVp = cricketMainVp;
        this.cricketNothingLayout = cricketNothingLayout;
        this.cricketTabsLayout = cricketTabsLayout;
        this.llCricket = llCricket;
        this.llHighlights = llHighlights;
        this.llScore = llScore;
        this.main = main;
        this.mainLayout = mainLayout;
        this.normalLayout = normalLayout;
        this.nothingAnim = nothingAnim;
        this.otherSportTitle = otherSportTitle;
        this.rlActionbar = rlActionbar;
        this.tvCricket = tvCricket;
        this.tvHighlights = tvHighlights;
        this.tvScore = tvScore;
    }

    /**
     * Same object as main, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherCricketBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching. The returned root has no
        // container layout params until it is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherCricketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot stays false so that the call returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_other_cricket, parent, false);
        // The attach step runs after inflation and before bind. A true flag with a null parent
        // ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens whether or not the root was attached, because lookups only search the
        // inflated subtree.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 19 ids with matching classes and whose root is a
     * RelativeLayout. The order of the lookups decides which id is reported when several are
     * absent, since only the first absence is seen.
     */
    @NonNull
    public static ActivityOtherCricketBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the one that is missing.
        int id;
        // Every break inside this label jumps straight to the error path below the block. The
        // return at its end is the only successful exit.
        missingId: {
            id = R.id.bck_btn;
            // Generic lookup: the assignment casts to ImageButton, so a view of another class
            // under this id throws ClassCastException instead of being treated as missing.
            ImageButton bckBtn = ViewBindings.findChildViewById(rootView, id);
            if (bckBtn == null) {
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

            id = R.id.cricket_main_pb;
            LottieAnimationView cricketMainPb = ViewBindings.findChildViewById(rootView, id);
            if (cricketMainPb == null) {
                break missingId;
            }

            id = R.id.cricket_main_swipe;
            SwipeRefreshLayout cricketMainSwipe = ViewBindings.findChildViewById(rootView, id);
            if (cricketMainSwipe == null) {
                break missingId;
            }

            id = R.id.cricket_main_vp;
            ViewPager2 cricketMainVp = ViewBindings.findChildViewById(rootView, id);
            if (cricketMainVp == null) {
                break missingId;
            }

            id = R.id.cricket_nothing_layout;
            RelativeLayout cricketNothingLayout = ViewBindings.findChildViewById(rootView, id);
            if (cricketNothingLayout == null) {
                break missingId;
            }

            id = R.id.cricket_tabs_layout;
            LinearLayout cricketTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (cricketTabsLayout == null) {
                break missingId;
            }

            id = R.id.ll_cricket;
            RelativeLayout llCricket = ViewBindings.findChildViewById(rootView, id);
            if (llCricket == null) {
                break missingId;
            }

            id = R.id.ll_highlights;
            RelativeLayout llHighlights = ViewBindings.findChildViewById(rootView, id);
            if (llHighlights == null) {
                break missingId;
            }

            id = R.id.ll_score;
            RelativeLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            // The cast of the root happens in the middle of the checks. A root of another class
            // therefore throws ClassCastException after the first 11 lookups have passed but
            // before the rest are tried.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.normal_layout;
            RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
                break missingId;
            }

            id = R.id.nothing_anim;
            LottieAnimationView nothingAnim = ViewBindings.findChildViewById(rootView, id);
            if (nothingAnim == null) {
                break missingId;
            }

            id = R.id.other_sport_title;
            TextView otherSportTitle = ViewBindings.findChildViewById(rootView, id);
            if (otherSportTitle == null) {
                break missingId;
            }

            id = R.id.rl_actionbar;
            RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            id = R.id.tv_cricket;
            TextView tvCricket = ViewBindings.findChildViewById(rootView, id);
            if (tvCricket == null) {
                break missingId;
            }

            id = R.id.tv_highlights;
            TextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
            if (tvHighlights == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, which makes getRoot() and main the
            // same object.
            return new ActivityOtherCricketBinding((RelativeLayout) rootView, bckBtn, bottomAdLayout,
                    contentLayout, cricketMainPb, cricketMainSwipe, cricketMainVp, cricketNothingLayout,
                    cricketTabsLayout, llCricket, llHighlights, llScore, main, mainLayout, normalLayout,
                    nothingAnim, otherSportTitle, rlActionbar, tvCricket, tvHighlights, tvScore);
        }
        // Reached only after a break, with id naming the failed lookup. For example, if bck_btn is
        // absent, no other lookup runs and the message names that id in package:id/bck_btn form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
