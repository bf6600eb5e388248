package com.android.launcher3;

/** A state whose writes count as changes only where its policy says so. */
public final class StateHolder extends MutableStateHolder {
    public final Policy policy;

    public StateHolder(Object value, Policy policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    protected boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }
}
