/*
 * Holds everything a consent form callback needs and, when dispatch receives the form's result,
 * passes it on together with the stored consent information, ads handler, app id and context. The
 * activity must really be of the type that activityKind selects, because dispatch casts it without
 * a check; a mismatch throws ClassCastException.
 */
package com.jalritec.all.sports.MainScreen;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentInformation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.SettingActivity.SettingsActivity;

// Forwards a consent form result to the activity chosen by activityKind:
// 0 for MainActivity, anything else for SettingsActivity.
public final class ActivityActionRunner
{
    /**
     * Only 0 is tested, so every other value, negative ones included, makes dispatch treat
     * activity as a SettingsActivity.
     */
    public final int                activityKind;
    public final AppCompatActivity  activity;
    public final ConsentInformation consentInformation;
    public final AdsHandler         adsHandler;
    public final String             appId;
    public final Context            context;

    public ActivityActionRunner(AppCompatActivity activity, ConsentInformation consentInformation,
                                AdsHandler adsHandler, String appId,
                                Context context, int activityKind)
    {
        this.activityKind = activityKind;
        this.activity    = activity;
        this.consentInformation = consentInformation;
        this.adsHandler = adsHandler;
        this.appId       = appId;
        this.context     = context;
    }

    /**
     * formError is passed through unchanged, including null when the form reported no error.
     */
    public void dispatch(FormError formError)
    {
        switch (activityKind)
        {
            // MainActivity is called through an instance method on the cast activity.
            case 0:
                ((MainActivity) activity).handleConsentForm(consentInformation,
                        adsHandler, appId, context, formError);
                break;
            default:
                // SettingsActivity uses a static handler that takes the cast activity as its first
                // argument.
                SettingsActivity.handleConsentFormResult((SettingsActivity) activity,
                        consentInformation,adsHandler, appId, context, formError);
                break;
        }
    }
}
