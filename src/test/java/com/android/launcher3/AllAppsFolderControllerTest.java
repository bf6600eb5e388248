/*
 * Exercises the drawer's folder controllers inside a Robolectric launcher. It binds a folder
 * stored in preferences as JSON, rescales icons when the icon-size preference changes, and toggles
 * the fading edge of the main list. It also drags the list past its top with bounce physics on and
 * off. Each test starts from the three launchable apps that DrawerApps installs beforehand, and
 * preferences are written before or after start depending on whether the launcher must see them at
 * creation.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class AllAppsFolderControllerTest {

    /**
     * Runs before each test so the package manager has three launchable apps for the drawer to
     * list.
     */
    @Before
    public void installApps() {
        DrawerApps.install("com.example.maps", "Maps");
        DrawerApps.install("com.example.mail", "Mail");
        DrawerApps.install("com.example.camera", "Camera");
    }

    @Test
    public void startBindsDrawerFolderGridAndResizesIcons() {
        // The stored folder names two installed packages plus com.example.gone, which was never
        // installed. Only two children are expected, so the missing package is dropped.
        DrawerApps.prefs(DrawerFolderInfo.PREF_KEY, "[{\"title\":\"Daily\",\"packages\":"
                + "[\"com.example.maps\",\"com.example.mail\",\"com.example.gone\"]}]");
        ProjektLauncher launcher = DrawerApps.start();
        AllAppsContainerView drawer = DrawerApps.drawer(launcher);
        AllAppsFolderController folder = drawer.folderControllers.get(0);
        AllAppsRecyclerView list = folder.recyclerView;

        assertEquals(2, list.getChildCount());
        // Mail comes before Maps, which is the reverse of the stored order, so rows are ordered by
        // label.
        assertEquals("Mail", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Maps", ((TextView) list.getChildAt(1)).getText().toString());
        // The adapter's sectionInfo gives M as the section for position 1.
        assertEquals("M", folder.adapter.sectionInfo.get(1));
        assertEquals(launcher.getResources().getDimensionPixelSize(R.dimen.all_apps_icon_padding),
                list.getPaddingLeft());
        assertTrue(drawer.adapterHolders[0].recyclerView.isVerticalFadingEdgeEnabled());

        int size = folder.gridConfig.iconSizePx;
        // Sets the size to 150 and expects the width to become round(size * 1.5), so the value
        // acts as a percentage. For example, a 100 px icon becomes 150 px.
        DrawerApps.prefs(IconSizeController.KEY_ICON_SIZE, 150);
        // The preference change is applied through the main looper, so it is drained before the
        // drawable bounds are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(size * 1.5f),
                ((TextView) list.getChildAt(0)).getCompoundDrawables()[1].getBounds().width());

        // A second controller built with false and bound to the same drawer turns the fading edge
        // of the main list off.
        new AllAppsFolderController(drawer, false, null)
                .bindRecyclerView(new AllAppsRecyclerView(launcher), drawer);
        assertFalse(drawer.adapterHolders[0].recyclerView.isVerticalFadingEdgeEnabled());
    }

    @Test
    public void anotherPreferenceLeavesTheIconSize() {
        AllAppsFolderController main = DrawerApps.drawer(DrawerApps.start()).adapterHolders[0].controller;
        // Sets a sentinel value so that any rewrite by the preference listener would be visible.
        main.gridConfig.iconSizePx = 1;
        // Writing a key other than the icon-size key must leave the sentinel untouched.
        DrawerApps.prefs("pref_other", 5);
        assertEquals(1, main.gridConfig.iconSizePx);
    }

    @Test
    public void pullingPastTheTopBouncesTheList() {
        AllAppsRecyclerView list = DrawerApps.drawer(DrawerApps.start()).adapterHolders[0].recyclerView;
        // Drags from y 50 down to y 400 on a list that has not been scrolled, so the pull goes
        // past its top.
        drag(list, 50, 400);
        assertTrue(list.getTranslationY() > 0f);
    }

    @Test
    public void noBounceWhenBouncePhysicsOff() {
        // Written before the launcher is started.
        DrawerApps.prefs("pages_enable_bounce_physics", false);
        AllAppsRecyclerView list = DrawerApps.drawer(DrawerApps.start()).adapterHolders[0].recyclerView;
        drag(list, 50, 400);
        assertEquals(0f, list.getTranslationY(), 0f);
    }

    /**
     * Sends a DOWN event and then four MOVE events 16 ms apart, each a quarter of the way from
     * fromY to toY. For 50 to 400 the moves land at 137.5, 225, 312.5 and 400. No UP is sent, so
     * the gesture is still in progress when the translation is read.
     */
    static void drag(AllAppsRecyclerView list, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE,
                    100, fromY + (toY - fromY) * i / 4, 0));
        }
    }
}
