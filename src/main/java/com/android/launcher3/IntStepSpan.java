/*
 * Sets the progression at construction: first is the start, and last is the final element actually
 * reached by stepping.
 */
package com.android.launcher3;

/**
 * An int progression from first towards last by a non-zero step; last is the final element
 * actually reached.
 */
public class IntStepSpan {
    public final int first;
    public final int last;
    public final int step;

    public IntStepSpan(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Example with start 1, end 10 and step 4: floorMod(9, 4) is 1, so last is 9 (1, 5,
            // 9). Long arithmetic keeps end - start from overflowing. If start already passes end,
            // last is end, which isEmpty then reports as empty.
            return start >= end ? end : end - Math.floorMod((long) end - start, step);
        }
        // Example with start 10, end 1 and step -4: floorMod(9, 4) is 1, so last is 2 (10, 6, 2).
        return start <= end ? end : (int) (end + Math.floorMod((long) start - end, -(long) step));
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
