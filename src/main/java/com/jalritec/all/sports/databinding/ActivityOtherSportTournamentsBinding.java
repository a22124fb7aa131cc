/*
 * Binds the activity_other_sport_tournaments layout to typed fields. inflate creates the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind checks 11 children
 * by id, stopping at the first one missing, and treats the root itself as main. It returns a fully
 * populated binding or throws an exception that names the missing view.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the tree
 * that bind received.
 */
public final class ActivityOtherSportTournamentsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton bckBtn;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LottieAnimationView nothingAnim;

    @NonNull
    public final RelativeLayout nothingLayout;

    @NonNull
    public final TextView otherSportNameTxt;

    @NonNull
    public final LottieAnimationView otherSportOccasionsPb;

    @NonNull
    public final RecyclerView otherSportOccasionsRv;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final SwipeRefreshLayout swipelayout;

    @NonNull
    public final FrameLayout unityBannerFrame;

    /**
     * Reachable only from bind, after every child argument has passed its null check.
     */
    private ActivityOtherSportTournamentsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
            @NonNull RelativeLayout main, @NonNull RelativeLayout mainLayout,
            @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout,
            @NonNull TextView otherSportNameTxt, @NonNull LottieAnimationView otherSportOccasionsPb,
            @NonNull RecyclerView otherSportOccasionsRv, @NonNull RelativeLayout rlActionbar,
            @NonNull SwipeRefreshLayout swipelayout, @NonNull FrameLayout unityBannerFrame) {
        this.rootView = rootView;
        this.bckBtn = bckBtn;
        this.bottomAdLayout = bottomAdLayout;
        this.main = main;
        this.mainLayout = mainLayout;
        this.nothingAnim = nothingAnim;
        this.nothingLayout = nothingLayout;
        this.otherSportNameTxt = otherSportNameTxt;
        this.otherSportOccasionsPb = otherSportOccasionsPb;
        this.otherSportOccasionsRv = otherSportOccasionsRv;
        this.rlActionbar = rlActionbar;
        this.swipelayout = swipelayout;
        this.unityBannerFrame = unityBannerFrame;
    }

    /**
     * Returns the same RelativeLayout that bind also stored in main.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtherSportTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherSportTournamentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view as the layout's own root, which is
        // what bind expects. The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_other_sport_tournaments, parent, false);
        // Requires a non-null parent when the flag is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order, and the first absent id ends the method with an exception. A
     * view of the wrong class under any id throws ClassCastException at its assignment instead.
     */
    @NonNull
    public static ActivityOtherSportTournamentsBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so the error names the one that is missing.
        int id;
        // A break from this block skips the return and falls through to the error lines.
        missingId: {
            id = R.id.bck_btn;
            ImageButton bckBtn = ViewBindings.findChildViewById(rootView, id);
            if (bckBtn == null) {
                break missingId;
            }

            id = R.id.bottom_ad_layout;
            RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdLayout == null) {
                break missingId;
            }

            // The root becomes main directly. A root that is not a RelativeLayout throws
            // ClassCastException after the first two lookups and before the remaining nine.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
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

            id = R.id.other_sport_name_txt;
            TextView otherSportNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (otherSportNameTxt == null) {
                break missingId;
            }

            id = R.id.other_sport_occasions_pb;
            LottieAnimationView otherSportOccasionsPb = ViewBindings.findChildViewById(rootView, id);
            if (otherSportOccasionsPb == null) {
                break missingId;
            }

            id = R.id.other_sport_occasions_rv;
            RecyclerView otherSportOccasionsRv = ViewBindings.findChildViewById(rootView, id);
            if (otherSportOccasionsRv == null) {
                break missingId;
            }

            id = R.id.rl_actionbar;
            RelativeLayout rlActionbar = ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            id = R.id.swipelayout;
            SwipeRefreshLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
            if (swipelayout == null) {
                break missingId;
            }

            id = R.id.unity_banner_frame;
            FrameLayout unityBannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (unityBannerFrame == null) {
                break missingId;
            }

            // The root is cast again here, so getRoot() and main hold the same reference.
            return new ActivityOtherSportTournamentsBinding((RelativeLayout) rootView, bckBtn, bottomAdLayout,
                    main, mainLayout, nothingAnim, nothingLayout, otherSportNameTxt, otherSportOccasionsPb,
                    otherSportOccasionsRv, rlActionbar, swipelayout, unityBannerFrame);
        }
        // id still holds the failed lookup. For example, if only swipelayout were missing, the
        // nine lookups before it pass and the message ends in id/swipelayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
