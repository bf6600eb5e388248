/*
 * Adapts a Callable to Kotlin's Function0 so that it can serve as the initializer of a lazy value.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Lets a Callable serve as the initializer of a lazy value.
 */
public final class LazyAdapter implements Function0<Object> {
    public final Callable<?> factory;

    public LazyAdapter(Callable<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        // Unchecked exceptions pass through unchanged. Checked ones are wrapped in
        // IllegalStateException, because invoke cannot declare them.
        try {
            return factory.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
