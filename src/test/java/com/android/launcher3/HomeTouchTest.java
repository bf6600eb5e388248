package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.WorkManager;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A finger on the launcher's screen: touches go through the window's decor view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeTouchTest {
    private ProjektLauncher launcher;

    private void start() {
        DrawerApps.install("com.example.maps", "Maps");
        DrawerApps.install("com.example.mail", "Mail");
        launcher = DrawerApps.start();
        View root = launcher.getWindow().getDecorView();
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
            launcher.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + on.getWidth() / 2f, at[1] + on.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held ? ViewConfiguration.getLongPressTimeout() + 50 : 10));
        }
    }

    private View drawerIcon(int position) {
        return DrawerApps.drawer(launcher).adapterHolders[0].recyclerView.getChildAt(position);
    }

    @Test
    public void drawerTapsStartAppsAndFeedThePrediction() throws Exception {
        start();
        ArrayBufferFactory.getInstance().getWritableDatabase().delete("launched_apps", null, null);
        for (int i : new int[]{1, 2, 1}) {
            press(drawerIcon(i), false);
            assertEquals(i == 1 ? "com.example.mail" : "com.example.maps",
                    shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        }
        press(launcher.workspace.cellLayout, true);
        assertTrue(launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1) instanceof WidgetsPanel);

        shadowOf(LauncherAppState.getWorkerHandler().getLooper()).idle();
        WorkManager work = WorkManager.getInstance(launcher);
        work.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 1, 10_000);
        App.schedulePrediction(launcher);
        work.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 2, 10_000);
        assertEquals("com.example.mail,com.example.maps", ArrayBufferFactory.getPrefs().sharedPreferences()
                .getString("pref_prediction_v2_set", null));
    }

    @Test
    public void drawerLongPressAddsAppWhoseLongPressOpensItsPopupAtIt() {
        start();
        press(drawerIcon(2), true);
        View icon = launcher.workspace.cellLayout.getChildAt(0);
        assertEquals("Maps", ((ItemInfo) icon.getTag()).title.toString());

        press(icon, true);
        assertEquals("lifted without a move: dropped in its cell", View.VISIBLE, icon.getVisibility());
        assertEquals(icon, launcher.workspace.findViewForItem((ItemInfo) icon.getTag()));
        PopupContainerWithArrow popup = launcher.workspace.popup;
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        assertEquals(at[1] - popup.getHeight(), popup.getTranslationY(), 0f);
        assertEquals(at[0], popup.getTranslationX(), 0f);

        press(drawerIcon(1), false);
        assertNull(popup.getParent());
        assertNull("the tap closed the popup only", shadowOf(launcher).getNextStartedActivity());
    }
}
