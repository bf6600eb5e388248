package com.android.launcher3;

/**
 * A service a ServiceLocator hands out.
 */
public interface ServiceInstance {
}
