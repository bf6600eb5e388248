/*
 * Reads a theme's elevation-overlay flag and colors and the display density once, at construction,
 * then turns an elevation into an overlay alpha fraction. Nothing is re-read later, so a theme or
 * density change needs a new instance.
 */
package com.android.launcher3;

import android.content.Context;

import projekt.launcher.R;

public final class SurfaceElevationOverlay {

    /**
     * Rounds to 5.
     */
    public static final int ROUNDED_OFFSET = (int) Math.round(5.1000000000000005);
    public final float density;
    public final int surfaceColor;
    public final int overlayColor;
    public final int accentColor;
    public final boolean overlayEnabled;

    public SurfaceElevationOverlay(Context context) {
        // An attribute missing from the theme falls back to false for the flag and to 0 for each
        // color.
        boolean boolResolve =
                ThemeAttrs.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int colorResolve = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int colorResolve2 =
                ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int colorResolve3 = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        float fresolve_density = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = boolResolve;
        this.overlayColor = colorResolve;
        this.accentColor = colorResolve2;
        this.surfaceColor = colorResolve3;
        this.density = fresolve_density;
    }

    public final float calculateOverlayAlpha(float elevation) {
        // A density or elevation of zero or less gives no overlay, which also avoids dividing by a
        // zero density.
        if (this.density <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // Alpha grows logarithmically with elevation divided by density and is capped at 1. For
        // example, density 2 and elevation 4 give log1p(2)≈1.099, then ×4.5≈4.94, +2≈6.94,
        // /100≈0.069.
        return Math.min(((((float) Math.log1p(elevation / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }
}
