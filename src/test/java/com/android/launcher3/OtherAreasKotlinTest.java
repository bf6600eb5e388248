/*
 * Exercises three Kotlin-backed pieces from Java under Robolectric: a drawable loader that applies
 * the theme colours, a preview collector that watches snapshot state, and a mouse-wheel handler
 * that turns notches into pixel scrolls. Suspend functions are called by passing a continuation as
 * the last argument. Snapshot writes only reach observers after sendApplyNotifications, so the
 * tests drive that step explicitly.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.snapshots.Snapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.*;

@RunWith(RobolectricTestRunner.class)
public class OtherAreasKotlinTest {
    /**
     * Minimal drawable that stores whatever tint list it receives, so the test can read back the
     * colour the loader applied; the other overrides are empty because only the tint is checked.
     */
    static final class TintRecorder extends Drawable {
        ColorStateList tint;

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    @Test
    public void tintedDrawableGetsTheThemeColours() {
        TintRecorder drawable = new TintRecorder();
        // The loader returns a pair: its first element must be a ColorDrawable and its second the
        // very drawable passed in.
        Pair<?, ?> loaded = (Pair<?, ?>) CoroutinePlumbingTest.run((s, k) -> new TintedDrawableLoader(drawable).load(k));
        ThemeColors theme = ThemeColors.get(RuntimeEnvironment.getApplication());
        assertEquals(theme.secondaryColor, ((ColorDrawable) loaded.getFirst()).getColor());
        assertSame(drawable, loaded.getSecond());
        assertEquals(theme.mainColor, drawable.tint.getDefaultColor());
    }

    @Test
    public void previewsReloadOnlyWhenThePackageChanges() {
        List<String> loads = new ArrayList<>();
        IconPreviewState state = new IconPreviewState(new PreviewRequest("pack.one", 4));
        PreviewCache cache = new PreviewCache();
        IconPreviewCollector collector = new IconPreviewCollector(state, (pkg, into, options, k) -> {
            loads.add(pkg);
            into.put(pkg, List.of());
            return Unit.INSTANCE;
        }, cache, new PreviewOptions(48));
        // The unconfined dispatcher runs the collector on this thread up to its first suspension
        // inside launch, so the first load for pack.one happens before the next line.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        Job job = CoroutineBuilders.launch(scope, null, 0, (s, k) -> collector.collect(k), 0);
        // Only the size changes here, from 4 to 8, so no new load is expected.
        state.setRequest(new PreviewRequest("pack.one", 8));
        Snapshot.Companion.sendApplyNotifications();
        state.setRequest(new PreviewRequest("pack.two", 8));
        Snapshot.Companion.sendApplyNotifications();
        // Cancelling stops the collector before the recorded loads are checked.
        job.cancel(null);
        assertEquals(List.of("pack.one", "pack.two"), loads);
        assertEquals("pack.two", cache.getPackageName());
    }

    @Test
    public void wheelScrollsMinus64DpPerNotchAndConsumesOnlyWhatWasUsed() {
        List<Float> dispatched = new ArrayList<>();
        float[] room = {150f};
        // Fake scroll target with 150 px of room: it records each delta, uses at most what is left
        // and returns the amount used.
        RawScrollable scrollable = delta -> {
            dispatched.add(delta);
            float used = Math.max(delta, -room[0]);
            room[0] += used;
            return used;
        };
        MouseWheelScrollHandler handler = new MouseWheelScrollHandler(new ScrollConfig(),
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ScrollLogic(scrollable, true, false),
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        // With the factor 2 passed here and one notch per event, each dispatch is -64 × 2 = -128.
        // The first uses 128 of the 150 px, the second only 22 and the third 0. The fourth event
        // is never dispatched and is reported as unconsumed.
        boolean[] consumed = KotlinScopesKt.runWheel(handler, 2f, new float[]{1f, 1f, 1f, 1f}, new boolean[]{false, true, false, false});
        assertEquals(List.of(-128f, -128f, -128f), dispatched);
        assertEquals("[true, true, true, false]", java.util.Arrays.toString(consumed));
    }
}
