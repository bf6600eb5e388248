/*
 * Wraps a SharedFlow by installing an AdapterDelegate, built from this adapter and the flow, as
 * the inherited delegate.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.SharedFlow;

public final class SharedFlowAdapter extends AdapterBase {
    public SharedFlowAdapter(final SharedFlow wrappedFlow) {
        delegate = new AdapterDelegate(this, wrappedFlow);
    }
}
