package com.android.launcher3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value read on demand, through get() or getValue(); an implementation gives one of the two.
 */
public interface FileOverrides {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }

    /** A value created by the initializer on first read, once, and handed back on every read. */
    static FileOverrides lazy(Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(initializer);
        return new FileOverrides() {
            @Override
            public Object get() {
                return lazy.getValue();
            }
        };
    }
}
