/*
 * A Callable that makes a new SharedInstance on each call, never reusing one.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class ValueFactory implements Callable<SharedInstance> {
    @Override
    public SharedInstance call() {
        return new SharedInstance();
    }
}
