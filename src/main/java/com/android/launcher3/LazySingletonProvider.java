/*
 * Holds one global provider that delegates to FileOverrides.lazy, built from an adapter around a
 * new ValueFactory; get returns the delegate's value cast to SharedInstance.
 */
package com.android.launcher3;


public final class LazySingletonProvider implements FileOverrides {

    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    public final FileOverrides delegate;

    public LazySingletonProvider() {

        ValueFactory factory = new ValueFactory();

        LazyAdapter lazyAdapter = new LazyAdapter(factory);
        this.delegate = FileOverrides.lazy(lazyAdapter);
    }

    @Override
    public final Object get() {
        SharedInstance provider = (SharedInstance) this.delegate.get();
        return provider;
    }
}
