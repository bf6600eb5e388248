/*
 * Single-method contract taking a Continuation and returning its result as an Object.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface Transformer {
  Object transform(Continuation continuation_);
}
