// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk): not the real SDK; only what PangleAds calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** A plain banner: a solid strip labelled "Ad", delivered on the main looper. */
public class PAGBannerAd {
    private final View bannerView;

    private PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * The ad unit id is ignored, so every call yields the same local strip, whereas the real
     * Pangle SDK requests an ad for that unit from its servers.
     */
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PAGSdk.getContext();
            if (context == null) {
                listener.onError(-1, "PAGSdk is not initialized");
                return;
            }
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0xF4, 0x51, 0x1E));
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (request.getAdSize().getHeight() * density)));
            listener.onAdLoaded(new PAGBannerAd(view));
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
    }
}
