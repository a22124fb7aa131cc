// Stand-in for the Google User Messaging Platform (consent) SDK: not the real SDK; only what the app calls.
// Consent is reported as not required and ads as allowed.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
