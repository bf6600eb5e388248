package com.android.launcher3;

public interface CompositionFactory {
    /**
     * Builds content from one long value, a direction mode and a converter.
     */
    ComposableContent create(long value, DirectionMode direction, ValueConverter converter);
}
