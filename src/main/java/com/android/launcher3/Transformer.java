package com.android.launcher3;

/**
 * Single method that takes a continuation and returns an untyped result.
 */
public interface Transformer {
  Object transform(KvwDWkIY1zIi4ocPb5tSB continuation_);
}
