/*
 * Names the bitmap config to use, ARGB_8888, which takes four bytes per pixel.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public final class BitmapDefaults {
    public static final Bitmap.Config CONFIG = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
