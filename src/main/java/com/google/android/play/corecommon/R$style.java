package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2131952340;

    /**
     * Holds only static ids and is never instantiated.
     */
    private R$style() {
    }
}
