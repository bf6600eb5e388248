/*
 * Marks a flow of untyped values as a source to collect.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;

public interface SourceHolder extends Flow<Object> {
}
