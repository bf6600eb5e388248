/*
 * Extends ItemCallback with a callback that receives the selected item.
 */
package com.android.launcher3;

public interface SelectionListener extends ItemCallback {
    void onItemSelected(Selection item);
}
