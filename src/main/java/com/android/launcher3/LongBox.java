/*
 * Boxes a packed colour long so that it can serve where an object is needed. Static helpers
 * compare, hash and describe the raw long without boxing it. equals and hashCode go by the raw
 * value, so two boxes holding the same long are equal and hash alike.
 */
package com.android.launcher3;

/** A colour kept as one long, boxed where an object is needed. */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }

    /**
     * Color.valueOf(long) reads the long as a packed colour, including its colour space, and the
     * text is that Color's toString.
     */
    public static String describe(long value) {
        return android.graphics.Color.valueOf(value).toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && ((LongBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return hash(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
