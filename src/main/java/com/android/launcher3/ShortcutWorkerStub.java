/*
 * Empty ShortcutTask subclass whose no-argument constructor adds no behavior.
 */
package com.android.launcher3;

public final class ShortcutWorkerStub extends ShortcutTask {

    public ShortcutWorkerStub() {
    }
}
