package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a cached composable lambda that shows one named label: it composes a group keyed by
 * the name with the name kept in its slot, and skips when nothing changed.
 */
public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final String name;

    public ComposableBlock(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Arguments arguments = (Arguments) composer;
        if ((((Number) changed).intValue() & 11) == 2 && arguments.skipping()) {
            arguments.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        arguments.startGroup(name.hashCode());
        arguments.changed(name);
        arguments.endGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, ((Number) changed).intValue() >> 3);
    }

    @Override
    public String toString() {
        return name;
    }
}
