/*
 * Adds two app shortcuts through AddItemLambda and checks that the second one is shown on the
 * workspace. It also checks that the second one is stored in the favorites table with title B at
 * cellX 1, cellY 0. The two lambdas are invoked directly and then the main looper is drained, so
 * the checks see the combined result of both adds.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.database.Cursor;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class AddItemLambdaTest {

    @Test
    public void addsItemToHomeScreenAndFavorites() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        ShortcutInfo first = ShortcutInfo.forApp(new ComponentName("a.app", "a.app.Main"), "A");
        ShortcutInfo second = ShortcutInfo.forApp(new ComponentName("b.app", "b.app.Main"), "B");
        new AddItemLambda(launcher, first, 0).invoke();
        new AddItemLambda(launcher, second, 1).invoke();
        // Runs everything queued on the main looper before the checks, so any work the adds posted
        // there has finished.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(launcher.workspace.findViewForItem(second));
        assertEquals(1, second.cellX);
        // The row is looked up by the id the item was given. Columns 0, 1 and 2 follow the SELECT
        // order (title, cellX, cellY), and try-with-resources closes the cursor.
        try (Cursor c = launcher.database.getReadableDatabase().rawQuery(
                "SELECT title, cellX, cellY FROM favorites WHERE _id = ?", new String[]{Long.toString(second.id)})) {
            c.moveToFirst();
            assertEquals("B", c.getString(0));
            assertEquals(1, c.getInt(1));
            assertEquals(0, c.getInt(2));
        }
    }
}
