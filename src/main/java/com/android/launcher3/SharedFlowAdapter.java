package com.android.launcher3;

public final class SharedFlowAdapter extends AdapterBase {
    /**
     * The delegate is given this adapter and the wrapped source.
     */
    public SharedFlowAdapter(final AdaptedSource wrappedFlow) {
        delegate = new AdapterDelegate(this, wrappedFlow);
    }
}
