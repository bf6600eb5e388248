package com.android.launcher3;

/** A pair of values. */
public final class NHfMwrLcMSkGOgLHMXO3Zin7 {
    public final Object sgWUuAMjgBWDHN3P3;
    public final Object MleDfDeROomfZD;

    public NHfMwrLcMSkGOgLHMXO3Zin7(Object first, Object second) {
        this.sgWUuAMjgBWDHN3P3 = first;
        this.MleDfDeROomfZD = second;
    }
}
