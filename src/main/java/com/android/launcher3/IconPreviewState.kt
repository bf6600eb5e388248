package com.android.launcher3

import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** What the icon-pack preview asks for: the pack's package and the number of icons shown. */
data class PreviewRequest(val packageName: String, val count: Int)

class IconPreviewState(request: PreviewRequest) {
    var request by mutableStateOf(request)
}

class PreviewOptions(val iconSize: Int)

/** The previews loaded for the current package, replaced on each load. */
class PreviewCache {
    var packageName: String? = null
        private set
    var icons: List<Drawable> = emptyList()
        private set

    fun put(packageName: String, icons: List<Drawable>) {
        this.packageName = packageName
        this.icons = icons
    }
}

fun interface IconPackSource {
    suspend fun loadPreviews(packageName: String, cache: PreviewCache, options: PreviewOptions)
}
