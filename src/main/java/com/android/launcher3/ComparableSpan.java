/*
 * Holds a start and an end value; isEmptyRange compares them with compareTo, and toString prints
 * them as start..end.
 */
package com.android.launcher3;

/**
 * A closed range of comparable values, start and end included.
 */
public final class ComparableSpan {
    public final Comparable start;
    public final Comparable endInclusive;

    public ComparableSpan(Comparable start, Comparable endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @SuppressWarnings("unchecked")
    public static boolean lessThanOrEquals(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0;
    }

    public Comparable getStart() {
        return start;
    }

    public Comparable getEndInclusive() {
        return endInclusive;
    }

    public boolean isEmptyRange() {
        // Empty only when start is greater than end: 5..3 is empty, while 3..3 holds one value.
        return !lessThanOrEquals(start, endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
