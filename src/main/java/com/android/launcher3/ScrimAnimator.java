/*
 * Produces a scrim color whose alpha follows an interpolated progress and asks the view's parent
 * to redraw when it changes. A static helper turns the opacity preference into an alpha value.
 */
package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * Manages scrim animation
 */
public final class ScrimAnimator {

    public final int color;
    public final View view;
    public final Interpolator interpolator;
    public int scrimColor;
    public float progress = 0.0F;

    public ScrimAnimator(View view, int color, LinearInterpolator animationInterpolator) {
        this.view = view;
        this.color = color;
        this.interpolator = animationInterpolator;
    }

    public static int computeScrimAlpha(Resources res) {
        res.getInteger(R.integer.extracted_color_gradient_alpha);

        AppPreferences prefs = App.getPreferences();
        int scrimAlpha = 0;
        boolean showScrim = prefs.customScrimEnabled.get();
        // If the custom scrim is off, the alpha stays 0.
        if (showScrim) {
            // Convert opacity percentage into alpha
            scrimAlpha = (int) (prefs.scrimOpacity.get().intValue() * 2.55);
        }
        // Example: opacity 50 gives about 127.5, and the int cast truncates it to 127.
        return scrimAlpha;
    }

    public final void setProgress(float progress) {
        // When the progress is the same as before, the method returns early, with no new color and
        // no invalidate.
        if (this.progress != progress) {
            this.progress = progress;

            float alphaPercent = this.interpolator.getInterpolation(progress);
            int alphaMultiplier = this.color;
            int currArgbValue = Color.alpha(alphaMultiplier);
            // The base color's own alpha is scaled: base alpha 200 at interpolation 0.5 gives
            // round(100.0) = 100.
            alphaMultiplier = Math.round((float) currArgbValue * alphaPercent);
            this.scrimColor = ColorMath.withAlpha(this.color, alphaMultiplier);
            ViewParent parent = this.view.getParent();
            // Only the parent is invalidated; a view with no parent gets no redraw request.
            if (parent != null) {
                ((View) parent).invalidate();
            }
        }
    }

    public static final int DEFAULT_ALPHA;

    static {
        DEFAULT_ALPHA = 0;
        new IndexedProperty(float.class, "progress", 21);
    }
}
