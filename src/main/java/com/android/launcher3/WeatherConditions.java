/*
 * Integer codes for weather conditions, running 1 to 10, with mapping listing them in code order
 * so that mapping[code - 1] == code. For example, mapping[2] is CLOUDY, 3. The private constructor
 * keeps the class from being instantiated.
 */
package com.android.launcher3;

/**
 * Weather conditions, numbered from 1.
 */
public final class WeatherConditions {
    public static final int UNKNOWN = 1;
    public static final int CLEAR = 2;
    public static final int CLOUDY = 3;
    public static final int FOG = 4;
    public static final int HAZY = 5;
    public static final int ICY = 6;
    public static final int RAINY = 7;
    public static final int SNOWY = 8;
    public static final int STORMY = 9;
    public static final int WINDY = 10;

    /**
     * Condition at each index condition - 1.
     */
    public static final int[] mapping = {UNKNOWN, CLEAR, CLOUDY, FOG, HAZY, ICY, RAINY, SNOWY,
            STORMY, WINDY};

    private WeatherConditions() {
    }
}
