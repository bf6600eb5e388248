package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Resumed with the outcome once a collection finishes. */
public interface ResultCallback extends Continuation<Object> {
}
