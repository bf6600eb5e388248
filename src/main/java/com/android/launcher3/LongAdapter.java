/*
 * Declares one method, readLong, whose result is typed as Object rather than as a primitive long.
 */
package com.android.launcher3;

public interface LongAdapter {
    Object readLong();
}
