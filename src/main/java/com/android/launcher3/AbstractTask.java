/*
 * Declares an asynchronous task contract where callers register complete, failure or success
 * listeners that run on a given Executor, each returning a TaskHandle, and can poll completion,
 * result or exception.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;

public abstract class AbstractTask {
    public abstract TaskHandle addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener);

    public abstract TaskHandle addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract TaskHandle addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();
}
