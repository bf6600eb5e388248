/*
 * The two thread modes a Dispatcher request can ask for.
 */
package com.android.launcher3;

public enum DispatchMode {
    Main,
    Background
}
