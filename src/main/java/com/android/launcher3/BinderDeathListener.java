/*
 * Links itself to a binder's death notification when constructed; when the remote side dies, it
 * unlinks and posts a DispatchRunnable carrying this listener to ThreadHelper.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.RemoteException;

public abstract class BinderDeathListener implements IBinder.DeathRecipient {
    public final IBinder binder;

    public BinderDeathListener(IBinder binder) throws RemoteException {
        this.binder = binder;
        // Throws RemoteException if the binder has already died, so construction fails and no
        // listener exists.
        binder.linkToDeath(this, 0);
    }

    public abstract void onBinderDied();

    @Override
    public final void binderDied() {
        binder.unlinkToDeath(this, 0);
        ThreadHelper.post(new DispatchRunnable(3, this));
    }
}
