package com.android.launcher3;

/** What an ArgInvoker body draws its values from. */
public interface ArgHelper {
    Object valueFor(int index);
}
