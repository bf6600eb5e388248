/*
 * Draws a bitmap scaled to fit the view, without enlarging it, and centred. setBitmap stores the
 * bitmap and asks for a redraw; each draw recomputes destRect from the current view size, so a
 * resize needs no other call.
 */
package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A widget's preview in the widget panel, scaled down (never up) to fit and centred.
 */
public class WidgetImageView extends View {
    public Bitmap bitmap;
    public final RectF destRect = new RectF();
    /**
     * Filtering smooths the bitmap when it is drawn smaller than its pixels.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public WidgetImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Where the bitmap is drawn in this view.
     */
    public void updateBounds() {
        if (bitmap == null) {
            // With no bitmap, destRect is empty rather than left over from the previous bitmap.
            destRect.setEmpty();
            return;
        }
        // The smaller fit ratio, capped at 1: a 300x200 view and a 600x300 bitmap give min(0.5,
        // 0.667) = 0.5, so 300x150 drawn from top 25; a smaller bitmap keeps scale 1 and is only
        // centred.
        float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        destRect.left = (getWidth() - w) / 2;
        destRect.top = (getHeight() - h) / 2;
        destRect.right = destRect.left + w;
        destRect.bottom = destRect.top + h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            updateBounds();
            canvas.drawBitmap(bitmap, null, destRect, paint);
        }
    }
}
