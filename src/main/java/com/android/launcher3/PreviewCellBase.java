package com.android.launcher3;

import android.graphics.Bitmap;
import android.view.View;

/**
 * What an item being dragged looks like where it would land: an outline made from the drag
 * bitmap. padding is the room left around the outline.
 */
public abstract class PreviewCellBase {
    public final View view;
    public final int padding;
    public final int cellSize;

    public PreviewCellBase(View view) {
        this.view = view;
        this.padding = DeviceProfile.dpToPx(view.getResources(), 2);
        this.cellSize = DeviceProfile.dpToPx(view.getResources(), 48);
    }

    /**
     * The bitmap's shape as an alpha-only outline.
     */
    public Bitmap applyTransform(Bitmap bitmap) {
        return bitmap.extractAlpha();
    }
}
