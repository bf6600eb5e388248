/*
 * Binder interface returning a version number and a RemoteDelegate; either call may throw
 * RemoteException.
 */
package com.android.launcher3;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    int getInterfaceVersion() throws RemoteException;

    RemoteDelegate getDelegate() throws RemoteException;
}
