package com.android.launcher3;

import kotlin.coroutines.Continuation;

/** Resumed with a fling's result when it had to wait. */
public interface SuspendCallback extends Continuation<Object> {
}
