package com.android.launcher3;

/** Options handed through to whoever answers a call. */
public interface Options {
}
