/*
 * Wraps a composable block so that either call shape runs it inside a restart group under the
 * fixed key.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda kept under a fixed key: calling it composes its block in a restartable
 * group of that key.
 */
public final class StyleSpec implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public StyleSpec(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * Replaces the block in place; later calls, restarts included, run the new one.
     */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Arguments arguments = ((Arguments) composer).startRestartGroup(key);
        Object result = ((Function2) block).invoke(arguments, changed);
        RestartScope scope = arguments.endRestartGroup();
        // A returned restart scope is pointed at this wrapper, so a restart calls this invoke
        // again.
        if (scope != null) {
            scope.updateScope(this);
        }
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Arguments arguments = ((Arguments) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(receiver, arguments, changed);
        // The scope from this receiver form is dropped, so nothing is registered to restart it.
        arguments.endRestartGroup();
        return result;
    }
}
