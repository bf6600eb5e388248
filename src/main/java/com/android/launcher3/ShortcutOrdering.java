package com.android.launcher3;

import java.util.Comparator;

/**
 * Popup order of an app's shortcuts: those declared in its manifest before dynamic ones, each
 * group by the rank the app gave.
 */
public final class ShortcutOrdering {
    public static final Comparator<Object> comparator = (a, b) -> {
        android.content.pm.ShortcutInfo left = ((ShortcutEntry) a).shortcutInfo;
        android.content.pm.ShortcutInfo right = ((ShortcutEntry) b).shortcutInfo;
        boolean leftStatic = ShortcutApi.isDeclaredInManifest(left);
        boolean rightStatic = ShortcutApi.isDeclaredInManifest(right);
        if (leftStatic != rightStatic) {
            return leftStatic ? -1 : 1;
        }
        return Integer.compare(left.getRank(), right.getRank());
    };

    private ShortcutOrdering() {
    }
}
