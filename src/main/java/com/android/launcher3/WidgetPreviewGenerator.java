/*
 * Renders a widget's preview bitmap. It uses the provider's preview image when that has a positive
 * intrinsic size; otherwise it draws a light grey card of the widget's minimum size with the
 * provider icon centred on it. Either result is scaled down to at most maxWidth wide, keeping its
 * aspect ratio. The caller's bitmap is reused only when it already has exactly that size, and the
 * final width is reported through outWidth.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Draws a widget's preview: the provider's preview image, or its icon on a plain card of the
 * widget's size, at most maxWidth wide.
 */
public class WidgetPreviewGenerator {

    public Bitmap generateWidgetPreview(Context context, AppWidgetProviderInfo info, int maxWidth, Bitmap reuse,
            int[] outWidth) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        Drawable preview = null;
        // A provider that throws while loading is treated as having no preview image.
        try {
            preview = info.loadPreviewImage(context, density);
        } catch (RuntimeException ignored) {
        }
        int width;
        int height;
        if (preview != null && preview.getIntrinsicWidth() > 0 && preview.getIntrinsicHeight() > 0) {
            width = preview.getIntrinsicWidth();
            height = preview.getIntrinsicHeight();
        } else {
            // A preview with zero intrinsic width or height is dropped, so the card is drawn
            // instead.
            preview = null;
            width = Math.max(info.minWidth, 1);
            height = Math.max(info.minHeight, 1);
        }
        // For example, a 600x400 preview with maxWidth 300 gives scale 0.5 and a 300x200 bitmap. A
        // maxWidth of 0 or less never limits the size.
        float scale = maxWidth > 0 && width > maxWidth ? (float) maxWidth / width : 1f;
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = reuse != null && reuse.getWidth() == w && reuse.getHeight() == h
                ? reuse : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (preview != null) {
            preview.setBounds(0, 0, w, h);
            preview.draw(canvas);
        } else {
            canvas.drawColor(Color.LTGRAY);
            Drawable icon = null;
            try {
                icon = info.loadIcon(context, density);
            } catch (RuntimeException ignored) {
            }
            if (icon != null) {
                // The icon is at most 48dp square, and smaller when the card's shorter side is
                // smaller than that.
                int size = Math.min(Math.min(w, h), DeviceProfile.dpToPx(context.getResources(), 48));
                int left = (w - size) / 2;
                int top = (h - size) / 2;
                icon.setBounds(left, top, left + size, top + size);
                icon.draw(canvas);
            }
        }
        if (outWidth != null) {
            outWidth[0] = w;
        }
        return bitmap;
    }
}
