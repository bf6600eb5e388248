/*
 * Takes the typeface a load produced; it has one method, so lambdas fit.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
