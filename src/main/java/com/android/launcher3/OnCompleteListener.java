/*
 * A callback told when a task finishes, which receives that task.
 */
package com.android.launcher3;

public interface OnCompleteListener {
    void onComplete(AbstractTask task);
}
