/*
 * Groups three unrelated checks: path data holders and path commands, colour and shadow value
 * holders, and small helpers together with view and orientation listeners. Each test builds its
 * objects directly and asserts on their results.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphicsAndViewsTest {
    @Test
    public void pathDataCopiesAndMorphs() {
        PathDataHolder path = new PathDataHolder() {};
        path.setPathData(new PathSegment[]{new PathSegment('M', new float[]{1, 2})});
        PathSegment[] kept = path.getPathData();
        path.setPathData(new PathSegment[]{new PathSegment('M', new float[]{5, 6})});
        // Setting data with the same command letters and point counts updates the array obtained
        // earlier: the kept reference is still the current one and now holds 6.
        assertTrue("same shape: morphed in place", kept == path.getPathData() && kept[0].points[1] == 6);
        path.setPathData(new PathSegment[]{new PathSegment('L', new float[]{5, 6})});
        // Changing the command from M to L replaces the array instead.
        assertTrue(kept != path.getPathData());
        PathDataHolder copy = new PathDataHolder(path) {};
        // The copy holds segment objects distinct from the source's, with the same command.
        assertTrue(copy.getPathData()[0] != path.getPathData()[0] && copy.getPathData()[0].type == 'L');
        assertEquals("RelativeVerticalTo(dy=2.0)", new RelativeVerticalTo(2f).toString());
        assertEquals(new RelativeReflectiveQuadTo(1f, 2f), new RelativeReflectiveQuadTo(1f, 2f));
        assertTrue(new RelativeReflectiveQuadTo(1f, 2f).isQuad && !new RelativeVerticalTo(2f).isQuad);
    }

    @Test
    public void colourHoldersKeepAndCompareTheirValues() {
        PackedColors colors = new PackedColors(1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        Object[] picked = new Object[4];
        ComposerImpl composer = new ComposerImpl();
        // The lambda runs during setContent with the composer passed in, so every pick happens
        // inside composition and picked is filled before the assertion.
        composer.setContent((c, changed) -> {
            picked[0] = colors.pickPrimary(true, true, (Arguments) c).getValue();
            picked[1] = colors.pickPrimary(false, false, (Arguments) c).getValue();
            picked[2] = colors.pickSecondary(true, false, (Arguments) c).getValue();
            picked[3] = colors.pickSecondary(false, true, (Arguments) c).getValue();
            return kotlin.Unit.INSTANCE;
        });
        // The four boolean pairs select values 3, 10, 4 and 7 out of the ten packed arguments.
        assertEquals(List.of(new LongBox(3), new LongBox(10), new LongBox(4), new LongBox(7)), List.of(picked));
        assertEquals(colors.hashCode(), new PackedColors(1, 2, 3, 4, 5, 6, 7, 8, 9, 10).hashCode());
        assertNotEquals(colors, new PackedColors(1, 2, 3, 4, 5, 6, 7, 8, 9, 11));
        assertEquals(new SelectionColors(1, 2), new SelectionColors(1, 2));
        // The hash is second + 31 * first, so (1, 2) gives 2 + 31 = 33.
        assertEquals(2 + 31 * 1, new SelectionColors(1, 2).hashCode());
        assertEquals(Shadow.DEFAULT, new Shadow());
        // A shadow that differs from the default in the second and third arguments is not equal to
        // it.
        assertNotEquals(Shadow.DEFAULT, new Shadow(Shadow.DEFAULT.color, 0L, 2f));
    }

    @Test
    public void miscHelpersAndViewToggles() {
        // Appends the int and then the char: "x" + 7 + ')' gives "x7)".
        assertEquals("x7)", MiscUtils.appendIntChar(new StringBuilder("x"), 7, ')'));
        // An unknown code such as 9 gives the string "null", not a null reference.
        assertEquals(List.of("TRANSIENT_ERROR", "null", "Finished"),
                List.of(MiscUtils.errorCodeName(2), MiscUtils.errorCodeName(9), MiscUtils.boundStateName(2)));
        assertEquals((LongBox.hash(5L) + 3) * 31, MiscUtils.combineCounts(5L, 3, 31));
        assertEquals(0, MiscUtils.intDecrement(1));

        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        // The list already holds the toggle, so onEnd must remove it through the host for the list
        // to end up empty.
        ViewGroupToggle toggle = new ViewGroupToggle(group);
        List<StateListenerAdapter> listeners = new java.util.ArrayList<>(List.of(toggle));
        ListenerHost host = new ListenerHost() {
            @Override
            public void addListener(StateListenerAdapter listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(StateListenerAdapter listener) {
                listeners.remove(listener);
            }
        };
        // Resume suppresses layout and pause releases it; ending after a resume releases it too.
        toggle.onResume();
        assertTrue(group.isLayoutSuppressed());
        toggle.onPause();
        assertFalse(group.isLayoutSuppressed());
        toggle.onResume();
        toggle.onEnd(host);
        assertFalse(group.isLayoutSuppressed());
        assertTrue(listeners.isEmpty());

        int[] runs = new int[1];
        OrientationCallbackListener orientation = new OrientationCallbackListener(RuntimeEnvironment.getApplication(), () -> runs[0]++);
        // -1 is the unknown orientation value, and it still runs the callback, so two changes give
        // two runs.
        orientation.onOrientationChanged(90);
        orientation.onOrientationChanged(-1);
        assertEquals(2, runs[0]);
    }
}
