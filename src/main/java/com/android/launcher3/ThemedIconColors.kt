package com.android.launcher3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import projekt.launcher.App

class IconColors(val backgroundColor: Int, val tintColor: Int)

/** The theme's colours as icon colours: the calmer secondary colour behind, the main colour as tint. */
object ThemedIconColors {
    @JvmStatic
    val colors: Flow<IconColors> = flow {
        val theme = ThemeColors.get(App.getContext())
        emit(IconColors(theme.secondaryColor, theme.mainColor))
    }
}
