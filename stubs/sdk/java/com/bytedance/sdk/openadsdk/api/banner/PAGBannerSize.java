// Stand-in for the Pangle SDK (com.pangle.global:pag-sdk): not the real SDK; only what PangleAds calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
