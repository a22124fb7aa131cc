package com.jalritec.all.sports.AppUtility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.jalritec.all.sports.AppADSUtilitiy.AdsHandler;
import com.jalritec.all.sports.AppADSUtilitiy.AdsSharePreferenceGetSet;
import com.jalritec.all.sports.R;

/**
 * Exit confirmation on exit_app_dialog: Rate opens the store page, Yes leaves the app, No closes
 * the dialog. On the AdMob path a native ad is loaded into fl_ad_place_holder with the advanced
 * ad keys.
 */
public class ExitAppDialog extends Dialog {
    private static final String TAG = "ExitAppDialog";

    private final Activity activity;
    private final String advancedAdKeys;

    public ExitAppDialog(Activity activity, String advancedAdKeys) {
        super(activity);
        this.activity = activity;
        this.advancedAdKeys = advancedAdKeys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_app_dialog);
        if (getWindow() != null) {
            // Only the layout's own background is drawn, across the full width.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        findViewById(R.id.tv_rate).setOnClickListener(new ExitAppDialogClickListener(this, 0));
        findViewById(R.id.tv_yes).setOnClickListener(new ExitAppDialogClickListener(this, 1));
        findViewById(R.id.tv_no).setOnClickListener(new ExitAppDialogClickListener(this, 2));

        // The native ad is an AdMob ad: Unity and Pangle users, and installs without AdX keys,
        // get no ad card.
        AdsSharePreferenceGetSet spGetSet = new AdsSharePreferenceGetSet();
        if (advancedAdKeys.isEmpty() || spGetSet.getUnityADSP(activity) || spGetSet.getPangleADSP(activity)) {
            findViewById(R.id.ad_card_view).setVisibility(View.GONE);
            return;
        }
        MobileAds.initialize(activity, new AdInitListener(1));
        AdsHandler.getInstance(activity).loadNativeAd(activity, findViewById(R.id.fl_ad_place_holder), advancedAdKeys);
    }

    public static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
        Log.e(TAG, "Mobile ads initialized");
    }

    public static void onRateClicked(ExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.activity.getPackageName())));
    }

    public static void exitApp(ExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.activity.finishAffinity();
    }

    public static void onNoClicked(ExitAppDialog dialog, View view) {
        dialog.dismiss();
    }
}
