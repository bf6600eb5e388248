// Stands in for Compose UI graphics' Android image-bitmap helpers (Bitmap.asImageBitmap()).
package androidx.compose.ui.graphics;

import android.graphics.Bitmap;

import com.android.launcher3.IconBitmap;

public final class sNbtkuj9KKr5XeTRXiaCmmbF6mG {
    private sNbtkuj9KKr5XeTRXiaCmmbF6mG() {
    }

    /**
     * The platform bitmap as an image for the UI layer; the pixels are shared, not copied.
     */
    public static IconBitmap lCOY7kySP6OqCe1YZIyCeun(Bitmap bitmap) {
        return new IconBitmap(bitmap);
    }
}
