/*
 * Robolectric tests for LauncherHelpers utilities. These cover matching launcher items against a
 * component (including items inside folders), reading and caching the process name from /proc, and
 * 4×4 matrix transforms of packed points and bounds. They also cover clamping to numeric and
 * comparable ranges, including the error messages for empty ranges, step progressions and zig-zag
 * decoding. Each test checks its results with worked numbers.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LauncherHelpersTest {

    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");

    @Test
    public void filterValidItemsMatchesShortcutsFolderContentsAndWidgets() {
        // Only matchesComponent matters here; it accepts any component from the clock package,
        // whatever the item.
        LauncherHelpers handler = new LauncherHelpers() {
            public String getTag() { return "clock"; }
            public void onRecycle() { }
            public void onUpdate() { }
            public boolean matchesComponent(ItemInfo info, ComponentName cn) {
                return cn.getPackageName().equals(CLOCK.getPackageName());
            }
        };
        ShortcutInfo clock = ShortcutInfo.forApp(CLOCK, "Clock");
        ShortcutInfo inFolder = ShortcutInfo.forApp(CLOCK, "Clock 2");
        // A shortcut without a component, placed in the folder to check that such items are
        // skipped.
        ShortcutInfo noComponent = new ShortcutInfo();
        FolderInfo folder = new FolderInfo();
        folder.add(inFolder);
        folder.add(ShortcutInfo.forApp(MAIL, "Mail"));
        folder.add(noComponent);
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(1, CLOCK);
        LauncherAppWidgetInfo mailWidget = new LauncherAppWidgetInfo(2, MAIL);

        // The input mixes top-level shortcuts, a folder, widgets and a bare ItemInfo with nothing
        // to match.
        HashSet<ItemInfo> matched = handler.filterValidItems(Arrays.asList(
                clock, ShortcutInfo.forApp(MAIL, "Mail"), folder, widget, mailWidget, new ItemInfo()));

        // The result holds matching shortcuts, including the one nested in the folder, and the
        // matching widget. The folder itself, the mail items and the component-less items are left
        // out.
        assertEquals(new HashSet<>(Arrays.asList(clock, inFolder, widget)), matched);
    }

    @Test
    public void processNameIsReadFromProcOnceAndCached() throws Exception {
        int pid = (int) ProcessHandle.current().pid();
        // Clearing the cache and setting this JVM's pid makes the next lookup read a real
        // /proc/<pid>/cmdline, so the test needs a Linux /proc.
        LauncherHelpers.processName = null;
        LauncherHelpers.processId = pid;
        // The expected name is built the same way: the file decoded as UTF-8, cut at the first
        // newline and trimmed.
        String cmdline = new String(Files.readAllBytes(Paths.get("/proc/" + pid + "/cmdline")),
                StandardCharsets.UTF_8).split("\n")[0].trim();

        assertEquals(cmdline, LauncherHelpers.getProcessName());
        // A bogus pid: if getProcessName read /proc again it could not return the same string, so
        // assertSame shows the cached value is returned.
        LauncherHelpers.processId = -1;
        assertSame(LauncherHelpers.processName, LauncherHelpers.getProcessName());
    }

    @Test
    public void matrixHelpersTranslateAndBoundPoints() {
        // A 16-float matrix whose translation sits in slots 12 and 13, as the asserts below show.
        float[] m = LauncherHelpers.identityMatrix4();
        LauncherHelpers.translateMatrix(m, 5f, 7f);
        assertEquals(5f, m[12], 0f);
        assertEquals(7f, m[13], 0f);
        // (1, 2) moved by (5, 7) lands on (6, 9).
        long p = LauncherHelpers.transformPoint(m, Points.pack(1f, 2f));
        assertEquals(6f, PackedPoint.getX(p), 0f);
        assertEquals(9f, PackedPoint.getY(p), 0f);

        // A quarter turn: (x, y) -> (-y, x), so the bounds' corners swap places.
        LauncherHelpers.setIdentity(m);
        // Slots 0, 1, 4 and 5 make a quarter turn: x' = -y and y' = x.
        m[0] = 0f; m[1] = 1f; m[4] = -1f; m[5] = 0f;
        MutableBounds bounds = new MutableBounds(1f, 2f, 3f, 6f);
        // The corners of (1, 2)–(3, 6) map to x' in −6..−2 and y' in 1..3, and the bounds become
        // the box around them: left −6, top 1, right −2, bottom 3.
        LauncherHelpers.transformBounds(m, bounds);
        assertArrayEquals(new float[]{-6f, 1f, -2f, 3f},
                new float[]{bounds.left, bounds.top, bounds.right, bounds.bottom}, 0f);

        // A zero projective denominator collapses the point to the origin.
        m[15] = 0f;
        assertEquals(Points.pack(0f, 0f), LauncherHelpers.transformPoint(m, Points.pack(0f, 0f)));
    }

    @Test
    public void coerceHelpersClampAndRefuseEmptyRanges() {
        assertEquals(10, LauncherHelpers.coerceInInt(15, 0, 10));
        assertEquals(0, LauncherHelpers.coerceInInt(-3, 0, 10));
        // A range whose minimum equals its maximum is allowed and returns that single value.
        assertEquals(7L, LauncherHelpers.coerceInLong(7L, 7L, 7L));
        assertEquals(0.5f, LauncherHelpers.coerceInFloat(0.2f, 0.5f, 1f), 0f);
        // NaN comes back as NaN rather than being clamped to either end.
        assertTrue(Double.isNaN(LauncherHelpers.coerceInDouble(Double.NaN, 0, 1)));
        // A maximum below the minimum throws, and the message names both values.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> LauncherHelpers.coerceInInt(1, 10, 0));
        assertEquals("Cannot coerce value to an empty range: maximum 0 is less than minimum 10.", e.getMessage());

        // untilRange(0, 5) covers 0..4, so 9 clamps to 4, not 5.
        assertEquals(4, LauncherHelpers.coerceInIntRange(9, LauncherHelpers.untilRange(0, 5)));
        assertEquals(0, LauncherHelpers.coerceInIntRange(-9, new IntSpan(0, 4)));
        // No int lies below Integer.MIN_VALUE, so this range is empty instead of wrapping around.
        assertTrue(LauncherHelpers.untilRange(0, Integer.MIN_VALUE).isEmpty());
        e = assertThrows(IllegalArgumentException.class,
                () -> LauncherHelpers.coerceInIntRange(1, LauncherHelpers.untilRange(3, 3)));
        assertEquals("Cannot coerce value to an empty range: 3..2.", e.getMessage());

        // Strings clamp by their natural order: "a" rises to "b", "x" falls to "d", and "c" stays.
        // A reversed span ("d", "b") throws.
        ComparableSpan letters = new ComparableSpan("b", "d");
        assertEquals("b", LauncherHelpers.coerceInComparable("a", letters));
        assertEquals("d", LauncherHelpers.coerceInComparable("x", letters));
        assertEquals("c", LauncherHelpers.coerceInComparable("c", letters));
        assertThrows(IllegalArgumentException.class,
                () -> LauncherHelpers.coerceInComparable("c", new ComparableSpan("d", "b")));
    }

    @Test
    public void stepProgressionEndsOnItsLastStep() {
        // Stepping 0..10 by 3 visits 0, 3, 6 and 9, so last is 9, the final value reached, not the
        // bound 10.
        IntStepSpan up = LauncherHelpers.stepProgression(new IntSpan(0, 10), 3);
        assertArrayEquals(new int[]{0, 9, 3}, new int[]{up.first, up.last, up.step});
        // A zero step is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> LauncherHelpers.stepProgression(new IntSpan(0, 1), 0));
    }

    @Test
    public void zigZagDecoding() {
        // Zig-zag decoding maps even n to n/2 and odd n to −(n+1)/2: 3 gives −2. Read as unsigned,
        // −2 and −1 are the two largest inputs and decode to Integer.MAX_VALUE and
        // Integer.MIN_VALUE.
        assertArrayEquals(new int[]{0, -1, 1, -2, Integer.MAX_VALUE, Integer.MIN_VALUE},
                new int[]{LauncherHelpers.zigZagDecodeInt(0), LauncherHelpers.zigZagDecodeInt(1),
                        LauncherHelpers.zigZagDecodeInt(2), LauncherHelpers.zigZagDecodeInt(3),
                        LauncherHelpers.zigZagDecodeInt(-2), LauncherHelpers.zigZagDecodeInt(-1)});
        assertEquals(Long.MIN_VALUE, LauncherHelpers.zigZagDecodeLong(-1L));
        // The long version follows the same rule: 6 decodes to 3, and −1 to Long.MIN_VALUE.
        assertEquals(3L, LauncherHelpers.zigZagDecodeLong(6L));
    }
}
