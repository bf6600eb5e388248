/*
 * A callback that receives the result object of a successful operation.
 */
package com.android.launcher3;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
