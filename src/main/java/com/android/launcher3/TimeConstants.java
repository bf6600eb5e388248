/*
 * Holds one day in milliseconds, 86,400,000, computed once when the class loads.
 */
package com.android.launcher3;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {

    public static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);
}
