package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/** Scrolls the scroll scope by the delta it is given and returns what was used. */
public final class ReflingRunnable$onPull$1$1 implements Function1<Object, Object> {
    public final int arity;
    public final Esrsa1YKZn scrollScope;

    public ReflingRunnable$onPull$1$1(int arity, Esrsa1YKZn scrollScope) {
        this.arity = arity;
        this.scrollScope = scrollScope;
    }

    @Override
    public Object invoke(Object delta) {
        return scrollScope.PhQcvsRv7M0mytRfuF(((Number) delta).floatValue());
    }
}
