package com.android.launcher3

/**
 * Never returns normally; runs one provider read per frame until cancelled or an exception
 * escapes.
 */
suspend fun frameLoop(owner: CoroutineOwner, provider: ValueProvider) {
    while (true) {
        val value = FloatValues.asFloat(provider.value())
        val update = FrameUpdate(owner, value)
        ComposeRuntime.awaitFrame(update)
    }
}
