package com.android.launcher3;

import android.graphics.Bitmap;

/**
 * An image for the UI layer, backed by a platform bitmap.
 */
public final class IconBitmap {
    public final Bitmap bitmap;

    public IconBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
