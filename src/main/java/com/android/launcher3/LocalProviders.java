package com.android.launcher3;

public final class LocalProviders {
    /** The current time in milliseconds as the content sees it, boxed in a LongBox; none by default. */
    public static final UiLocal current = new UiLocal(() -> null);

    private LocalProviders() {}
}
