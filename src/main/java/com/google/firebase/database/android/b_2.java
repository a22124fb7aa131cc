package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * One object serves as both success and failure listener of a token task. a selects the handler
 * and b receives the outcome.
 */
public final class b_2 implements SuccessListener, FailureListener {
    public final int a;
    public final TokenProvider.GetTokenCompletionListener b;

    public b_2(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        this.a = i;
        this.b = getTokenCompletionListener;
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exc) {
        switch (this.a) {
            case 1:
                AndroidAppCheckTokenProvider.a(this.b, exc);
                return;
            default:
                AndroidAuthTokenProvider.f(this.b, exc);
                return;
        }
    }

    @Override // tasks.SuccessListener
    public void onSuccess(Object obj) {
        switch (this.a) {
            case 0:
                AndroidAppCheckTokenProvider.c(this.b, (AppCheckTokenResult) obj);
                return;
            default:
                // The result is cast to GetTokenResult, so any other type throws
                // ClassCastException.
                AndroidAuthTokenProvider.a(this.b, (GetTokenResult) obj);
                return;
        }
    }
}
