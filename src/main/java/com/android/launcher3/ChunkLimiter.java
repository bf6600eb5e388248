package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders picker rows. Kind 21 sorts shortcut rows by app label, then by their own label, as a
 * reader of the current language would.
 */
public final class ChunkLimiter implements Comparator<Object> {
    public static final int SHORTCUT_ROWS = 21;

    public final int kind;
    private final Collator collator = Collator.getInstance();

    public ChunkLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != SHORTCUT_ROWS) {
            throw new IllegalStateException("Unknown row order " + kind);
        }
        ShortcutItem left = (ShortcutItem) a;
        ShortcutItem right = (ShortcutItem) b;
        int byApp = collator.compare(left.appLabel, right.appLabel);
        return byApp != 0 ? byApp : collator.compare(left.label, right.label);
    }
}
