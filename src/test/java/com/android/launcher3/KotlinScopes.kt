/*
 * Test helpers that run suspending input, frame and channel code to completion on the calling
 * thread. runWheel wraps each vertical delta in its own mouse scroll event. It feeds the events
 * through a fake pointer scope that hands them out in order and throws CancellationException once
 * they run out, which ends the handler's wait loop, and then reports which changes ended up
 * consumed. runFrames supplies a frame clock that ticks in 16 ms steps and cancels after the
 * requested number of frames. sentTo gathers everything a block sends into a producer channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.launcher3

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerKeyboardModifiers
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking

/** Feeds one wheel event a vertical delta to the handler; returns which events it consumed. */
fun runWheel(handler: MouseWheelScrollHandler, density: Float, deltaY: FloatArray, consumedBefore: BooleanArray): BooleanArray {
    // One change per delta, with the array index as its pointer id; consumedBefore is indexed the
    // same way, so it must be at least as long as deltaY.
    val changes = deltaY.indices.map {
        PointerInputChange(
            id = PointerId(it.toLong()), uptimeMillis = 0, position = Offset.Zero, pressed = false,
            previousUptimeMillis = 0, previousPosition = Offset.Zero, previousPressed = false,
            isInitiallyConsumed = consumedBefore[it], type = PointerType.Mouse, scrollDelta = Offset(0f, deltaY[it]),
        )
    }
    // Each change gets its own Scroll event rather than sharing one, so the handler sees them one
    // at a time and in array order.
    val events = ArrayDeque(changes.map { PointerEvent(listOf(it), PointerButtons(0), PointerKeyboardModifiers(0), PointerEventType.Scroll, null, null) })
    val scope = object : AwaitPointerEventScope {
        override val density = density
        override val fontScale = 1f
        override val size = IntSize(100, 100)
        // A getter, so each read builds a new empty event; it never reflects the queued scroll
        // events.
        override val currentEvent get() = PointerEvent(emptyList())
        override val viewConfiguration = object : ViewConfiguration {
            override val longPressTimeoutMillis = 400L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            override val touchSlop = 8f
        }
        // The pass argument is ignored. Events come off the front of the queue, and an empty queue
        // throws CancellationException, the only way the handler's loop stops.
        override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.removeFirstOrNull() ?: throw CancellationException()
    }
    runBlocking {
        try {
            // Inside with(handler), scope.run() calls the handler's run with the fake scope as
            // receiver; the catch below swallows the cancellation that signals the end of input.
            with(handler) { scope.run() }
        } catch (e: CancellationException) {
        }
    }
    // Read after the handler returns. A change created with isInitiallyConsumed true reports
    // consumed even if the handler never touched it.
    return BooleanArray(changes.size) { changes[it].isConsumed }
}

/** Runs frameLoop for the given number of frames, 16 ms apart. */
fun runFrames(owner: CoroutineOwner, provider: ValueProvider, frames: Int) {
    // Shared by every withFrameNanos call, so it counts frames across the whole run.
    var frame = 0L
    val clock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // Pre-increment: with frames = 3, calls 1 to 3 run onFrame and call 4 throws,
            // cancelling frameLoop; frames = 0 cancels before any frame.
            if (++frame > frames) throw CancellationException()
            // Frame times in nanoseconds start at 16 ms, not 0: frame 1 gives 16,000,000, and
            // frame 3 gives 48,000,000.
            return onFrame(frame * 16_000_000L)
        }
    }
    // Passing the clock as the coroutine context is what lets withFrameNanos inside frameLoop find
    // it.
    runBlocking(clock) {
        try {
            frameLoop(owner, provider)
        } catch (e: CancellationException) {
        }
    }
}

/** What the block sends to a producer scope's channel. */
fun sentTo(block: (ProducerScope<Any?>) -> Unit): List<Any?> = runBlocking {
    // The block cannot suspend, so unlimited capacity keeps its sends from being refused. toList
    // returns once the block finishes and produce closes the channel.
    produce(capacity = Channel.UNLIMITED) { block(this) }.toList()
}
