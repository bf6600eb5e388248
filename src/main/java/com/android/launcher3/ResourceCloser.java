/*
 * Declares one close2 operation that takes and returns an Object.
 */
package com.android.launcher3;

public interface ResourceCloser {
    Object close2(Object obj);
}
