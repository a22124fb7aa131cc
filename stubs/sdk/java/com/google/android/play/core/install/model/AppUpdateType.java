// Stand-in for Play in-app update (com.google.android.play:app-update): not the real SDK; only what the app calls.
// The store reports no update available.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
