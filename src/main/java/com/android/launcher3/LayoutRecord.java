package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;

import java.util.ArrayList;

/** The root group of a vector image: its name and the paths it fills, in viewport units. */
public final class LayoutRecord {
    public String name = "";
    /** Each path with its fill colour, drawn in order. */
    public final ArrayList<Pair<Path, Integer>> fills = new ArrayList<>();
    Runnable onInvalidate;

    /** Tells the image that owns this group to draw it again. */
    public void markDirty() {
        if (onInvalidate != null) {
            onInvalidate.run();
        }
    }

    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Pair<Path, Integer> fill : fills) {
            paint.setColor(fill.second);
            canvas.drawPath(fill.first, paint);
        }
    }
}
