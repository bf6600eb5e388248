/*
 * Scrolls a scrollable state from mouse wheel input: unconsumed scroll events are summed, scaled
 * to pixels, mapped by the current scroll logic and dispatched.
 */
package com.android.launcher3

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.dp

class MouseWheelScrollHandler(
    private val config: ScrollConfig,
    private val scrollState: State<ScrollLogic>,
) {
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            val event = awaitScrollEvent()
            // Events already consumed by another handler are ignored.
            if (event.changes.none { it.isConsumed }) {
                // Sum the wheel deltas of all changes and scale them by -64dp.
                var delta = Offset.Zero
                for (change in event.changes) {
                    delta += change.scrollDelta
                }
                val scrollDelta = delta * -(64.dp.toPx())

                // Read for each event, so a newly set ScrollLogic applies immediately.
                val logic = scrollState.value
                var amount = logic.toFloat(scrollDelta)
                if (logic.reverseDirection) {
                    amount *= -1f
                }
                // Consumes only when some delta was used, so events that scroll nothing stay
                // available to other handlers.
                if (logic.scrollableState.dispatchRawDelta(amount) != 0f) {
                    event.changes.forEach { it.consume() }
                }
            }
        }
    }
}
