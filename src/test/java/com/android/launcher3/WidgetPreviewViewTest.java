/*
 * Drives the launcher's widget panel from start to finish. A tap only shows a hint, a long press
 * starts a drag from the cell, and a drop places and saves a widget. Shortcut-creating activities
 * are started for result, and only a successful result adds a shortcut at the drop cell. Drag
 * events go straight to the drag layer, and the main looper is idled so posted work finishes
 * before the assertions.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetsPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetPreviewViewTest {
    private ProjektLauncher launcher;
    private WidgetsPanel panel;

    /**
     * Builds the minimal activity record used for providers and shortcut creators: package, class
     * name, fixed label and application package.
     */
    private static ActivityInfo activity(String pkg, String name, String label) {
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg;
        ai.name = name;
        ai.nonLocalizedLabel = label;
        ai.applicationInfo = new ApplicationInfo();
        ai.applicationInfo.packageName = pkg;
        return ai;
    }

    /**
     * Each test gets a fresh launcher and an open panel showing one clock widget provider with a
     * 200 by 100 minimum size.
     */
    @Before
    public void setUp() {
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
        clock.provider = new ComponentName("w.app", "w.app.Clock");
        clock.providerInfo = activity("w.app", "w.app.Clock", "Clock");
        clock.minWidth = 200;
        clock.minHeight = 100;
        panel = new WidgetsPanel(launcher);
        panel.populate(Collections.singletonList(clock));
        panel.open(false);
    }

    /**
     * Sends a built drag event with the given action and position to the drag layer.
     */
    private void drag(int action, float x, float y) {
        launcher.dragLayer.onDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(x).setY(y).build());
    }

    @Test
    public void tapHintsAndLongPressDragsWidgetOntoHomeScreen() {
        WidgetCell cell = (WidgetCell) panel.getChildAt(0);
        // Right after opening, a long press is not handled; the looper is then idled before the
        // real interactions.
        assertFalse(cell.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();

        cell.performClick();
        assertEquals(launcher.getString(R.string.long_press_widget_to_add), ShadowToast.getTextOfLatestToast());

        panel.onProgressChanged(0.25f);
        // The scrim's progress is the complement of the panel's: 1 - 0.25 = 0.75.
        assertEquals(0.75f, panel.scrim.progress, 0.001f);

        assertTrue(cell.performLongClick());
        DragController controller = launcher.dragLayer.controller;
        assertSame(cell.getTag(), controller.dragObject.cell);
        assertTrue(controller.dragObject.holder.bitmap.getWidth() <= launcher.workspace.getPreviewSize(cell.info)[0]);
        assertEquals(0.5f, cell.getAlpha(), 0f);
        // The long press starts a drag holding the cell's tag, with a preview no wider than the
        // workspace preview size. It also dims the cell to half alpha and closes the panel.
        assertFalse(panel.isOpen);

        drag(DragEvent.ACTION_DRAG_STARTED, 10, 10);
        drag(DragEvent.ACTION_DRAG_LOCATION, 12, 14);
        drag(DragEvent.ACTION_DROP, 12, 14);
        drag(DragEvent.ACTION_DRAG_ENDED, 12, 14);
        // Idling for one second runs delayed work queued by the drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(controller.isDragging());
        assertEquals(1f, cell.getAlpha(), 0f);
        assertNull(panel.getParent());
        assertEquals(0f, panel.scrim.progress, 0f);
        // The first child of the cell layout is the dropped widget, carrying the cell's provider
        // and horizontal span.
        View placed = launcher.workspace.cellLayout.getChildAt(0);
        LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) placed.getTag();
        assertEquals(cell.info.info.provider, widget.providerName);
        assertEquals(cell.info.spanX, widget.spanX);
        launcher.workspace.cellLayout.removeAllViews();
        // Clearing the views and reloading shows the drop was stored, with the same widget id,
        // provider and column.
        launcher.loadWorkspace();
        LauncherAppWidgetInfo saved = (LauncherAppWidgetInfo) launcher.workspace.cellLayout.getChildAt(0).getTag();
        assertEquals("the drop is saved", widget.appWidgetId, saved.appWidgetId);
        assertEquals(widget.providerName, saved.providerName);
        assertTrue(placed instanceof AppWidgetHostView);
        assertEquals(widget.cellX, saved.cellX);
    }

    @Test
    public void shortcutFromThePanelIsWhatItsActivityCreatesOnTheDropCell() throws Exception {
        ComponentName creator = new ComponentName("s.app", "s.app.Create");
        // Registers a shortcut-creating activity in the package manager so the panel lists it as
        // its only child.
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(creator);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CREATE_SHORTCUT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(creator, filter);
        WidgetsPanel shown = WidgetsPanel.show(launcher);
        DrawerApps.waitFor(() -> shown.getChildCount() == 1);
        // The same long press and drop are done twice: the first result is cancelled, and the
        // second returns a name and an intent.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            assertTrue(shown.getChildAt(0).performLongClick());
            drag(DragEvent.ACTION_DROP, 12, 100);
            drag(DragEvent.ACTION_DRAG_ENDED, 12, 100);
            // The drop starts the creator activity for result instead of adding an item directly.
            Intent request = shadowOf(launcher).getNextStartedActivityForResult().intent;
            assertEquals(creator, request.getComponent());
            shadowOf(launcher).receiveResult(request, result, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Note")
                    .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent("s.OPEN")));
        }
        assertEquals("a cancelled one adds nothing", 1, launcher.workspace.cellLayout.getChildCount());
        ShortcutInfo note = (ShortcutInfo) launcher.workspace.cellLayout.getChildAt(0).getTag();
        // The title and action come from the result extras, the row is the drop cell's, and a
        // positive id shows the shortcut was saved.
        assertEquals("Note s.OPEN", note.title + " " + note.intent.getAction());
        assertEquals("saved on the drop cell", ((ItemInfo) shown.getChildAt(0).getTag()).cellY, note.cellY);
        assertTrue(note.id > 0);
    }

    @Test
    public void shortcutPreviewIsItsFullResolutionIconAtIconSize() {
        View view = new View(launcher);
        view.setTag(new PendingAddShortcutInfo(new ShortcutConfigActivityInfo(
                activity("s.app", "s.app.Create", "Create"), launcher.getPackageManager())));
        new PendingItemPreview(view).drawPreview(new Rect(0, 0, 100, 100), 100, 100, new Point(0, 0), panel, new DragOptions());
        DragView holder = launcher.dragLayer.controller.dragObject.holder;
        // The preview bitmap is the full-resolution icon at 48 dp, and the drag view's starting
        // scale shrinks it to the profile's icon size.
        assertEquals(DeviceProfile.dpToPx(launcher.getResources(), 48), holder.bitmap.getWidth());
        assertEquals((float) launcher.profile.iconSize / holder.bitmap.getWidth(), holder.initialScale, 0.001f);
    }
}
