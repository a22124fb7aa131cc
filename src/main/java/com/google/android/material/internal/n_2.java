package com.google.android.material.internal;

import viewsupport.ViewAttachHandler;
import viewsupport.ViewRegistry;

import android.view.View;

import java.util.WeakHashMap;

public final class n_2 implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removed first so the handler runs only on the first attach after registration.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = ViewRegistry.registry;
        ViewAttachHandler.handleAttached(view);
    }

    /**
     * Detach needs no action.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
