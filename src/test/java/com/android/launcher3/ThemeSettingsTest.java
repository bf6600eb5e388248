/*
 * Tests how theme settings follow preferences. The dark-theme check reads the theme mode and falls
 * back to the night qualifier. A composed reader is invalidated by a preference write. Shared
 * flows publish colors and tints as preferences change. The color engine seeds itself in the
 * background from the system accent. Each test sets every preference it reads before relying on
 * it.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LauncherPrefs prefs = PreferenceManager.getInstance();

    /** The shared store outlives each test; its queued main-thread work must not be dropped. */
    @After
    public void runQueuedWork() {
        idle();
    }

    @Test
    public void darkThemeIsThePreferenceOrElseTheSystemNightMode() {
        prefs.themeMode.set("dark");
        assertTrue(ThemeSettingsKt.isDarkTheme(context));
        prefs.themeMode.set("light");
        assertFalse(ThemeSettingsKt.isDarkTheme(context));
        prefs.themeMode.set("follow_system");
        // With follow_system the result tracks the night qualifier, so switching the qualifier
        // flips the answer.
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(ThemeSettingsKt.isDarkTheme(context));
        RuntimeEnvironment.setQualifiers("+notnight");
        assertFalse(ThemeSettingsKt.isDarkTheme(context));

        ComposerImpl composer = new ComposerImpl();
        boolean[] dark = new boolean[1];
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, changed) -> {
            dark[0] = ThemeSettingsKt.rememberDarkTheme((UiComposer) c);
            return kotlin.Unit.INSTANCE;
        };
        composer.setContent(content);
        assertFalse(dark[0]);
        prefs.themeMode.set("dark");
        // Writing the preference only marks the composition invalid; recompose reruns the content
        // and updates dark.
        assertTrue(composer.hasInvalidations());
        composer.recompose();
        assertTrue(dark[0]);
    }

    @Test
    public void sharedThemeStoreFollowsThePreferences() {
        prefs.colorMode.set("custom");
        prefs.accentColor.set(0xFF00AA00);
        List<Object> colors = new ArrayList<>();
        List<Object> tints = new ArrayList<>();
        Job store = collect(ThemeSettingsKt.themeStoreFlow(), colors);
        Job tint = collect(ThemeSettingsKt.optionFlow(), tints);
        // The flows emit only after queued looper work runs, so the looper is idled before
        // reading.
        idle();
        assertEquals(0xFF00AA00, ((ThemeColors) last(colors)).mainColor);
        assertEquals(0, last(tints));

        prefs.accentColor.set(0xFFAA0000);
        prefs.optionInputPrimary.set(true);
        prefs.optionInputSecondary.set(50);
        idle();
        assertEquals(0xFFAA0000, ((ThemeColors) last(colors)).mainColor);
        // Once both option inputs are set, the tint takes the new accent's color channels with
        // alpha 0x7F; before that it was 0.
        assertEquals(0x7FAA0000, last(tints));
        // Cancelling stops collection so these collectors do not keep receiving values after the
        // test.
        store.cancel(null);
        tint.cancel(null);
    }

    @Test
    public void colorEngineStartsInTheBackgroundFromTheSystemAccent() throws Exception {
        prefs.colorMode.set("follow_system");
        RuntimeEnvironment.setQualifiers("+notnight");
        // Zeroing the seed lets the loop tell when the background start has written a color.
        ColorEngine.seedColor.setValue(0);
        ThemeSettingsKt.initColorEngine();
        // Polls every 20 ms for up to 100 tries, about 2 seconds, because the engine starts off
        // the test thread.
        for (int i = 0; i < 100 && ColorEngine.seedColor.getValue() == 0; i++) {
            Thread.sleep(20);
        }
        int accent = context.getColor(android.R.color.system_accent1_500);
        // The seed is the system accent with alpha forced to 0xFF, and ThemeColors reports the
        // same main color.
        assertEquals(accent | 0xFF000000, (int) ColorEngine.seedColor.getValue());
        assertEquals(accent | 0xFF000000, ThemeColors.get(context).mainColor);
    }

    /**
     * Launches a coroutine on the app lifecycle scope that appends each emitted value to the list;
     * the returned Job must be cancelled to stop it.
     */
    private static Job collect(FlowSource flow, List<Object> into) {
        FlowCollector<Object> add = (value, continuation) -> {
            into.add(value);
            return kotlin.Unit.INSTANCE;
        };
        return CoroutineUtils.launch(AppLifecycleOwner.instance.scope, EmptyCoroutineContext.INSTANCE, 0,
                (scope, continuation) -> flow.collect(add, continuation), 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Latest emission; throws if nothing was emitted yet.
     */
    private static Object last(List<Object> values) {
        return values.get(values.size() - 1);
    }
}
