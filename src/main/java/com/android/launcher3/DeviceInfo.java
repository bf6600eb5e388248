package com.android.launcher3;

/**
 * The device facts recorded with a crash report.
 */
public abstract class DeviceInfo {
}
