/*
 * Gives typed access to the views of the activity_settings layout: each public field except main
 * is found under the root by id, and main is the root itself. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly with a
 * tree they already hold. bind checks the ids one at a time in a fixed order, and at the first
 * null it throws a NullPointerException carrying that id's resource name, so it never returns a
 * partly filled binding. The fields are final, so they keep pointing at the views found at bind
 * time even if the tree later changes.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritec.all.sports.R;

/**
 * Holds nothing but view references and sets no listeners, text or visibility; anything these
 * views do on screen has to be set up by whoever receives the binding.
 */
public final class ActivitySettingsBinding {
    /**
     * Private and exposed through getRoot; it is the same RelativeLayout object as the public main
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton bckBtn;

    @NonNull
    public final RelativeLayout bottomAdLayout;

    @NonNull
    public final ImageView ivConsent;

    @NonNull
    public final ImageView ivConsentForward;

    @NonNull
    public final ImageView ivContactUs;

    @NonNull
    public final ImageView ivDownload;

    /**
     * ivForward1 to ivForward5 and ivForward9 are separate fields, each required under its own id;
     * bind demands no forward ids other than these six, so the layout need not define any others.
     */
    @NonNull
    public final ImageView ivForward1;

    @NonNull
    public final ImageView ivForward2;

    @NonNull
    public final ImageView ivForward3;

    @NonNull
    public final ImageView ivForward4;

    @NonNull
    public final ImageView ivForward5;

    @NonNull
    public final ImageView ivForward9;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTelegram;

    @NonNull
    public final ImageView ivTos;

    @NonNull
    public final ImageView ivWa;

    /**
     * Filled by casting the root rather than by an id lookup, so it can never be the view that the
     * missing-view error names.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout rlActionbar;

    /**
     * The rl fields are plain RelativeLayout containers with no click handling attached here, so a
     * caller that wants a row to react to taps must set its listener itself.
     */
    @NonNull
    public final RelativeLayout rlAdConsent;

    @NonNull
    public final RelativeLayout rlContactUs;

    @NonNull
    public final RelativeLayout rlDownloadFromSite;

    @NonNull
    public final RelativeLayout rlMoreApps;

    @NonNull
    public final RelativeLayout rlPp;

    @NonNull
    public final RelativeLayout rlRate;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final RelativeLayout rlTelegram;

    @NonNull
    public final RelativeLayout rlWa;

    /**
     * Bound as an ordinary TextView; it shows whatever text the layout declares until a caller
     * changes it.
     */
    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final TextView tvConsent;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMediaTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvTelegram;

    @NonNull
    public final TextView tvTos;

    @NonNull
    public final TextView tvWa;

