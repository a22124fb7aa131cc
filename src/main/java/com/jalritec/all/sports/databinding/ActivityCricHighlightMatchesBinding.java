/*
 * Binds the highlight-matches layout to typed final fields: a back button, an ad container, two
 * LottieAnimationViews, a RecyclerView, a SwipeRefreshLayout, a TextView, a FrameLayout and
 * several RelativeLayout sections. The inflate overloads build the view tree and hand it to bind.
 * bind resolves the children one at a time in a fixed order and either returns a fully populated
 * instance or throws naming the first absent ID. Because every field is final, a binding describes
 * exactly one inflated tree, and inflating again yields a separate binding.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class ActivityCricHighlightMatchesBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind stores the same RelativeLayout here and in main.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton bckBtn;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final LottieAnimationView highlightMatchesPb;

    @NonNull
    public final RecyclerView highlightMatchesRv;

    /**
     * Alias of the root view, never searched for separately.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView matchesTournamentTitle;

    @NonNull
    public final LottieAnimationView nothingAnim;

    @NonNull
    public final RelativeLayout nothingLayout;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final SwipeRefreshLayout swipelayout;

    @NonNull
    public final FrameLayout unityBannerFrame;

    private ActivityCricHighlightMatchesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton bckBtn, @NonNull RelativeLayout bottomAdLayout,
            @NonNull LottieAnimationView highlightMatchesPb,
            @NonNull RecyclerView highlightMatchesRv, @NonNull RelativeLayout main,
            @NonNull RelativeLayout mainLayout, @NonNull TextView matchesTournamentTitle,
            @NonNull LottieAnimationView nothingAnim, @NonNull RelativeLayout nothingLayout,
            @NonNull RelativeLayout rlActionbar, @NonNull SwipeRefreshLayout swipelayout,
            @NonNull FrameLayout unityBannerFrame) {
        this.rootView = rootView;
        this.bckBtn = bckBtn;
        this.bottomAdLayout = bottomAdLayout;
        this.highlightMatchesPb = highlightMatchesPb;
        this.highlightMatchesRv = highlightMatchesRv;
        this.main = main;
        this.mainLayout = mainLayout;
        this.matchesTournamentTitle = matchesTournamentTitle;
        this.nothingAnim = nothingAnim;
        this.nothingLayout = nothingLayout;
        this.rlActionbar = rlActionbar;
        this.swipelayout = swipelayout;
        this.unityBannerFrame = unityBannerFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCricHighlightMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent-derived layout parameters and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCricHighlightMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. If attaching is requested it happens through addView, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cric_highlight_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws even though the root may already
        // sit in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCricHighlightMatchesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is declared outside the labelled block so that after a break it still holds the ID of
        // the failed lookup.
        missingId: {
            // Lookups run in field order. If both bck_btn and unity_banner_frame were missing,
            // only bck_btn would be reported, because the first break ends the search.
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

            id = R.id.highlight_matches_pb;
            LottieAnimationView highlightMatchesPb = ViewBindings.findChildViewById(rootView, id);
            if (highlightMatchesPb == null) {
                break missingId;
            }

            id = R.id.highlight_matches_rv;
            RecyclerView highlightMatchesRv = ViewBindings.findChildViewById(rootView, id);
            if (highlightMatchesRv == null) {
                break missingId;
            }

            // Not null-checked, since the root is always present. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.matches_tournament_title;
            TextView matchesTournamentTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchesTournamentTitle == null) {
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

            // Reached only when every lookup above returned a view, so each constructor argument
            // is non-null. rootView supplies both the root and main.
            return new ActivityCricHighlightMatchesBinding((RelativeLayout) rootView, bckBtn,
                    bottomAdLayout, highlightMatchesPb, highlightMatchesRv, main, mainLayout,
                    matchesTournamentTitle, nothingAnim, nothingLayout, rlActionbar, swipelayout,
                    unityBannerFrame);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. Every
        // missing view ends here, so one exception type covers them all, told apart only by the
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
