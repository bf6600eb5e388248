package com.android.launcher3;

import android.content.Context;

/**
 * Chooses between the version found locally (getIdentifier) and the one resolveFlag gives.
 */
public interface ResourceComparator extends FlagResolver {
    CompareResult compareResources(Context context, String name, ResourceComparator otherComparator);

    int getIdentifier(Context context, String name);
}
