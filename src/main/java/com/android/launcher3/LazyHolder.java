/*
 * A shared Instance whose getValue forwards to a lazy FileOverrides built over a ValueSource, then
 * casts the result to ComputedValue.
 */
package com.android.launcher3;

public final class LazyHolder implements FileOverrides {
    public static final LazyHolder Instance = new LazyHolder();
    public final FileOverrides lazyValue;

    public LazyHolder() {
        ValueSource source = new ValueSource();
        FileOverrides lazy = FileOverrides.lazy(new LazyAdapter(source));
        this.lazyValue = lazy;
    }

    @Override
    public final Object getValue() {
        return (ComputedValue) this.lazyValue.getValue();
    }
}
