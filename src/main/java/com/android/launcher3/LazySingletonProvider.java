package com.android.launcher3;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazySingletonProvider implements Lazy {

    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    public final Lazy delegate;

    /**
     * The eager INSTANCE only builds the delegate chain. Every call reads from that one delegate
     * and casts the result to SharedInstance.
     */
    public LazySingletonProvider() {

        ValueFactory factory = new ValueFactory();

        LazyAdapter lazyAdapter = new LazyAdapter(factory);
        this.delegate = LazyKt.lazy(lazyAdapter);
    }

    @Override
    public final Object PhQcvsRv7M0mytRfuF() {
        SharedInstance provider = (SharedInstance) this.delegate.PhQcvsRv7M0mytRfuF();
        return provider;
    }
}
