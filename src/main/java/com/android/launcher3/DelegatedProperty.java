package com.android.launcher3;

/** A delegated semantics property: its name. */
public final class DelegatedProperty {
    public final String name;

    public DelegatedProperty(String name) {
        this.name = name;
    }
}
