/*
 * Resolves a named flag to an int, given a boolean default.
 */
package com.android.launcher3;

import android.content.Context;

public interface FlagResolver {
    int resolveFlag(Context context, String name, boolean defaultValue);
}
