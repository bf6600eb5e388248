/*
 * A replacement span that sizes and draws its characters the way the plain text would look.
 * getSize returns the rounded measured width and fills fm with the paint's metrics, so the line
 * keeps its normal height. draw paints the same text on baseline y.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** Marks one emoji; it measures and draws the characters it covers as one glyph run. */
public final class SpanAction extends ReplacementSpan {
    public final FilterOptions options;

    public SpanAction(FilterOptions options) {
        this.options = options;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm may be null when only the width is asked for.
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
