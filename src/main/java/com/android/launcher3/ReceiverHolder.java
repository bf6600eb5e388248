/*
 * A broadcast receiver whose mode is set by the constructor through kind. Mode 0 holds a
 * PackageCallback: when a broadcast names one fixed package, it notifies the callback and
 * unregisters itself from the Context kept in target. Mode 1 keeps a launch scope in target and a
 * binding in payload, and on each broadcast passes the binding's getClassSimpleName2 value to
 * launchBinding.
 */
package com.android.launcher3;

import kotlinx.coroutines.channels.ProducerScope;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ReceiverHolder extends BroadcastReceiver {
    public final int kind;
    public final Object payload;
    public Object target;

    public ReceiverHolder(PackageCallback packageCallback) {
        this.kind = 0;
        this.payload = packageCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Uri data = intent.getData();
                // A broadcast without data compares against null and is ignored. A broadcast for
                // any other package returns without unregistering.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    ((PackageCallback) this.payload).onPackageChanged();
                    // Reading and clearing target under one lock means only one pass can
                    // unregister with a given Context. When target is null, nothing is
                    // unregistered.
                    synchronized (this) {
                        Context context2 = (Context) this.target;
                        if (context2 != null) {
                            context2.unregisterReceiver(this);
                        }
                        this.target = null;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                CoroutineResultKt.launchBinding((ProducerScope) this.target, ((BackInvokedListener) this.payload).getClassSimpleName2());
                return;
        }
    }

    public ReceiverHolder(ProducerScope launchScope, ReceiverBinding receiverBinding) {
        this.kind = 1;
        this.target = launchScope;
        this.payload = receiverBinding;
    }
}
