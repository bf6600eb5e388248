package com.android.launcher3;

/** A semantics key; setting it through a property stores the value on the receiver. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public void setValue(SemanticsPropertyReceiver receiver, DelegatedProperty property, Object value) {
        receiver.set(this, value);
    }
}
