/*
 * Thin Kotlin wrappers that let Java callers read a flow's first value, switch context and launch
 * coroutines.
 */
package com.android.launcher3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object CoroutineBuilders {
    /**
     * Suspends until the source emits, then returns that first value; an empty flow throws
     * NoSuchElementException.
     */
    suspend fun awaitSource(source: SourceHolder): Any? = source.first()

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** [start] is the CoroutineStart ordinal (0 = DEFAULT); a null [context] adds nothing to the scope's. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ): Job {
        // The block is taken as a plain two-argument function and cast so scope.launch can run it
        // as a suspend receiver lambda.
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        // start indexes CoroutineStart.entries, so a value outside the enum's range throws. flags
        // is ignored.
        return scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], body)
    }
}
