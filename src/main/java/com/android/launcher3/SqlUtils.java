package com.android.launcher3;

public final class SqlUtils {
    private SqlUtils() {
    }

    /** The text without control characters and surrounding white space. */
    public static String sanitize(String text) {
        return text.replaceAll("\\p{Cntrl}", "").trim();
    }
}
