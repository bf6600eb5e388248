/*
 * Exercises vector painting and keyframe values. A painter keeps its own composition for the
 * vector content and recomposes it when its inputs change. It draws that content with alpha, a
 * color-filter layer and right-to-left mirroring, and disposes it when the painter leaves the
 * outer composition. Float property values set and read a view or a state by type and build
 * keyframe animations of several classes. Gradient keyframes are rewritten so both ends of a frame
 * have the same stop positions.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class VectorAndKeyframesTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vectorPainterDrawsItsContentWithAlphaFilterAndMirror() {
        VectorDrawingPainter painter = new VectorDrawingPainter();
        int[] composed = new int[1];
        // Fills the left half of the content area red and counts how often it is composed.
        VectorContent leftHalf = (w, h, c, changed) -> {
            composed[0]++;
            LayoutRecord root = painter.renderNode.applier.root;
            Path path = new Path();
            path.addRect(0, 0, w / 2, h, Path.Direction.CW);
            root.fills.clear();
            root.fills.add(new Pair<>(path, Color.RED));
        };
        float[] viewport = {10f};
        MutableStateHolder tick = new MutableStateHolder(0);
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            // Reading tick subscribes the content, so setting tick later forces a recompose.
            tick.getValue();
            painter.update("icon", viewport[0], 10f, leftHalf, (Arguments) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("icon", painter.drawProperties.record.name);
        assertEquals(UpdateBlock.class, composer.root.children.get(0).scope.block.getClass());
        CompositionHandle composition = painter.renderNode;

        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        DrawScope scope = new DrawScope(
                new DrawContext(new AndroidCanvas(new Canvas(bitmap)), Sizes.pack(20f, 20f)));
        painter.setAlpha(0.5f);
        painter.setGraphicsLayer(new DrawLayer(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN)));
        // The content covers x below 10 of the 20-pixel bitmap. The blue SRC_IN filter recolors it
        // and alpha 0.5 gives about 128, while the right half stays transparent.
        painter.draw(scope);
        int left = bitmap.getPixel(4, 10);
        assertEquals(Color.BLUE & 0xFFFFFF, left & 0xFFFFFF);
        assertEquals(128, Color.alpha(left), 2);
        assertEquals(0, bitmap.getPixel(15, 10));
        assertFalse("drawn: no update pending", (Boolean) painter.needsUpdate.getValue());

        viewport[0] = 20f;
        tick.setValue(1);
        composer.recompose();
        // Changing the viewport width from 10 to 20 marks the painter for update. The same
        // composition is reused and the content is composed a second time.
        assertTrue("a new viewport asks for an update", (Boolean) painter.needsUpdate.getValue());
        assertSame("the composition is kept", composition, painter.renderNode);
        assertEquals(2, composed[0]);

        bitmap.eraseColor(0);
        painter.setAlpha(1f);
        painter.setGraphicsLayer(null);
        painter.mirrorInRtl.setValue(true);
        painter.draw(scope);
        // Mirroring is on, but the scope is left to right, so red stays on the left.
        assertEquals("not right-to-left: not mirrored", Color.RED, bitmap.getPixel(4, 10));
        bitmap.eraseColor(0);
        scope.layoutDirection = DirectionMode.Rtl;
        painter.draw(scope);
        assertEquals(0, bitmap.getPixel(4, 10));
        // In right-to-left the picture is flipped: x 4 is empty and x 15 red. Afterwards the
        // scope's size is back to 20 by 20.
        assertEquals(Color.RED, bitmap.getPixel(15, 10));
        assertEquals("the size is restored", Sizes.pack(20f, 20f), scope.getSize());

        composition.dispose();
        tick.setValue(2);
        composer.recompose();
        // A disposed composition is replaced with a fresh one on the next update.
        assertTrue(painter.renderNode != composition && !painter.renderNode.isDisposed());
    }

    @Test
    public void aPainterLeavingTheCompositionDisposesItsOwnComposition() {
        VectorDrawingPainter painter = new VectorDrawingPainter();
        List<String> disposed = new ArrayList<>();
        // The content registers a disposable effect so its disposal order can be observed.
        VectorContent content = (w, h, c, changed) -> ComposeRuntime.disposableEffect(1, () -> disposed.add("content"), c);
        boolean[] shown = {true};
        ComposerImpl composer = new ComposerImpl();
        composer.setContent((c, changed) -> {
            if (shown[0]) {
                painter.update("icon", 10f, 10f, content, (Arguments) c, 0);
            }
            ComposeRuntime.disposableEffect(2, () -> disposed.add("root"), (Arguments) c);
            return Unit.INSTANCE;
        });
        CompositionHandle composition = painter.renderNode;
        shown[0] = false;
        composer.recompose();
        assertTrue(composition.isDisposed());
        // Dropping the update call on recompose disposes the painter's composition and runs only
        // the content's effect; the root's effect runs later, when the outer composer is disposed.
        assertEquals(List.of("content"), disposed);
        composer.dispose();
        assertEquals(List.of("content", "root"), disposed);
    }

    @Test
    public void floatValuesSetTheirTargetAndBuildTheirTypesAnimation() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewFloatHolder holder = new ViewFloatHolder(view, 0f);
        FloatPropertyValues onView = new FloatPropertyValues(0);
        onView.setFloatValue(holder, 3f);
        assertEquals(3f, onView.getFloatValue(holder), 0f);
        int[] changes = new int[1];
        FloatState state = new FloatState(0f, () -> changes[0]++);
        FloatPropertyValues onState = new FloatPropertyValues(2);
        onState.setFloatValue(state, 4f);
        onState.setFloatValue(state, 4f);
        assertEquals(4f, onState.getFloatValue(state), 0f);
        // Writing 4 twice calls the change callback once, so an equal value is not reported again.
        assertEquals(1, changes[0]);

        List<ValuePair> frames = List.of(new ValuePair(0f, 10f), new ValuePair(10f, 30f));
        Class<?>[] expected = {PrimaryKeyframeAnimation.class, IndexedKeyframeAnimation.class,
                SecondaryKeyframeAnimation.class, IndexedKeyframeAnimation.class, IndexedKeyframeAnimation.class,
                AlternateKeyframeAnimation.class, FallbackKeyframeAnimation.class};
        for (int type = 0; type < expected.length; type++) {
            // Types 0 to 6 each map to the listed class; types 1, 3 and 4 share the indexed class,
            // and type 4's carries index 2.
            assertEquals(expected[type], new FloatPropertyValues(type, frames).createAnimation().getClass());
        }
        assertEquals(2, ((IndexedKeyframeAnimation) new FloatPropertyValues(4, frames).createAnimation()).index);
        assertEquals(5f, (Float) new FloatPropertyValues(0, frames).createAnimation().getValue(0.25f), 0f);
        // The two frames split progress in halves: 0.25 is midway through 0 to 10, giving 5, and
        // 0.75 is midway through 10 to 30, giving 20.
        assertEquals(20f, (Float) new FloatPropertyValues(0, frames).createAnimation().getValue(0.75f), 0f);
        assertEquals(20f, (Float) new FloatPropertyValues(5, frames).createAnimation().getValue(0.375f), 0f);
        assertEquals(10f, (Float) new FloatPropertyValues(9, frames).createAnimation().getValue(0.75f), 0f);
        assertNull(onView.createAnimation().getValue(0.5f));
    }

    @Test
    public void keyframeGradientsGetTheSameMergedStops() {
        PositionedValues three = new PositionedValues(new float[]{0f, 0.5f, 1f},
                new int[]{Color.BLACK, Color.RED, Color.WHITE});
        PositionedValues two = new PositionedValues(new float[]{0f, 1f}, new int[]{Color.BLACK, Color.BLUE});
        PositionedValues same = new PositionedValues(new float[]{0.2f, 1f}, new int[]{Color.RED, Color.RED});
        ArrayList<ValuePair> frames = new ArrayList<>(List.of(new ValuePair(three, two), new ValuePair(two, same),
                new ValuePair(null, two)));
        FloatPropertyValues gradient = new FloatPropertyValues(frames);
        ValuePair merged = frames.get(0);
        PositionedValues end = (PositionedValues) merged.second;
        assertEquals("[0.0, 0.5, 1.0]", java.util.Arrays.toString(end.positions));
        // The first frame has three stops against two, so the two-stop end gains a stop at 0.5.
        // Black to blue halfway gives about (0, 0, 128), while the three-stop start keeps its red
        // middle.
        assertEquals(Color.argb(255, 0, 0, 128), end.colors[1], 0x010101);
        assertEquals(three.colors[1], ((PositionedValues) merged.first).colors[1]);
        // The second frame's ends both have two stops, so they are left as they are even though
        // their positions differ; the frame with a null start is also left unchanged.
        assertSame("equal counts stay, positions apart", same, frames.get(1).second);
        assertSame(two, frames.get(2).second);
        PositionedValues halfway = (PositionedValues) gradient.createAnimation().getValue(1 / 6f);
        // Three frames split progress into thirds, so 1/6 is halfway through the first frame: red
        // (255, 0, 0) and (0, 0, 128) blend to about (128, 0, 64).
        assertEquals(Color.argb(255, 128, 0, 64), halfway.colors[1], 0x010101);
    }
}
