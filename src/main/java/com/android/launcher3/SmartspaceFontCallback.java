/*
 * Receives the result of a font request, stores the typeface in LauncherHelpers.smartspaceFont,
 * and passes it on to the waiting SmartspaceTypefaceCallback.
 */
package com.android.launcher3;

import android.graphics.Typeface;

/**
 * Caches the smartspace font loaded from resources and hands it on.
 */
public final class SmartspaceFontCallback implements FontLoader.FontCallback {
    public final SmartspaceTypefaceCallback callback;

    public SmartspaceFontCallback(SmartspaceTypefaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        LauncherHelpers.smartspaceFont = typeface;
        callback.onSmartspaceTypefaceLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // On failure, a plain sans-serif typeface is stored and passed on instead, so the callback
        // runs in this case too.
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        LauncherHelpers.smartspaceFont = typeface;
        callback.onSmartspaceTypefaceLoaded(typeface);
    }
}
