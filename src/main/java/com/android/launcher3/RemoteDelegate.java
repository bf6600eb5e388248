package com.android.launcher3;

import android.os.IInterface;

/**
 * The binder interface a remote service hands out for its calls.
 */
public interface RemoteDelegate extends IInterface {
}
