package com.android.launcher3

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.first

class TintedDrawableLoader(
    private val drawable: Drawable,
) {
    suspend fun load(): Pair<ColorDrawable, Drawable> {
        // Both colors come from one emission of the flow, so they always match.
        val colors = ThemedIconColors.colors.first()
        val backgroundColor = colors.backgroundColor
        val tintColor = colors.tintColor
        val background = ColorDrawable(backgroundColor)
        // Tints the given drawable in place and returns that same instance.
        drawable.setTint(tintColor)
        return background to drawable
    }
}
