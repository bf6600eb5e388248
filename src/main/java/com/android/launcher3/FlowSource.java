/*
 * A kotlinx Flow of Objects that declares no members of its own.
 */
package com.android.launcher3;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
