package com.android.launcher3;

/**
 * Told when the item list changes.
 */
public interface ItemCallback {
    void onItemsChanged();
}
