package com.android.launcher3;

/**
 * Told by a drawer list whether it rests at its top, so the drawer's header can lift above it.
 */
public interface AppsCallback {
    void onScrolledToTop(boolean atTop);
}
