/*
 * Wraps a platform LocaleList in an immutable holder that only stores the list it is given.
 */
package com.android.launcher3;

import android.os.LocaleList;

/** The application's locales. */
public final class LocaleListCompat {
    public final LocaleList locales;

    public LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }
}
