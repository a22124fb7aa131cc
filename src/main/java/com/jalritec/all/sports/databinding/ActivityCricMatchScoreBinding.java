/*
 * Binds the match score layout to typed final fields. A RelativeLayout root holds many TextViews,
 * two LinearLayouts, a CardView, a LottieAnimationView, an ImageButton, a SwipeRefreshLayout, a
 * FrameLayout and several RelativeLayout sections. inflate creates the tree and bind fills the
 * fields. Callers therefore get either a binding whose every public field references a view in
 * that tree, or an exception. The binding only stores references: it sets no text, listeners or
 * visibility and keeps no other state.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalritec.all.sports.R;

public final class ActivityCricMatchScoreBinding implements ViewBinding {

    /**
     * Returned by getRoot, and the same object as main.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final CardView idCVMatchInfo;

    @NonNull
    public final LinearLayout idLLT1;

    @NonNull
    public final LinearLayout idLLT2;

    @NonNull
    public final LottieAnimationView idPBLoading;

    @NonNull
    public final TextView idTVInfo;

    @NonNull
    public final TextView idTVMatchDate;

    @NonNull
    public final TextView idTVMatchName;

    @NonNull
    public final TextView idTVMatchStatus;

    @NonNull
    public final TextView idTVMatchTitle;

    @NonNull
    public final TextView idTVMatchType;

    @NonNull
    public final TextView idTVMatchVenue;

    @NonNull
    public final TextView idTVToss;

    @NonNull
    public final TextView idTvScore1;

    @NonNull
    public final TextView idTvScore2;

    @NonNull
    public final TextView idTvTeam1;

    @NonNull
    public final TextView idTvTeam2;

    @NonNull
    public final ImageButton ivBck;

    /**
     * Same object as rootView. bind takes it from the root instead of searching for it.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout rlActionbar;

    @NonNull
    public final SwipeRefreshLayout swipelayout;

    @NonNull
    public final FrameLayout unityBannerFrame;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Parameters follow the field order, and each is stored unchanged.
     */
    private ActivityCricMatchScoreBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomAdLayout, @NonNull CardView idCVMatchInfo,
            @NonNull LinearLayout idLLT1, @NonNull LinearLayout idLLT2,
            @NonNull LottieAnimationView idPBLoading, @NonNull TextView idTVInfo,
            @NonNull TextView idTVMatchDate, @NonNull TextView idTVMatchName,
            @NonNull TextView idTVMatchStatus, @NonNull TextView idTVMatchTitle,
            @NonNull TextView idTVMatchType, @NonNull TextView idTVMatchVenue,
            @NonNull TextView idTVToss, @NonNull TextView idTvScore1, @NonNull TextView idTvScore2,
            @NonNull TextView idTvTeam1, @NonNull TextView idTvTeam2, @NonNull ImageButton ivBck,
            @NonNull RelativeLayout main, @NonNull RelativeLayout mainLayout,
            @NonNull RelativeLayout rlActionbar, @NonNull SwipeRefreshLayout swipelayout,
            @NonNull FrameLayout unityBannerFrame) {
        this.rootView = rootView;
        this.bottomAdLayout = bottomAdLayout;
        this.idCVMatchInfo = idCVMatchInfo;
        this.idLLT1 = idLLT1;
        this.idLLT2 = idLLT2;
        this.idPBLoading = idPBLoading;
        this.idTVInfo = idTVInfo;
        this.idTVMatchDate = idTVMatchDate;
        this.idTVMatchName = idTVMatchName;
        this.idTVMatchStatus = idTVMatchStatus;
        this.idTVMatchTitle = idTVMatchTitle;
        this.idTVMatchType = idTVMatchType;
        this.idTVMatchVenue = idTVMatchVenue;
        this.idTVToss = idTVToss;
        this.idTvScore1 = idTvScore1;
        this.idTvScore2 = idTvScore2;
        this.idTvTeam1 = idTvTeam1;
        this.idTvTeam2 = idTvTeam2;
        this.ivBck = ivBck;
        this.main = main;
        this.mainLayout = mainLayout;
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
    public static ActivityCricMatchScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false). The root is created detached, with no
        // parent to derive layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCricMatchScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only. attachToRoot is false here, and
        // attachment is left to the addView call below.
        View root = inflater.inflate(R.layout.activity_cric_match_score, parent, false);
        // When true, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment. If a child is missing, the exception is thrown with the root
        // possibly already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCricMatchScoreBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id lives outside the labelled block so its last assigned value survives a break.
        missingId: {
            // Each step sets id before its lookup, so the reported ID is the first one missing in
            // this order. For example, a layout lacking both idTVToss and iv_bck reports idTVToss,
            // which is checked earlier.
            id = R.id.bottom_ad_layout;
            RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomAdLayout == null) {
                break missingId;
            }

            id = R.id.idCVMatchInfo;
            CardView idCVMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (idCVMatchInfo == null) {
                break missingId;
            }

            id = R.id.idLLT1;
            LinearLayout idLLT1 = ViewBindings.findChildViewById(rootView, id);
            if (idLLT1 == null) {
                break missingId;
            }

            id = R.id.idLLT2;
            LinearLayout idLLT2 = ViewBindings.findChildViewById(rootView, id);
            if (idLLT2 == null) {
                break missingId;
            }

            id = R.id.idPBLoading;
            LottieAnimationView idPBLoading = ViewBindings.findChildViewById(rootView, id);
            if (idPBLoading == null) {
                break missingId;
            }

            id = R.id.idTVInfo;
            TextView idTVInfo = ViewBindings.findChildViewById(rootView, id);
            if (idTVInfo == null) {
                break missingId;
            }

            id = R.id.idTVMatchDate;
            TextView idTVMatchDate = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchDate == null) {
                break missingId;
            }

            id = R.id.idTVMatchName;
            TextView idTVMatchName = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchName == null) {
                break missingId;
            }

            id = R.id.idTVMatchStatus;
            TextView idTVMatchStatus = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchStatus == null) {
                break missingId;
            }

            id = R.id.idTVMatchTitle;
            TextView idTVMatchTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchTitle == null) {
                break missingId;
            }

            id = R.id.idTVMatchType;
            TextView idTVMatchType = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchType == null) {
                break missingId;
            }

            id = R.id.idTVMatchVenue;
            TextView idTVMatchVenue = ViewBindings.findChildViewById(rootView, id);
            if (idTVMatchVenue == null) {
                break missingId;
            }

            id = R.id.idTVToss;
            TextView idTVToss = ViewBindings.findChildViewById(rootView, id);
            if (idTVToss == null) {
                break missingId;
            }

            id = R.id.idTvScore1;
            TextView idTvScore1 = ViewBindings.findChildViewById(rootView, id);
            if (idTvScore1 == null) {
                break missingId;
            }

            id = R.id.idTvScore2;
            TextView idTvScore2 = ViewBindings.findChildViewById(rootView, id);
            if (idTvScore2 == null) {
                break missingId;
            }

            id = R.id.idTvTeam1;
            TextView idTvTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (idTvTeam1 == null) {
                break missingId;
            }

            id = R.id.idTvTeam2;
            TextView idTvTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (idTvTeam2 == null) {
                break missingId;
            }

            id = R.id.iv_bck;
            ImageButton ivBck = ViewBindings.findChildViewById(rootView, id);
            if (ivBck == null) {
                break missingId;
            }

            // The root is cast, not looked up, so there is no null check. A root that is not a
            // RelativeLayout throws ClassCastException instead.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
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

            // Only reached once all lookups succeed. rootView is passed twice, once as the root
            // and once as main.
            return new ActivityCricMatchScoreBinding((RelativeLayout) rootView, bottomAdLayout,
                    idCVMatchInfo, idLLT1, idLLT2, idPBLoading, idTVInfo, idTVMatchDate,
                    idTVMatchName, idTVMatchStatus, idTVMatchTitle, idTVMatchType, idTVMatchVenue,
                    idTVToss, idTvScore1, idTvScore2, idTvTeam1, idTvTeam2, ivBck, main, mainLayout,
                    rlActionbar, swipelayout, unityBannerFrame);
        }
        // Converts the ID left in id into its resource name, so the message identifies the absent
        // view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent view ends here. One exception type therefore covers all of them, and they
        // differ only in the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
