// Stands in for Compose UI graphics' Android image-bitmap helpers (Bitmap.asImageBitmap()).
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

import com.android.launcher3.IconBitmap;

public final class AndroidImageBitmap_androidKt {
    private AndroidImageBitmap_androidKt() {
    }

    /**
     * The platform bitmap as an image for the UI layer; the pixels are shared, not copied.
     */
    public static IconBitmap asImageBitmap(Bitmap bitmap) {
        return new IconBitmap(bitmap);
    }
}
