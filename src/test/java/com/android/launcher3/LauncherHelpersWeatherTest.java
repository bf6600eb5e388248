/*
 * Robolectric tests for the weather helpers. They cover temperature formatting from Kelvin under
 * each value of the unit preference, with the result floored, and the mapping from weather
 * condition codes to drawables, which are compared by their GradientDrawable fill colour.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.NoWhenBranchMatchedException;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherHelpersWeatherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit writes the unit before formatTemperature reads it; "1", "2" and "3" select Kelvin,
     * Celsius and Fahrenheit.
     */
    private String format(String unit, double kelvin) {
        LauncherPreferences.getInstance().prefs.edit().putString("pref_temperature_unit", unit).commit();
        return LauncherHelpers.formatTemperature(context, kelvin);
    }

    @Test
    public void kelvinIsFormattedFlooredInThePreferredUnit() {
        // 300.9 K floors to 300.
        assertEquals("300K", format("1", 300.9));
        // 300 − 273.15 = 26.85, which floors to 26.
        assertEquals("26°C", format("2", 300));
        // 273.0 − 273.15 = −0.15, which floors to −1 rather than truncating to 0.
        assertEquals("-1°C", format("2", 273.0));
        // 26.85 × 9/5 + 32 = 80.33, which floors to 80.
        assertEquals("80°F", format("3", 300));
        // An unknown unit value matches no branch and throws NoWhenBranchMatchedException instead
        // of falling back to a default.
        assertThrows(NoWhenBranchMatchedException.class, () -> format("4", 300));
    }

    private int iconColor(int condition) {
        return ((GradientDrawable) LauncherHelpers.getWeatherIcon(context, condition)).getColor().getDefaultColor();
    }

    private int colorOf(int resId) {
        return ((GradientDrawable) context.getDrawable(resId)).getColor().getDefaultColor();
    }

    @Test
    public void conditionMapsToItsIcon() {
        assertEquals(colorOf(R.drawable.ic_weather_clear), iconColor(WeatherConditions.CLEAR));
        assertEquals(colorOf(R.drawable.ic_weather_fog), iconColor(WeatherConditions.FOG));
        assertEquals(colorOf(R.drawable.ic_weather_windy), iconColor(WeatherConditions.WINDY));
        assertEquals(colorOf(R.drawable.ic_weather_unknown), iconColor(WeatherConditions.UNKNOWN));
        // The unassigned code 11 also gets the unknown icon, while code 0 throws
        // NullPointerException.
        assertEquals(colorOf(R.drawable.ic_weather_unknown), iconColor(11));
        assertThrows(NullPointerException.class, () -> LauncherHelpers.getWeatherIcon(context, 0));
    }
}
