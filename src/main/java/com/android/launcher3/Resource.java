/*
 * Base for a closeable resource that exposes a snapshot, a source and a numeric id; closing it
 * closes the source through IoHelpers.
 */
package com.android.launcher3;

import java.io.Closeable;

public abstract class Resource implements Closeable {
    public ResourceHandle handle;

    public abstract ResourceSnapshot getSnapshot();

    public abstract ResourceSource getSource();

    public abstract long getId();

    @Override
    public void close() {
        IoHelpers.close(getSource());
    }
}
