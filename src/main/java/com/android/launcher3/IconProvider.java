/*
 * DisplayItem that can also supply a Drawable icon.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public interface IconProvider extends DisplayItem {
   Drawable getIcon();
}
