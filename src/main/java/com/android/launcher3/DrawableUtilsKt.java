/*
 * Static helpers used as plain functions: draw any drawable into a bitmap, fail with
 * IllegalStateException on a null value, and close a Closeable while swallowing its checked
 * exceptions.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.Closeable;

public final class DrawableUtilsKt {
    private DrawableUtilsKt() {
    }

    /**
     * The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none); a
     * BitmapDrawable gives its own bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable with a bitmap is returned as is, so the caller shares that bitmap with
        // the drawable.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable with no bitmap falls through and is drawn like any other drawable.
            if (bitmap != null) {
                return bitmap;
            }
        }
        // A drawable with no intrinsic size reports -1, so e.g. -1 by -1 becomes a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // getBounds may hand back the drawable's own Rect, so a copy keeps the old bounds across
        // the setBounds below.
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        // Restored so drawing into the bitmap leaves the drawable laid out as before.
        drawable.setBounds(old);
        return bitmap;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Unchecked exceptions still propagate; only checked ones such as IOException are
            // dropped.
            throw e;
        } catch (Exception ignored) {
        }
    }
}
