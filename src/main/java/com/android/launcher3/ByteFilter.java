/*
 * Predicate that decides whether a byte array passes.
 */
package com.android.launcher3;

public interface ByteFilter {
   boolean test(byte[] bytes);
}
