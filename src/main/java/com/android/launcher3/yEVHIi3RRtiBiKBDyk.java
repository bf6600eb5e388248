package com.android.launcher3;

/** A float that a lambda can change. */
public final class yEVHIi3RRtiBiKBDyk {
    public float sgWUuAMjgBWDHN3P3;
}
