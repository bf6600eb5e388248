/*
 * Covers settings behaviour: a reset lambda that removes a stored preference, the biometric-lock
 * switch, and a list builder that turns theme and system options into rows. Biometric outcomes
 * come from static answers set on BiometricManager and BiometricPrompt before each toggle. The
 * main looper must be idled for a prompt result to reach the switch state.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LauncherPrefs prefs = PreferenceManager.getInstance();

    @Test
    public void resetLambdaRestoresThePreferenceDefault() {
        // 40 differs from the default, so the reset can be observed.
        prefs.optionInputSecondary.set(40);
        PrefsEditor editor = prefs.optionInputSecondary.editor();
        assertEquals(40, editor.value);
        // Resetting removes the key, so get() falls back to the default of 100.
        PreferenceResetLambda.instance.invoke(editor, prefs.optionInputSecondary.key);
        assertEquals(100, (int) prefs.optionInputSecondary.get());
        assertFalse(prefs.prefs.contains(prefs.optionInputSecondary.key));
    }

    @Test
    public void biometricSwitchTurnsOnAtOnceAndOffOnlyAfterThePrompt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BooleanPrefState lock = new BooleanPrefState(prefs.biometricLock);
        BiometricManager.setAnswer(BiometricManager.BIOMETRIC_SUCCESS);
        BiometricSettingsLambda onToggle = new BiometricSettingsLambda(BiometricHelper.canAuthenticate(context),
                context, activity, lock, lock);

        // Turning on needs no prompt: the lock is set immediately, while invoke itself returns
        // false.
        assertEquals(Boolean.FALSE, onToggle.invoke(true));
        assertTrue(lock.getValue());
        // Turning off shows a prompt, and a failed result keeps the lock on.
        BiometricPrompt.setNextResult(false);
        onToggle.invoke(false);
        // Idling delivers the prompt callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.getValue());
        // Only a successful prompt turns the lock off.
        BiometricPrompt.setNextResult(true);
        onToggle.invoke(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.getValue());
    }

    @Test
    public void biometricSwitchWithNothingEnrolledOpensSecuritySettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BooleanPrefState lock = new BooleanPrefState(prefs.biometricLock);
        // With nothing enrolled, turning on opens the security settings screen and shows a toast,
        // and the lock stays off.
        BiometricManager.setAnswer(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        new BiometricSettingsLambda(BiometricHelper.canAuthenticate(context), context, activity, lock, lock)
                .invoke(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.SECURITY_SETTINGS", started.getAction());
        assertEquals(context.getString(R.string.biometric_none_enroll), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.getValue());

        // With no hardware, only an error toast carrying the code is shown.
        BiometricManager.setAnswer(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE);
        new BiometricSettingsLambda(BiometricHelper.canAuthenticate(context), context, activity, lock, lock)
                .invoke(true);
        assertEquals("err 12", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.getValue());
    }

    @Test
    public void settingsListShowsOneRowPerPreference() {
        List<String> chosen = new ArrayList<>();
        // The current value is "dark", so the Dark row is the selected one.
        BackInvokedListener current = () -> "dark";
        List<Pair> themes = Arrays.asList(
                new Pair("dark", "Dark"), new Pair("light", "Light"));
        List<Pair> system = Arrays.asList(
                new Pair("follow_system", "System"));
        LazyListScope list = new LazyListScope();
        kotlin.jvm.functions.Function1<Object, Object> onChange = value -> chosen.add((String) value);
        // Theme rows come first and the system row last: 2 + 1 = 3 rows.
        new BiometricSettingsLambda(system, themes, onChange, current, 0, 0).invoke(list);

        assertEquals(3, list.rows.size());
        PreferenceItemContent first = (PreferenceItemContent) list.rows.get(0).content.block;
        PreferenceItemContent last = (PreferenceItemContent) list.rows.get(2).content.block;
        assertEquals("Dark", first.pref);
        assertTrue(first.isSelected());
        assertEquals("System", last.pref);
        assertFalse(last.isSelected());
        // Selecting a row passes its key, not its label, to onChange.
        last.select();
        assertEquals(Arrays.asList("follow_system"), chosen);
    }
}
