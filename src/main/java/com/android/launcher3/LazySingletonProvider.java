package com.android.launcher3;

public final class LazySingletonProvider implements PZZXdgl3QqINEt {

    public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

    public final PZZXdgl3QqINEt delegate;

    /**
     * The eager INSTANCE only builds the delegate chain. Every call reads from that one delegate
     * and casts the result to SharedInstance.
     */
    public LazySingletonProvider() {

        ValueFactory factory = new ValueFactory();

        LazyAdapter lazyAdapter = new LazyAdapter(factory);
        this.delegate = lnFdSrfVH2RhA5.Yrl4ZTdWcCZ9dm2uv2f4rmAtZpH(lazyAdapter);
    }

    @Override
    public final Object PhQcvsRv7M0mytRfuF() {
        SharedInstance provider = (SharedInstance) this.delegate.PhQcvsRv7M0mytRfuF();
        return provider;
    }
}
