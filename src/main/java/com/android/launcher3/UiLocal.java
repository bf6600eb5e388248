package com.android.launcher3;

import java.util.function.Supplier;

/** A value that a composition hands down to everything composed inside it. */
public final class UiLocal {
    public final Supplier<Object> defaultValue;

    public UiLocal(Supplier<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedLocalValue provides(Object value) {
        return new ProvidedLocalValue(this, value);
    }
}
