package com.android.launcher3;

/** Positions a popup of popupSize for an anchor in a window of windowSize (sizes packed as x, y). */
public interface AnchorPlacement {
    long align(AnchorBounds anchorBounds, long windowSize, DirectionMode layoutDirection, long popupSize);
}
