/*
 * Binds the views of the activity_other_sports_matches layout to typed final fields, so callers
 * reach them without their own id lookups and casts. A caller either calls one of the two inflate
 * methods, which both end in bind, or passes a tree it already holds straight to bind. bind looks
 * up each required id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Otherwise it hands every view to the private
 * constructor in a single call. The root RelativeLayout is reachable twice, through getRoot and
 * through the main field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

/**
 * Instances come only from bind, because the constructor is private, so every returned binding has
 * each field set to a view that was found in the tree.
 */
public final class ActivityOtherSportsMatchesBinding {
    /**
     * The top of the bound tree; bind stores this same object in main, so getRoot() == main holds
     * for every instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton bckBtn;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final ImageView eventImg;

    /**
     * Not found by id: bind casts the root itself, so a root of another class fails with
     * ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final CardView matchInfoLayout;

    @NonNull
    public final TextView matchTimeTxt;

    /**
     * Only the reference is bound; no adapter or layout manager is set here, so the caller must
     * supply both before the list can show rows.
     */
    @NonNull
    public final RecyclerView matchesRv;

    @NonNull
    public final LottieAnimationView nothingAnim;

    @NonNull
    public final RelativeLayout nothingLayout;

    @NonNull
    public final LottieAnimationView otherSportPb;

    @NonNull
    public final TextView otherSportTitle;

    @NonNull
    public final TextView remainingTimerTxt;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final SwipeRefreshLayout swipelayout;

    @NonNull
    public final RelativeLayout timeDetailLayout;

    @NonNull
    public final FrameLayout unityBannerFrame;

    /**
     * Stores references without checking them, because bind has already rejected any null view
     * before it calls this.
     */
    private ActivityOtherSportsMatchesBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
                                              @NonNull ImageView eventImg, @NonNull RelativeLayout main,
                                              @NonNull RelativeLayout mainLayout, @NonNull CardView matchInfoLayout,
                                              @NonNull TextView matchTimeTxt, @NonNull RecyclerView matchesRv,
                                              @NonNull LottieAnimationView nothingAnim,
                                              @NonNull RelativeLayout nothingLayout,
                                              @NonNull LottieAnimationView otherSportPb, @NonNull TextView otherSportTitle,
                                              @NonNull TextView remainingTimerTxt, @NonNull RelativeLayout rlActionbar,
                                              @NonNull SwipeRefreshLayout swipelayout, @NonNull RelativeLayout timeDetailLayout,
                                              @NonNull FrameLayout unityBannerFrame) {
        this.rootView = rootView;
        this.bckBtn = bckBtn;
        this.bottomAdLayout = bottomAdLayout;
        this.eventImg = eventImg;
        this.main = main;
        this.mainLayout = mainLayout;
        this.matchInfoLayout = matchInfoLayout;
        this.matchTimeTxt = matchTimeTxt;
        this.matchesRv = matchesRv;
        this.nothingAnim = nothingAnim;
        this.nothingLayout = nothingLayout;
        this.otherSportPb = otherSportPb;
        this.otherSportTitle = otherSportTitle;
        this.remainingTimerTxt = remainingTimerTxt;
        this.rlActionbar = rlActionbar;
        this.swipelayout = swipelayout;
        this.timeDetailLayout = timeDetailLayout;
        this.unityBannerFrame = unityBannerFrame;
    }

    /**
     * The fields are final, so this returns the same root object for the binding's whole life.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherSportsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSportsMatchesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so the inflater returns the
        // layout's own root rather than the parent, which is the view bind must receive; the
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_other_sports_matches, parent, false);
        // Attaching is done by hand. When attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherSportsMatchesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Any break leaves this labeled block, skips the return and falls through to the error
        // lines with id still holding the id that failed. Example: if bck_btn and bottom_ad_layout
        // are found but event_img is not, id ends as R.id.event_img and the message names it.
        missingId: {
            id = R.id.bck_btn;
            // The cast assumes this id belongs to an ImageButton; a view of another class under
            // the same id throws ClassCastException here instead of the missing-view error.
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

            // Needs no null check, since it is the argument itself; id keeps R.id.event_img until
            // the next assignment, which is harmless because nothing can break in between.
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

            id = R.id.other_sport_pb;
            LottieAnimationView otherSportPb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (otherSportPb == null) {
                break missingId;
            }

            id = R.id.other_sport_title;
            TextView otherSportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (otherSportTitle == null) {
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

            // Checks run in this fixed order, so when several ids are absent only the earliest is
            // reported: a tree lacking both match_time_txt and swipelayout yields an error naming
            // match_time_txt.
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

            // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
            // main.
            return new ActivityOtherSportsMatchesBinding((RelativeLayout) rootView, bckBtn,
                    bottomAdLayout, eventImg, main, mainLayout, matchInfoLayout, matchTimeTxt,
                    matchesRv, nothingAnim, nothingLayout, otherSportPb, otherSportTitle,
                    remainingTimerTxt, rlActionbar, swipelayout, timeDetailLayout, unityBannerFrame);
        }
        // getResourceName turns the int id into its "package:id/entry" name, for example one
        // ending in ":id/unity_banner_frame" when that last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
