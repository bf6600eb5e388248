package com.android.launcher3;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {
    }

    /** The metadata holder service is declared disabled, so the lookup must match disabled components. */
    public static int defaultFlags() {
        return PackageManager.MATCH_DISABLED_COMPONENTS;
    }
}
