/*
 * Drives drag and drop on the workspace by sending touch events to the drag layer. Icon A is
 * long-pressed and dropped on cell (2, 2), where it stays in pendingRemovals until 1000 ms pass.
 * It is then laid out at its new cell and saved with cellY 2. Icon B is dragged onto the remove
 * target, which lights up and tints; B is deleted and a snackbar appears. Once the snackbar
 * duration has passed, the snackbar is detached, the target fades out and B's favorites row is
 * gone.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class CellLayoutTest {
    /**
     * Assigned at the start of the test and used by touch and rows.
     */
    private ProjektLauncher launcher;

    /**
     * Sends a single event, with both times set to 0, straight to the drag layer.
     */
    private void touch(int action, float x, float y) {
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Counts favorites rows with this id whose cellY is 2. A count of 1 means the item was saved
     * in row 2.
     */
    private int rows(long id) {
        try (Cursor c = launcher.database.getReadableDatabase().rawQuery(
                "SELECT cellX FROM favorites WHERE _id = ? AND cellY = 2", new String[]{Long.toString(id)})) {
            return c.getCount();
        }
    }

    @Test
    public void movedIconIsLaidOutOnItsNewCellAndRemovedIconLeavesWithSnackbar() {
        launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        ShortcutInfo a = ShortcutInfo.forApp(new ComponentName("a.app", "a.app.Main"), "A");
        ShortcutInfo b = ShortcutInfo.forApp(new ComponentName("b.app", "b.app.Main"), "B");
        launcher.addItem(a);
        launcher.addItem(b);
        // Lets work posted by the two adds run before views are looked up.
        idle(10);
        CellLayout cells = launcher.workspace.cellLayout;
        View viewA = launcher.workspace.findViewForItem(a);

        assertTrue(viewA.performLongClick());
        // Aims one pixel inside cell (2, 2). With 100 px cells this is x = 201, y = 201, so the
        // drop lands in column 2, row 2.
        touch(MotionEvent.ACTION_MOVE, 2 * cells.cellWidth + 1, 2 * cells.cellHeight + 1);
        touch(MotionEvent.ACTION_UP, 2 * cells.cellWidth + 1, 2 * cells.cellHeight + 1);
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) viewA.getLayoutParams();
        // Right after the drop the params are not flagged for layout and are still pending
        // removal. After 1000 ms the entry is gone and needsLayout is set.
        assertFalse(lp.needsLayout);
        assertTrue(cells.pendingRemovals.containsKey(lp));
        idle(1000);
        assertTrue(lp.needsLayout);
        assertTrue(cells.pendingRemovals.isEmpty());
        // The left edge must equal column 2 times the cell width.
        assertEquals(2 * cells.cellWidth, viewA.getLeft());
        assertEquals(1, rows(a.id));
        assertNull(launcher.workspace.popup);

        assertTrue(launcher.workspace.findViewForItem(b).performLongClick());
        // Lets 300 ms pass after the long click before moving onto the remove target at (1, 1),
        // which must then be fully opaque.
        idle(300);
        touch(MotionEvent.ACTION_MOVE, 1, 1);
        ButtonDropTarget remove = launcher.removeTarget;
        assertEquals(1f, remove.getAlpha(), 0f);
        // After a further 300 ms the remove icon has a color filter and entry 6 of the matrix
        // reads 0.
        idle(300);
        assertNotNull(remove.mIcon.getColorFilter());
        assertEquals(0f, remove.mMatrix.getArray()[6], 0f);
        touch(MotionEvent.ACTION_UP, 1, 1);
        assertNull(launcher.workspace.findViewForItem(b));
        // The snackbar is taken as the last child of the container.
        Snackbar snackbar = (Snackbar) launcher.container.getChildAt(launcher.container.getChildCount() - 1);
        // Waits past the snackbar duration plus 1000 ms. The snackbar must then be detached and
        // the remove target faded to alpha 0.
        idle(LauncherAppState.SNACKBAR_DURATION + 1000);
        assertNull(snackbar.getParent());
        assertEquals(0f, remove.getAlpha(), 0f);
        try (Cursor c = launcher.database.getReadableDatabase().rawQuery(
                "SELECT _id FROM favorites WHERE _id = ?", new String[]{Long.toString(b.id)})) {
            assertEquals(0, c.getCount());
        }
    }
}
