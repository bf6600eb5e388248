/*
 * Keeps favourite package names in one string set preference. isFavorite checks membership, with
 * an absent preference counting as empty. setFavorite rewrites the whole set.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The packages the user marked as favourites, kept as a string set preference.
 */
public final class FavoriteApps {
    public static final String KEY_FAVORITES = "pref_favorite_apps";

    public final SharedPreferences prefs;

    public FavoriteApps(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isFavorite(String pkg) {
        return prefs.getStringSet(KEY_FAVORITES, new HashSet<>()).contains(pkg);
    }

    public void setFavorite(String pkg, boolean favorite) {
        // Copied because the set that getStringSet returns must not be modified in place.
        Set<String> favorites = new HashSet<>(prefs.getStringSet(KEY_FAVORITES, new HashSet<>()));
        // Saved only when add or remove actually changed the set; apply writes in the background.
        if (favorite ? favorites.add(pkg) : favorites.remove(pkg)) {
            prefs.edit().putStringSet(KEY_FAVORITES, favorites).apply();
        }
    }
}
