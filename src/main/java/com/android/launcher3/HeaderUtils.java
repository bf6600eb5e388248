package com.android.launcher3;

public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Whether value begins with prefix, e.g. a "110 stale" warning with "1". */
    public static boolean equalsValue(String value, String prefix, boolean ignoreCase) {
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
