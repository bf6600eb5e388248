package com.android.launcher3;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/** The theme's colours: the main (accent) colour and a calmer secondary colour made from it. */
public final class ThemeColors {
    public final int mainColor;
    public final int secondaryColor;

    public ThemeColors(int mainColor) {
        this.mainColor = mainColor;
        float[] hsv = new float[3];
        Color.colorToHSV(mainColor, hsv);
        hsv[1] = hsv[1] * 0.5f;
        this.secondaryColor = Color.HSVToColor(Color.alpha(mainColor), hsv);
    }

    /** The colours that the current preferences and the colour engine's seed give. */
    public static ThemeColors get(Context context) {
        LauncherPrefs prefs = PreferenceManager.getInstance();
        return from(ColorEngine.seedColor.getValue(), prefs.colorMode.get(), prefs.accentColor.get());
    }

    /** "follow_system" uses the engine's seed once it has one; otherwise the accent colour. */
    public static ThemeColors from(Object seed, Object colorMode, Object accent) {
        int seedColor = ((Number) seed).intValue();
        if ("follow_system".equals(colorMode) && seedColor != 0) {
            return new ThemeColors(seedColor);
        }
        return new ThemeColors(((Number) accent).intValue());
    }

    /**
     * The theme's main (kind 0) or secondary (kind 1) colour while enabled; while disabled, the
     * context's secondary text colour.
     */
    public static int tint(ThemeColors colors, boolean enabled, Context context, int kind) {
        if (!enabled) {
            return resolveColor(context, android.R.attr.textColorSecondary, 0);
        }
        return kind == 0 ? colors.mainColor : colors.secondaryColor;
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return defaultColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeColors && ((ThemeColors) other).mainColor == mainColor;
    }

    @Override
    public int hashCode() {
        return mainColor;
    }
}
