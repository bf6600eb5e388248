/*
 * Holds one SpringSettings, built once by SpringFactory from fixed arguments when the class loads.
 */
package com.android.launcher3;

public abstract class SpringConstants {
    public static final SpringSettings bouncySpring;

    static {
        long j = Units.defaultValue();
        bouncySpring = SpringFactory.createSpring(400.0f, new PackedValue(j), 1);
    }
}
