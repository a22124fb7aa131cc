// Stand-in for the Google User Messaging Platform (consent) SDK: not the real SDK; only what the app calls.
// Consent is reported as not required and ads as allowed.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
