package com.android.launcher3;

public final class ArrayUtils {
    /** Stands in for a Java null where a holder may not keep one. */
    public static final Object NULL_VALUE = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private ArrayUtils() {}

    public static PathSegment[] deepCopy(PathSegment[] source) {
        if (source == null) {
            return null;
        }
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

    /** True when one path can morph into the other: same segment count, types and point counts. */
    public static boolean contentEquals(PathSegment[] a, PathSegment[] b) {
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i].type != b[i].type || a[i].points.length != b[i].points.length) {
                return false;
            }
        }
        return true;
    }
}
