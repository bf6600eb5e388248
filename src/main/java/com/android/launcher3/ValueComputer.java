package com.android.launcher3;

public final class ValueComputer {
    private ValueComputer() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
