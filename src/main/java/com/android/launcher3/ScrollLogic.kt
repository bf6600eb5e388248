package com.android.launcher3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType

/** Something that scrolls by a raw pixel delta and reports how much of it was used. */
fun interface RawScrollable {
    fun dispatchRawDelta(delta: Float): Float
}

/** Turns a two-dimensional scroll delta into the delta along the scroll axis. */
class ScrollLogic(
    val scrollableState: RawScrollable,
    val vertical: Boolean,
    val reverseDirection: Boolean,
) {
    fun toFloat(offset: Offset): Float = if (vertical) offset.y else offset.x
}

class ScrollConfig

suspend fun AwaitPointerEventScope.awaitScrollEvent(): PointerEvent {
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
    } while (event.type != PointerEventType.Scroll)
    return event
}
