package com.android.launcher3;

public final class ValueComputer {
    private ValueComputer() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    /**
     * The authenticators a biometric prompt accepts: those its text source names, else weak
     * biometrics (255).
     */
    public static int compute(TextSource source, StyleSpec style) {
        return source.authenticators != 0 ? source.authenticators : 255;
    }
}
