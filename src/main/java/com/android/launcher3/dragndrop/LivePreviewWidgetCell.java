package com.android.launcher3.dragndrop;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

/**
 * Draws a widget's live preview: its RemoteViews laid out at the widget's minimum size.
 */
public final class LivePreviewWidgetCell {
    private LivePreviewWidgetCell() {
    }

    /**
     * The preview at most maxWidth wide, its width in outWidth[0]; null when the views cannot be
     * built.
     */
    public static Bitmap generateLivePreview(Context context, RemoteViews views, AppWidgetProviderInfo info, int maxWidth,
            int[] outWidth) {
        View v;
        try {
            v = views.apply(context, new FrameLayout(context));
        } catch (RuntimeException e) {
            return null;
        }
        int width = Math.max(info.minWidth, 1);
        int height = Math.max(info.minHeight, 1);
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, width, height);
        float scale = maxWidth > 0 && width > maxWidth ? (float) maxWidth / width : 1f;
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        v.draw(canvas);
        if (outWidth != null) {
            outWidth[0] = w;
        }
        return bitmap;
    }
}
