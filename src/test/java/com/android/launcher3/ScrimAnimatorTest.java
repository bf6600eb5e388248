/*
 * Checks the scrim alpha derived from preferences, and how ScrimAnimator scales its colour's alpha
 * with progress while invalidating the parent only on a real change.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;

@RunWith(RobolectricTestRunner.class)
public class ScrimAnimatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void alphaIsZeroUnlessTheCustomScrimIsOn() {
        AppPreferences prefs = App.getPreferences();
        // Opacity is a percentage, and it has no effect until the custom scrim flag is set.
        prefs.prefs.edit().putInt(prefs.scrimOpacity.key, 50).commit();
        assertEquals(0, ScrimAnimator.computeScrimAlpha(context.getResources()));
        prefs.prefs.edit().putBoolean(prefs.customScrimEnabled.key, true).commit();
        // 50% of 255 is 127.5, truncated to 127; the 20% below gives exactly 51.
        assertEquals(127, ScrimAnimator.computeScrimAlpha(context.getResources()));
        prefs.prefs.edit().putInt(prefs.scrimOpacity.key, 20).commit();
        assertEquals(51, ScrimAnimator.computeScrimAlpha(context.getResources()));
    }

    @Test
    public void progressRecoloursAndRedrawsTheParentOnlyWhenItChanges() {
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        // The full colour has alpha 0xC8 (200). With a linear interpolator, progress 0.5 gives
        // alpha 100 (0x64), and the RGB bits stay 0x102030.
        ScrimAnimator scrim = new ScrimAnimator(view, 0xC8102030, new LinearInterpolator());
        // Clears the flag set by addView, so only the redraw from setProgress is observed.
        shadowOf(parent).clearWasInvalidated();
        scrim.setProgress(0.5f);
        assertEquals(0x64102030, scrim.scrimColor);
        assertTrue(shadowOf(parent).wasInvalidated());
        shadowOf(parent).clearWasInvalidated();
        scrim.setProgress(0.5f);
        assertFalse(shadowOf(parent).wasInvalidated());
        // Setting through the property object reaches the same progress setter; progress 1
        // restores the full alpha.
        new IndexedProperty(float.class, "progress", 21).set(scrim, 1f);
        assertEquals(0xC8102030, scrim.scrimColor);
    }
}
