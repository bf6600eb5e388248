package com.android.launcher3;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * An activity that creates shortcuts, with its label and its icon at full resolution.
 */
public class ShortcutConfigActivityInfo {
    public final ActivityInfo activityInfo;
    public final PackageManager packageManager;

    public ShortcutConfigActivityInfo(ActivityInfo activityInfo, PackageManager packageManager) {
        this.activityInfo = activityInfo;
        this.packageManager = packageManager;
    }

    public CharSequence getLabel() {
        return activityInfo.loadLabel(packageManager);
    }

    /**
     * The icon drawn for one density step above the screen's (res's), so it stays sharp when
     * scaled up; the plain icon when the app's resources cannot be read.
     */
    public Drawable getFullResIcon(Resources res) {
        int density = res.getDisplayMetrics().densityDpi;
        int fullResDensity = density >= DisplayMetrics.DENSITY_XXHIGH ? DisplayMetrics.DENSITY_XXXHIGH
                : density >= DisplayMetrics.DENSITY_XHIGH ? DisplayMetrics.DENSITY_XXHIGH
                : density >= DisplayMetrics.DENSITY_HIGH ? DisplayMetrics.DENSITY_XHIGH
                : DisplayMetrics.DENSITY_HIGH;
        int iconRes = activityInfo.getIconResource();
        if (iconRes != 0) {
            try {
                Drawable d = packageManager.getResourcesForApplication(activityInfo.applicationInfo)
                        .getDrawableForDensity(iconRes, fullResDensity, null);
                if (d != null) {
                    return d;
                }
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException ignored) {
            }
        }
        return activityInfo.loadIcon(packageManager);
    }
}
