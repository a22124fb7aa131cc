// Stand-in for the Google User Messaging Platform (consent) SDK: not the real SDK; only what the app calls.
// Consent is reported as not required and ads as allowed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
