/*
 * Process-wide FileOverrides whose get forwards every call to one delegate built at class load
 * with FileOverrides.lazy around a SourceState adapter.
 */
package com.android.launcher3;

public final class DeferredSingleton implements FileOverrides {
    public static final DeferredSingleton INSTANCE = new DeferredSingleton();

    public final FileOverrides delegate;

    public DeferredSingleton() {
        this.delegate = FileOverrides.lazy(new LazyAdapter(new SourceState()));
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
