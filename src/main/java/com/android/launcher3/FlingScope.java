package com.android.launcher3;

/** What a fling scrolls: scrollBy returns the part of delta it took. */
public interface FlingScope {
    float scrollBy(float delta);
}
