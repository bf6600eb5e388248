/*
 * Delegates to CoroutineBuilders.awaitSource as a suspending call and returns its result
 * unchanged.
 */
package com.android.launcher3

suspend fun delayedCall(source: SourceHolder): Any? {
    return CoroutineBuilders.awaitSource(source)
}
