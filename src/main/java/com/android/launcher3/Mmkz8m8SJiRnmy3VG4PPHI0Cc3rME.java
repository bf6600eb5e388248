package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collection;

public final class Mmkz8m8SJiRnmy3VG4PPHI0Cc3rME {
    private Mmkz8m8SJiRnmy3VG4PPHI0Cc3rME() {
    }

    /** A new list: the elements of first, then those of second. */
    public static ArrayList rSThzUE6IDk8wVKFIHjv7SiC(Iterable first, Collection second) {
        ArrayList result = new ArrayList(second.size() + 10);
        for (Object element : first) {
            result.add(element);
        }
        result.addAll(second);
        return result;
    }
}
