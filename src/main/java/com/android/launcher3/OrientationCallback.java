package com.android.launcher3;

/** Run each time the device's orientation is reported. */
public interface OrientationCallback extends Runnable {
}
