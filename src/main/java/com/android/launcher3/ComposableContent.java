package com.android.launcher3;

import java.lang.reflect.Method;

/**
 * Content applied to a target: a request parameter applied to a request being built.
 */
public abstract class ComposableContent {
    public abstract void apply(RequestBuilder requestBuilder, Object value);

    public static RuntimeException parameterError(Method method, int index, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (index + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
