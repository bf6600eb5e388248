package com.android.launcher3;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class IoHelpers {
    private IoHelpers() {
    }

    /** Closes quietly: a null or a failing close is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | UncheckedIOException ignored) {
        }
    }
}
