package com.android.launcher3;

import android.content.res.Resources;

import com.android.launcher3.allapps.AlphabeticalAppsList;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Sizes a drawer grid (icon size from the custom icon size preference, column count) and fills its
 * adapter with the apps it shows: a folder's installed apps, or every app when there is no folder.
 */
public final class IconSizeController {
    public static final String KEY_ICON_SIZE = "pref_custom_icon_size";

    public final ProjektLauncher launcher;
    public final AlphabeticalAppsList appsList;
    public final DrawerFolderInfo folderInfo;
    public AllAppsAdapter adapter;
    public AppsCallback callback;
    public int iconSizePx;
    public int numColumns;

    public IconSizeController(ProjektLauncher launcher, AlphabeticalAppsList appsList,
            DrawerFolderInfo folderInfo) {
        this.launcher = launcher;
        this.appsList = appsList;
        this.folderInfo = folderInfo;
    }

    /** The icon size preference is a percentage of the default icon size. */
    public void refresh() {
        Resources res = launcher.getResources();
        int percent = LauncherPreferences.getInstance().prefs.getInt(KEY_ICON_SIZE, 100);
        iconSizePx = Math.round(res.getDimensionPixelSize(R.dimen.all_apps_icon_size) * percent / 100f);
        numColumns = res.getInteger(R.integer.all_apps_columns);
        adapter.layoutManager.setSpanCount(numColumns);
        adapter.setApps(folderInfo == null ? appsList.apps : appsList.appsOf(folderInfo.packages));
    }
}
