/*
 * Reloads icon previews from the source into the cache each time the requested package name
 * changes, suspending until the collecting coroutine is cancelled.
 */
package com.android.launcher3

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class IconPreviewCollector(
    private val state: IconPreviewState,
    private val source: IconPackSource,
    private val cache: PreviewCache,
    private val options: PreviewOptions,
) {
    suspend fun collect() {
        snapshotFlow { state.request }
            .map { it.packageName }
            .distinctUntilChanged()
            .collect { packageName ->
                source.loadPreviews(packageName, cache, options)
            }
    }
}
