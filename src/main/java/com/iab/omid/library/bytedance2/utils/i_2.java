package com.iab.omid.library.bytedance2.utils;

import webfeature.FeatureFlag;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webmessage.MessageListener;
import webmessage.WebMessageSupport;

public class i_2 {
    public void a(WebView webView, String str, Set<String> set, MessageListener messageListener) {
        WebMessageSupport.addListener(webView, str, set, messageListener);
    }

    public void a(WebView webView, String str) {
        int state = WebMessageSupport.state;
        // Removal runs only where the WebView supports message listeners. Otherwise it throws
        // rather than silently doing nothing.
        if (FeatureFlag.MESSAGE_LISTENER.isSupported()) {
            ((WebViewProviderBoundaryInterface) WebMessageSupport.providerFor(webView).boundary).removeWebMessageListener(str);
            return;
        }
        throw FeatureFlag.unsupportedError();
    }
}
