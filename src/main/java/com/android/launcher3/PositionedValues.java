package com.android.launcher3;

import android.graphics.Color;

/** Gradient stops: sorted positions from 0 to 1 and the colour at each. */
public final class PositionedValues {
    public final float[] positions;
    public final int[] colors;

    public PositionedValues(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /** The same gradient with its stops at newPositions, each colour read off the gradient there. */
    public PositionedValues withPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            newColors[i] = colorAt(newPositions[i]);
        }
        return new PositionedValues(newPositions, newColors);
    }

    /** The colour at position, blended between the stops around it; the end colours beyond them. */
    public int colorAt(float position) {
        int last = positions.length - 1;
        if (position <= positions[0]) {
            return colors[0];
        }
        for (int i = 1; i <= last; i++) {
            if (position <= positions[i]) {
                float span = positions[i] - positions[i - 1];
                return blend(colors[i - 1], colors[i], span == 0 ? 1 : (position - positions[i - 1]) / span);
            }
        }
        return colors[last];
    }

    /** Each stop's position and colour taken fraction of the way from this gradient to other's. */
    public PositionedValues lerp(PositionedValues other, float fraction) {
        float[] newPositions = new float[positions.length];
        int[] newColors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            newPositions[i] = positions[i] + (other.positions[i] - positions[i]) * fraction;
            newColors[i] = blend(colors[i], other.colors[i], fraction);
        }
        return new PositionedValues(newPositions, newColors);
    }

    private static int blend(int from, int to, float fraction) {
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }
}
