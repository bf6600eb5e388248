package com.android.launcher3;

import kotlin.jvm.functions.Function1;

/** Scrolls the scroll scope by the delta it is given and returns what was used. */
public final class ReflingScrollBy implements Function1<Object, Object> {
    public final int arity;
    public final ScrollScope scrollScope;

    public ReflingScrollBy(int arity, ScrollScope scrollScope) {
        this.arity = arity;
        this.scrollScope = scrollScope;
    }

    @Override
    public Object invoke(Object delta) {
        return scrollScope.scrollBy(((Number) delta).floatValue());
    }
}
