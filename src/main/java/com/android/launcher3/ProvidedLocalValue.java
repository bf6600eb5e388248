package com.android.launcher3;

/** A value handed to one composition local for the content composed inside its provider. */
public final class ProvidedLocalValue {
    public final UiLocal local;
    public final Object value;

    public ProvidedLocalValue(UiLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
