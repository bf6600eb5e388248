/*
 * A callback that receives the exception of a failed operation.
 */
package com.android.launcher3;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
