package com.android.launcher3

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TintedDrawableLoader(
    private val drawable: Drawable,
) {
    suspend fun load(): Pair<ColorDrawable, Drawable> {
        // The two colors come from separate collections of the flow, so they may come from
        // different emissions.
        val backgroundColor = ThemedIconColors.colors.map { it.backgroundColor }.first()
        val tintColor = ThemedIconColors.colors.map { it.tintColor }.first()
        val background = ColorDrawable(backgroundColor)
        // Tints the given drawable in place and returns that same instance.
        drawable.setTint(tintColor)
        return background to drawable
    }
}
