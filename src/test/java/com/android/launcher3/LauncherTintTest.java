/*
 * Robolectric tests that start the launcher activity and check that theme colours reach its views.
 * In custom colour mode, the icon tint follows the accent preference when enabled, uses the
 * secondary text colour at alpha 204 when disabled, and the background images take the derived
 * secondary colour. Accent changes keep applying until the activity is destroyed. Switching to
 * follow the system makes the tint take the system accent.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTintTest {

    @Test
    public void launcherTintsIconAndBackgroundWithTheThemeColour() {
        LauncherPrefs prefs = PreferenceManager.getInstance();
        // Custom mode makes the accentColor preference the theme colour.
        prefs.colorMode.set("custom");
        prefs.accentColor.set(0xFF3366CC);
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        // Colour updates may be posted to the main looper, so it is drained before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ColorStateList icon = launcher.getIconView().getImageTintList();
        assertEquals(0xFF3366CC, icon.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        int secondaryText = ThemeColors.resolveColor(launcher, android.R.attr.textColorSecondary, 0);
        // The disabled state uses the theme's secondary text colour with its alpha replaced by
        // 204, about 80% of 255.
        assertEquals(ColorMath.withAlpha(secondaryText, 204),
                icon.getColorForState(new int[]{-android.R.attr.state_enabled}, 0));
        // Both background images are tinted with the secondary colour that ThemeColors derives
        // from the accent, not with the accent itself.
        int secondary = new ThemeColors(0xFF3366CC).secondaryColor;
        ImageView bgbg = launcher.getBackgroundView().findViewById(R.id.bgbg);
        ImageView bgfg = launcher.getBackgroundView().findViewById(R.id.bgfg);
        assertEquals(secondary, bgbg.getImageTintList().getDefaultColor());
        assertEquals(secondary, bgfg.getImageTintList().getDefaultColor());

        prefs.accentColor.set(0xFFCC3300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFCC3300, launcher.getIconView().getImageTintList().getDefaultColor());
        // After destroy, a further accent change must not reach the view, which keeps the previous
        // colour.
        controller.destroy();
        prefs.accentColor.set(0xFF00CC33);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFCC3300, launcher.getIconView().getImageTintList().getDefaultColor());
    }

    @Test
    public void launcherStartedInCustomModeTakesTheSystemAccentAfterTheSwitch() throws Exception {
        LauncherPrefs prefs = PreferenceManager.getInstance();
        prefs.colorMode.set("custom");
        prefs.themeMode.set("light");
        // Zeroing the seed lets the loop below detect when the system accent arrives.
        ColorEngine.seedColor.setValue(0);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        prefs.colorMode.set("follow_system");
        // Polls for up to 100 × 20 ms = 2 s until the seed becomes non-zero, because it is updated
        // off the main thread.
        for (int i = 0; i < 100 && ColorEngine.seedColor.getValue() == 0; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The expected tint is the system accent forced fully opaque by OR-ing in 0xFF000000.
        assertEquals(launcher.getColor(android.R.color.system_accent1_500) | 0xFF000000,
                launcher.getIconView().getImageTintList().getDefaultColor());
    }
}