    /**
     * Every argument is positional and many share a type, so swapping two ImageView or TextView
     * arguments in the call from bind would still compile but would put views in the wrong fields.
     */
    private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bckBtn,
                                    @NonNull RelativeLayout bottomAdLayout, @NonNull ImageView ivConsent,
                                    @NonNull ImageView ivConsentForward, @NonNull ImageView ivContactUs,
                                    @NonNull ImageView ivDownload, @NonNull ImageView ivForward1,
                                    @NonNull ImageView ivForward2, @NonNull ImageView ivForward3,
                                    @NonNull ImageView ivForward4, @NonNull ImageView ivForward5,
                                    @NonNull ImageView ivForward9, @NonNull ImageView ivMore,
                                    @NonNull ImageView ivRate, @NonNull ImageView ivShare,
                                    @NonNull ImageView ivTelegram, @NonNull ImageView ivTos,
                                    @NonNull ImageView ivWa, @NonNull RelativeLayout main,
                                    @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rlActionbar,
                                    @NonNull RelativeLayout rlAdConsent, @NonNull RelativeLayout rlContactUs,
                                    @NonNull RelativeLayout rlDownloadFromSite, @NonNull RelativeLayout rlMoreApps,
                                    @NonNull RelativeLayout rlPp, @NonNull RelativeLayout rlRate,
                                    @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlTelegram,
                                    @NonNull RelativeLayout rlWa, @NonNull TextView settingTitle,
                                    @NonNull TextView tvConsent, @NonNull TextView tvContactUs,
                                    @NonNull TextView tvDownload, @NonNull TextView tvMediaTitle,
                                    @NonNull TextView tvMore, @NonNull TextView tvRate, @NonNull TextView tvTelegram,
                                    @NonNull TextView tvTos, @NonNull TextView tvWa) {
        this.rootView = rootView;
        this.bckBtn = bckBtn;
        this.bottomAdLayout = bottomAdLayout;
        this.ivConsent = ivConsent;
        this.ivConsentForward = ivConsentForward;
        this.ivContactUs = ivContactUs;
        this.ivDownload = ivDownload;
        this.ivForward1 = ivForward1;
        this.ivForward2 = ivForward2;
        this.ivForward3 = ivForward3;
        this.ivForward4 = ivForward4;
        this.ivForward5 = ivForward5;
        this.ivForward9 = ivForward9;
        this.ivMore = ivMore;
        this.ivRate = ivRate;
        this.ivShare = ivShare;
        this.ivTelegram = ivTelegram;
        this.ivTos = ivTos;
        this.ivWa = ivWa;
        this.main = main;
        this.mainLayout = mainLayout;
        this.rlActionbar = rlActionbar;
        this.rlAdConsent = rlAdConsent;
        this.rlContactUs = rlContactUs;
        this.rlDownloadFromSite = rlDownloadFromSite;
        this.rlMoreApps = rlMoreApps;
        this.rlPp = rlPp;
        this.rlRate = rlRate;
        this.rlShare = rlShare;
        this.rlTelegram = rlTelegram;
        this.rlWa = rlWa;
        this.settingTitle = settingTitle;
        this.tvConsent = tvConsent;
        this.tvContactUs = tvContactUs;
        this.tvDownload = tvDownload;
        this.tvMediaTitle = tvMediaTitle;
        this.tvMore = tvMore;
        this.tvRate = tvRate;
        this.tvTelegram = tvTelegram;
        this.tvTos = tvTos;
        this.tvWa = tvWa;
    }

    /**
     * Returns the object bind received as rootView, which is also main; mainLayout is a different
     * view found beneath it by id.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params come only from
        // the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, so the inflater returns the layout root
        // rather than the parent, and bind can cast it; the parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws only after the new tree has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        // Each lookup below follows one pattern: set id, search beneath the root, break on null. A
        // break skips the return and falls to the error lines, so the method returns a binding
        // only when every field is filled.
        missingId: {
            // Checked first, so a tree that lacks every required id gets an error naming bck_btn.
            id = R.id.bck_btn;
            ImageButton bckBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (bckBtn == null) {
                break missingId;
            }

            id = R.id.bottom_ad_layout;
            RelativeLayout bottomAdLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomAdLayout == null) {
                break missingId;
            }

            // Each cast matches the field's declared class; a view of another class under the same
            // id throws ClassCastException, which is not turned into the missing-view message.
            id = R.id.iv_consent;
            ImageView ivConsent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivConsent == null) {
                break missingId;
            }

            id = R.id.iv_consent_forward;
            ImageView ivConsentForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivConsentForward == null) {
                break missingId;
            }

            id = R.id.iv_contact_us;
            ImageView ivContactUs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContactUs == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_forward1;
            ImageView ivForward1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward1 == null) {
                break missingId;
            }

            id = R.id.iv_forward2;
            ImageView ivForward2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward2 == null) {
                break missingId;
            }

            id = R.id.iv_forward3;
            ImageView ivForward3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward3 == null) {
                break missingId;
            }

            id = R.id.iv_forward4;
            ImageView ivForward4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward4 == null) {
                break missingId;
            }

            id = R.id.iv_forward5;
            ImageView ivForward5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward5 == null) {
                break missingId;
            }

            id = R.id.iv_forward9;
            ImageView ivForward9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivForward9 == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_telegram;
            ImageView ivTelegram = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTelegram == null) {
                break missingId;
            }

            id = R.id.iv_tos;
            ImageView ivTos = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTos == null) {
                break missingId;
            }

            id = R.id.iv_wa;
            ImageView ivWa = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWa == null) {
                break missingId;
            }

            // Taken from the argument without a null check, since the parameter is declared
            // non-null; the only requirement is that the root be a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            // Lookups resume after main. id still holds R.id.iv_wa until this assignment, which is
            // harmless because no break can happen in between.
            id = R.id.main_layout;
            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rl_actionbar;
            RelativeLayout rlActionbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlActionbar == null) {
                break missingId;
            }

            // Order decides the report: if rl_ad_consent and tv_consent were both absent, the
            // method stops here and names rl_ad_consent, never reaching tv_consent.
            id = R.id.rl_ad_consent;
            RelativeLayout rlAdConsent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAdConsent == null) {
                break missingId;
            }

            id = R.id.rl_contact_us;
            RelativeLayout rlContactUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContactUs == null) {
                break missingId;
            }

            id = R.id.rl_download_from_site;
            RelativeLayout rlDownloadFromSite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDownloadFromSite == null) {
                break missingId;
            }

            id = R.id.rl_more_apps;
            RelativeLayout rlMoreApps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMoreApps == null) {
                break missingId;
            }

            // Worked case: with rl_pp and tv_tos both absent, the error names rl_pp, because rl_pp
            // is checked before any tv id.
            id = R.id.rl_pp;
            RelativeLayout rlPp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPp == null) {
                break missingId;
            }

            id = R.id.rl_rate;
            RelativeLayout rlRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRate == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.rl_telegram;
            RelativeLayout rlTelegram = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTelegram == null) {
                break missingId;
            }

            id = R.id.rl_wa;
            RelativeLayout rlWa = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlWa == null) {
                break missingId;
            }

            // settingTitle sits between the rl and tv groups because the checks follow the field
            // order, which is alphabetical by field name.
            id = R.id.setting_title;
            TextView settingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.tv_consent;
            TextView tvConsent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConsent == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_media_title;
            TextView tvMediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaTitle == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_telegram;
            TextView tvTelegram = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTelegram == null) {
                break missingId;
            }

            id = R.id.tv_tos;
            TextView tvTos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTos == null) {
                break missingId;
            }

            // Last check; passing it means every required id was found, and control reaches the
            // return below.
            id = R.id.tv_wa;
            TextView tvWa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWa == null) {
                break missingId;
            }

            // The root appears twice in this call, as rootView and as main, matching the cast made
            // earlier.
            return new ActivitySettingsBinding((RelativeLayout) rootView, bckBtn, bottomAdLayout,
                    ivConsent, ivConsentForward, ivContactUs, ivDownload, ivForward1, ivForward2,
                    ivForward3, ivForward4, ivForward5, ivForward9, ivMore, ivRate, ivShare,
                    ivTelegram, ivTos, ivWa, main, mainLayout, rlActionbar, rlAdConsent,
                    rlContactUs, rlDownloadFromSite, rlMoreApps, rlPp, rlRate, rlShare, rlTelegram,
                    rlWa, settingTitle, tvConsent, tvContactUs, tvDownload, tvMediaTitle, tvMore,
                    tvRate, tvTelegram, tvTos, tvWa);
        }
        // Only reached through a break. getResourceName turns the int id into a readable
        // "package:id/name" string, for example one ending in ":id/tv_wa" if the final lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as a NullPointerException, so a caller that catches it gets the
        // named id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
