package com.android.launcher3;

/** The scope a pager composes its items in. */
public interface Kind {
}
