package com.android.launcher3;

/** Whether a row or column takes only what its children need, or all the room it may. */
public enum LayoutSizing {
    Wrap,
    Expand
}
