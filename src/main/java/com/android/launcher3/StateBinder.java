/*
 * Static helpers: bind hands a writer and source to a binding, and createState pairs a boxed value
 * with its policy.
 */
package com.android.launcher3;

public final class StateBinder {
    private StateBinder() {}

    public static void bind(ValueWriter writer, Object source, Binding binding) {
        binding.bind(writer, source);
    }

    public static StateHolder createState(LongBox value, Policy policy) {
        return new StateHolder(value, policy);
    }
}
