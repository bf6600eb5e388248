/*
 * Holds the launcher activities reported by PackageManager as AppEntry objects, sorted by label
 * with the default locale's Collator. reload rebuilds the list in place. appsOf and search filter
 * it into new lists that keep the sorted order. Each AppEntry loads its icon on first request and
 * caches it.
 */
package com.android.launcher3.allapps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The launchable apps installed on the device, sorted by label.
 */
public final class AlphabeticalAppsList {
    public final Context context;
    public final ArrayList<AppEntry> apps = new ArrayList<>();

    public AlphabeticalAppsList(Context context) {
        this.context = context;
    }

    public void reload() {
        PackageManager pm = context.getPackageManager();
        // Matches only activities declared as main entry points in the launcher category.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The list is cleared in place, so anything holding the apps field sees the new contents.
        apps.clear();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            CharSequence label = info.loadLabel(pm);
            // When an activity has no label, its activity class name is used instead.
            apps.add(new AppEntry(label == null ? info.activityInfo.name : label.toString(),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name), info));
        }
        // The Collator orders labels by the default locale's rules rather than by raw character
        // codes.
        Collator collator = Collator.getInstance();
        apps.sort((a, b) -> collator.compare(a.label, b.label));
    }

    /** The apps whose package is one of the given packages, in label order. */
    public ArrayList<AppEntry> appsOf(Collection<String> packages) {
        ArrayList<AppEntry> result = new ArrayList<>();
        // A null package collection gives an empty list.
        if (packages != null) {
            for (AppEntry app : apps) {
                if (packages.contains(app.componentName.getPackageName())) {
                    result.add(app);
                }
            }
        }
        return result;
    }

    /** The apps whose label contains the query, ignoring case. */
    public ArrayList<AppEntry> search(String query) {
        // Both the query and each label are lower-cased with the default locale, so "ap" matches
        // "Maps". An empty query matches every app.
        String needle = query.toLowerCase(Locale.getDefault());
        ArrayList<AppEntry> result = new ArrayList<>();
        // Iterates over a copy of the list.
        for (AppEntry app : new ArrayList<>(apps)) {
            if (app.label.toLowerCase(Locale.getDefault()).contains(needle)) {
                result.add(app);
            }
        }
        return result;
    }

    public static final class AppEntry {
        public final String label;
        public final ComponentName componentName;
        private final ResolveInfo resolveInfo;
        private Drawable icon;

        public AppEntry(String label, ComponentName componentName, ResolveInfo resolveInfo) {
            this.label = label;
            this.componentName = componentName;
            this.resolveInfo = resolveInfo;
        }

        public Drawable getIcon(PackageManager pm) {
            // The first call loads the icon; later calls return the cached drawable.
            if (icon == null) {
                icon = resolveInfo.loadIcon(pm);
            }
            return icon;
        }

        /** The first letter of the label, the app's section in the drawer. */
        public String section() {
            // For example, "maps" gives "M"; an empty label gives an empty section.
            return label.isEmpty() ? "" : label.substring(0, 1).toUpperCase(Locale.getDefault());
        }
    }
}
