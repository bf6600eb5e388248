package com.android.launcher3;

import android.os.Bundle;

/**
 * The remote side a RemoteCallTask calls.
 */
public interface RemoteCallTarget {
    void call(String tag, String data, long timeout, Bundle bundle, boolean enabled,
            boolean forced, boolean silent, String result);
}
