package com.android.launcher3;

/** Scrolls by a delta and answers how much of it was used. */
public interface ScrollScope {
    float scrollBy(float delta);
}
