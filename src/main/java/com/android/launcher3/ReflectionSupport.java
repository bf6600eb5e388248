package com.android.launcher3;

/**
 * The factory that turns references into reflected members; this build has no reflection library,
 * so references stand for themselves.
 */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
