package com.android.launcher3;

/** Handles a row of a keyed list. */
public interface Gpy5ugJWNg196iqZFqUX765UAEg {
    void handle(Object item, int index);
}
