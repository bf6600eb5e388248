package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FlagUtils {
    private FlagUtils() {
    }

    /** The int meta-data value named name in the app's manifest, else 1 or 0 for defaultValue. */
    public static int readFlag(Context context, String name, boolean defaultValue) {
        int fallback = defaultValue ? 1 : 0;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? fallback : info.metaData.getInt(name, fallback);
        } catch (PackageManager.NameNotFoundException e) {
            return fallback;
        }
    }

    /** The id of the integer resource named name, 0 when there is none. */
    public static int findResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "integer", context.getPackageName());
    }
}
