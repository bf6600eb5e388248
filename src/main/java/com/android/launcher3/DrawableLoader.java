/*
 * Looks up a drawable resource by id through the given context's getDrawable, which applies that
 * context's theme.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
