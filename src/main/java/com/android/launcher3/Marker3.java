/*
 * Empty interface with no members; implementing it adds only a type.
 */
package com.android.launcher3;

public interface Marker3 {
}
