package com.android.launcher3;

/** Where a popup lines up with its anchor horizontally. */
public enum AnchorAlignment {
    Start,
    End,
    Center
}
