/*
 * Holds typed references to the browser layout's views: a RelativeLayout root, a WebView and a
 * ProgressBar. Both inflate overloads build the layout and pass it to bind. bind looks up each
 * required child by ID and throws if one is absent, so any instance returned has every field set.
 */
package com.jalritec.all.sports.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritec.all.sports.R;

public final class ActivityBrowserBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the root view for both arguments.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final WebView myWebview;

    @NonNull
    public final ProgressBar webViewProgressBar;

    private ActivityBrowserBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout main,
            @NonNull WebView myWebview,
            @NonNull ProgressBar webViewProgressBar) {
        this.rootView = rootView;
        this.main = main;
        this.myWebview = myWebview;
        this.webViewProgressBar = webViewProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false. A given parent still supplies layout
        // parameters, and attaching happens only through addView below. When attachToParent is
        // true, parent must therefore be non-null.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            // The root itself is the main view, so it is cast rather than looked up. A root that
            // is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.my_webview;
            WebView myWebview = ViewBindings.findChildViewById(rootView, id);
            if (myWebview == null) {
                break missingId;
            }

            id = R.id.webViewProgressBar;
            ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webViewProgressBar == null) {
                break missingId;
            }

            return new ActivityBrowserBinding((RelativeLayout) rootView,
                    main, myWebview,
                    webViewProgressBar);
        }
        // id still holds the ID whose lookup failed, so the message names that view's resource
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
