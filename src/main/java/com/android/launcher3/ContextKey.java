package com.android.launcher3;

/**
 * A one-argument function that also serves as the key of a context element.
 */
public interface ContextKey {
    Object invoke(Object value);
}
