/*
 * Each emission becomes one colour: the chosen theme colour in HSV, with saturation and value
 * scaled, then rebuilt.
 */
package com.android.launcher3;

import android.graphics.Color;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The theme's main (kind 0) or secondary (kind 1) colour from the combined [colours, saturation %,
 * brightness %] values, at the given alpha.
 */
public final class ThemeValueFlow extends DelegatingFlow {
    public final LauncherPrefs prefs;
    public final int alpha;
    public final int kind;

    public ThemeValueFlow(CombinedFlow combined, LauncherPrefs prefs, int alpha, int kind) {
        super(FlowKt.map(combined, (value, continuation) -> {
            Object[] values = (Object[]) value;
            ThemeColors colors = (ThemeColors) values[0];
            float[] hsv = new float[3];
            Color.colorToHSV(kind == 0 ? colors.mainColor : colors.secondaryColor, hsv);
            // A percentage scales the HSV component, which is capped at 1; for example, saturation
            // 0.6 at 150% gives 0.9, and at 200% it gives 1.
            hsv[1] = Math.min(1f, hsv[1] * ((Number) values[1]).intValue() / 100f);
            hsv[2] = Math.min(1f, hsv[2] * ((Number) values[2]).intValue() / 100f);
            // The fixed alpha replaces the source colour's own alpha, since colorToHSV drops it.
            return Color.HSVToColor(alpha, hsv);
        }));
        this.prefs = prefs;
        this.alpha = alpha;
        this.kind = kind;
    }
}
