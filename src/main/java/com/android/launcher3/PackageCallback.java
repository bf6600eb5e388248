/*
 * A callback run when a package changes, which is passed no details.
 */
package com.android.launcher3;

public interface PackageCallback {
    void onPackageChanged();
}
