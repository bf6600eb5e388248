/*
 * Drives a started launcher on a 411x891 dp screen with synthetic touches sent through the decor
 * view. The tests cover drawer taps launching apps and feeding prediction work, desktop favorites
 * drawn inside their cells, widget heights in the widgets panel, and long presses that add icons
 * or open popups. start installs two drawer apps, starts the activity and lays it out. press needs
 * that layout because it aims at a view's position in the window.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetsPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A finger on the launcher's screen: touches go through the window's decor view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTouchTest {
    /**
     * Set by start; each test calls start before using it.
     */
    private ProjektLauncher launcher;

    private void start() {
        // Installed before starting, so the drawer lists both apps.
        DrawerApps.install("com.example.maps", "Maps");
        DrawerApps.install("com.example.mail", "Mail");
        launcher = DrawerApps.start();
        layOut();
    }

    private void layOut() {
        View root = launcher.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly 411x891, which sets the sizes and
        // window positions that press reads. It is called again after views change.
        root.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(891, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 411, 891);
    }

    /** A finger put on the middle of a view and lifted, after a long press when held. */
    private void press(View on, boolean held) {
        int[] at = new int[2];
        on.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Touches the centre in window coordinates: a view at (100, 200) that is 80x60 is
            // touched at (140, 230). The final 0 is the meta state.
            launcher.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + on.getWidth() / 2f, at[1] + on.getHeight() / 2f, 0));
            // Advances the main looper clock after each event. When held, the wait is the
            // long-press timeout plus 50 ms, so the long press fires before the finger lifts;
            // otherwise 10 ms, which makes a tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held ? ViewConfiguration.getLongPressTimeout() + 50 : 10));
        }
    }

    private View drawerIcon(int position) {
        // Indexes the recycler's current children, not adapter positions.
        return DrawerApps.drawer(launcher).adapterHolders[0].recyclerView.getChildAt(position);
    }

    @Test
    public void drawerTapsStartAppsAndFeedThePrediction() throws Exception {
        start();
        // Empties launched_apps so the prediction sees only the three taps below.
        ArrayBufferFactory.getInstance().getWritableDatabase().delete("launched_apps", null, null);
        // Child 1 is Mail and child 2 is Maps, so the launches are mail, maps, mail.
        for (int i : new int[]{1, 2, 1}) {
            press(drawerIcon(i), false);
            assertEquals(i == 1 ? "com.example.mail" : "com.example.maps",
                    shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        }
        // A long press on the empty workspace opens the widgets panel as the topmost drag-layer
        // child.
        press(launcher.workspace.cellLayout, true);
        assertTrue(launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1) instanceof WidgetsPanel);

        // Runs the worker handler's queued tasks before waiting on prediction work.
        shadowOf(LauncherAppState.getWorkerHandler().getLooper()).idle();
        WorkManager work = WorkManager.getInstance(launcher);
        work.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 1, 10_000);
        // Scheduling again must give a second run before the stored set is checked.
        App.schedulePrediction(launcher);
        work.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 2, 10_000);
        // Mail was launched twice and Maps once, and the stored order lists Mail first.
        assertEquals("com.example.mail,com.example.maps", ArrayBufferFactory.getPrefs().sharedPreferences()
                .getString("pref_prediction_v2_set", null));
    }

    @Test
    public void favoritesShowTheirAppIconsInsideTheirCellsAndWidgetsGetTheirMinimumHeight() {
        // Only maps and mail are installed by start, so the second favorite has no app behind it.
        String[] packages = {"com.example.maps", "com.example.gone"};
        for (int i = 0; i < packages.length; i++) {
            // Each favorite goes to screen 0, row 0, column i.
            ShortcutInfo app = ShortcutInfo.forApp(new ComponentName(packages[i], packages[i] + ".Main"), packages[i]);
            app.container = ItemInfo.CONTAINER_DESKTOP;
            app.screenId = 0;
            app.cellX = i;
            app.cellY = 0;
            ContentValues values = new ContentValues();
            app.onAddToDatabase(values);
            // Written to the named database before start, so the launcher loads both rows.
            new FavoritesDbHelper(RuntimeEnvironment.getApplication(), FavoritesDbHelper.DATABASE_NAME)
                    .getWritableDatabase().insert(FavoritesDbHelper.TABLE_FAVORITES, null, values);
        }
        AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
        clock.provider = new ComponentName("w.app", "w.app.Clock");
        clock.providerInfo = new ActivityInfo();
        clock.providerInfo.nonLocalizedLabel = "Clock";
        // The panel must give this widget enough rows: with a cellHeight of 100, spanY must be at
        // least 2 to reach 150.
        clock.minHeight = 150;
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(clock);
        start();
        CellLayout cells = launcher.workspace.cellLayout;
        TextView maps = (TextView) cells.getChildAt(0);
        assertEquals(launcher.profile.iconSize, maps.getCompoundDrawables()[1].getBounds().height());
        // The icon's top padding plus the label's text height must fit in one cell's height.
        assertTrue(maps.getCompoundPaddingTop() + maps.getLayout().getHeight() <= cells.cellHeight);
        assertNull("not installed: its label alone", ((TextView) cells.getChildAt(1)).getCompoundDrawables()[1]);

        press(cells, true);
        // The first child of the topmost panel is the cell for the clock provider added above.
        WidgetCell widget = (WidgetCell) ((WidgetsPanel) launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1)).getChildAt(0);
        assertTrue(widget.info.spanY * cells.cellHeight >= 150);
    }

    @Test
    public void drawerLongPressAddsAppWhoseLongPressOpensItsPopupAtIt() {
        start();
        // Long-pressing Maps in the drawer adds it as the first workspace child.
        press(drawerIcon(2), true);
        View icon = launcher.workspace.cellLayout.getChildAt(0);
        assertEquals("Maps", ((ItemInfo) icon.getTag()).title.toString());

        // Long-pressing and lifting without moving leaves the icon visible and still found for its
        // item.
        press(icon, true);
        assertEquals("lifted without a move: dropped in its cell", View.VISIBLE, icon.getVisibility());
        assertEquals(icon, launcher.workspace.findViewForItem((ItemInfo) icon.getTag()));
        // A popup with no visible shortcut; the next tap elsewhere closes it and still launches
        // Mail.
        PopupContainerWithArrow empty = launcher.workspace.popup;
        press(drawerIcon(1), false);
        assertNull("nothing to show: closed", empty.getParent());
        assertEquals("and the tap goes on", "com.example.mail",
                shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        press(icon, true);
        PopupContainerWithArrow popup = launcher.workspace.popup;
        // Gives the popup a visible shortcut and lays out again, so the popup has a height to
        // place by.
        popup.shortcutViews.get(0).setText("Directions");
        popup.shortcutViews.get(0).setVisibility(View.VISIBLE);
        layOut();
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The popup sits directly above the icon: with the icon top at 500 and a popup 120 tall,
        // translationY is 380, and its left edge lines up with the icon.
        assertEquals(at[1] - popup.getHeight(), popup.getTranslationY(), 0f);
        assertEquals(at[0], popup.getTranslationX(), 0f);

        // With a popup that has content, a tap elsewhere only closes it and starts no activity.
        press(drawerIcon(1), false);
        assertNull(popup.getParent());
        assertNull("the tap closed the popup only", shadowOf(launcher).getNextStartedActivity());
    }
}
