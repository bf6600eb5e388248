package com.android.launcher3;

public interface CompositionFactory {
    /** A composition of its own under parent, building into applier's root. */
    static CompositionHandle create(NodeApplier applier, CompositionParent parent) {
        return new CompositionHandle(applier, parent);
    }

    /**
     * Builds content from one long value, a direction mode and a converter.
     */
    ComposableContent create(long value, DirectionMode direction, ValueConverter converter);
}
