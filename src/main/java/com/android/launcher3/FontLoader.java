/*
 * Loads a font resource synchronously on the calling thread, then posts the outcome to the main
 * looper. The callback therefore runs on the main thread, and only later, even when loadFont is
 * called from the main thread.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads a font resource and delivers it on the main thread.
 */
public final class FontLoader {

    public static final int FAIL_REASON_FONT_NOT_FOUND = -3;

    private FontLoader() {
    }

    public interface FontCallback {
        void onFontRetrieved(Typeface typeface);

        void onFontRetrievalFailed(int reason);
    }

    public static void loadFont(Context context, int resId, FontCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        Typeface typeface;
        try {
            // A missing resource and a null result both end in onFontRetrievalFailed with
            // FAIL_REASON_FONT_NOT_FOUND.
            typeface = context.getResources().getFont(resId);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (typeface != null) {
            // A final copy, so the posted lambda can capture it.
            final Typeface loaded = typeface;
            handler.post(() -> callback.onFontRetrieved(loaded));
        } else {
            handler.post(() -> callback.onFontRetrievalFailed(FAIL_REASON_FONT_NOT_FOUND));
        }
    }
}
