/*
 * Runnable that captures a target and the arguments of one call, including an optional Bundle, and
 * forwards them to target.call when run.
 */
package com.android.launcher3;

import android.os.Bundle;

public final class RemoteCallTask implements Runnable {

    public final RemoteCallTarget target;
    public final String tag;
    public final String data;
    public final long timeout;
    public final Bundle bundle;
    public final boolean enabled;
    public final boolean forced;
    public final boolean silent;
    public final String result;

    public RemoteCallTask(RemoteCallTarget target, String tag, String data, long timeout, Bundle bundle, boolean enabled, boolean forced, boolean silent) {
        this.target = target;
        this.tag = tag;
        this.data = data;
        this.timeout = timeout;
        this.bundle = bundle;
        this.enabled = enabled;
        this.forced = forced;
        this.silent = silent;
        // result is final and assigned only here, so every run passes null as the call's last
        // argument.
        this.result = null;
    }

    @Override
    public final void run() {
        target.call(tag, data, timeout, bundle, enabled, forced, silent, result);
    }
}
