/*
 * Looks up service instances by class and reports whether one is available.
 */
package com.android.launcher3;

public interface ServiceLocator {
   ServiceInstance getService(Class serviceClass);

   boolean hasService(Class serviceClass);
}
