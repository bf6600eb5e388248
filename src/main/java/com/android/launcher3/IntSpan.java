/*
 * An IntStepSpan with step 1 that exposes its ends as boxed Integers and prints as first..last.
 */
package com.android.launcher3;

/**
 * The ints from first to last, both included.
 */
public final class IntSpan extends IntStepSpan {
    /**
     * first 1 is greater than last 0 with step 1, so isEmpty is true.
     */
    public static final IntSpan EMPTY = new IntSpan(1, 0);

    public IntSpan(int first, int last) {
        super(first, last, 1);
    }

    public Integer getStart() {
        return first;
    }

    public Integer getEndInclusive() {
        return last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
