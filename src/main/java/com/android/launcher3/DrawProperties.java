package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * A vector image: its root group, its viewport, and a bitmap of the group drawn at the last size,
 * drawn again when the image is dirty or the size changes.
 */
public final class DrawProperties {
    public final LayoutRecord record = new LayoutRecord();
    public float width;
    public float height;
    public boolean dirty = true;
    public Function0 invalidate;
    /** The image's own colour filter (a DrawLayer or null), used when the painter is given none. */
    public final MutableStateHolder defaultLayer = new MutableStateHolder(null);
    private Bitmap cache;

    public DrawProperties() {
        record.onInvalidate = () -> {
            dirty = true;
            if (invalidate != null) {
                invalidate.invoke();
            }
        };
    }

    /** Draws the image scaled from its viewport to the scope's size, with alpha and layer's filter. */
    public void draw(DrawScope scope, float alpha, DrawLayer layer) {
        long size = scope.getSize();
        int w = Math.max(1, (int) Math.ceil(Sizes.width(size)));
        int h = Math.max(1, (int) Math.ceil(Sizes.height(size)));
        if (dirty || cache == null || cache.getWidth() != w || cache.getHeight() != h) {
            cache = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cache);
            if (width > 0 && height > 0) {
                canvas.scale(w / width, h / height);
            }
            record.draw(canvas);
            dirty = false;
        }
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(Math.round(alpha * 255));
        paint.setColorFilter(layer == null ? null : layer.colorFilter);
        ((AndroidCanvas) scope.drawContext.canvas).internalCanvas.drawBitmap(cache, 0, 0, paint);
    }
}
