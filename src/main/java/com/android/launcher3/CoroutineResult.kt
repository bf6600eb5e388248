package com.android.launcher3

import android.view.ViewGroup
import kotlinx.coroutines.channels.ProducerScope

/** Sends [value] from a broadcast to the scope's channel without suspending; a full or closed channel drops it. */
fun launchBinding(scope: ProducerScope<Any?>, value: Any?) {
    scope.trySend(value)
}

fun suppressLayout(group: ViewGroup, suppress: Boolean) {
    group.suppressLayout(suppress)
}
