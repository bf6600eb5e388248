package com.android.launcher3

/** Receives the value that [frameLoop] read for one frame. */
fun interface CoroutineOwner {
    fun onFrame(frameTimeNanos: Long, value: Float)
}

class FrameUpdate(private val owner: CoroutineOwner, private val value: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = owner.onFrame(frameTimeNanos, value)
}

object FloatValues {
    @JvmStatic
    fun asFloat(value: Any?): Float = (value as Number).toFloat()
}
