package com.android.launcher3;

import android.os.Build;

public final class PlatformFlags {
    /** Whether the platform has the API 28 accessibility features (spoken spans in toasts). */
    public static final boolean ENABLED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    private PlatformFlags() {
    }
}
