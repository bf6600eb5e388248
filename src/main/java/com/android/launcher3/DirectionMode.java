/*
 * The two layout directions; DrawScope starts out with Ltr.
 */
package com.android.launcher3;

public enum DirectionMode {
    Ltr,
    Rtl
}
