/*
 * Loops forever: each frame it reads the provider's value as a float and hands it to a FrameUpdate
 * for the owner, ending only when the coroutine is cancelled.
 */
package com.android.launcher3

import androidx.compose.runtime.withFrameNanos

suspend fun frameLoop(owner: CoroutineOwner, provider: ValueProvider) {
    while (true) {
        val value = FloatValues.asFloat(provider.value())
        val update = FrameUpdate(owner, value)
        withFrameNanos(update)
    }
}
