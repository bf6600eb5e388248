/*
 * A Callable that builds a fresh ComputedValue on every call.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class ValueSource implements Callable<ComputedValue> {
    @Override
    public ComputedValue call() {
        return new ComputedValue();
    }
}
