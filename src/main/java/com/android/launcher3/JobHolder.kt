/*
 * Holds at most one suspended waiter in job and acts as a context element whose fold, plus and key
 * lookups go through JobUtils. awaitJob parks the caller in job, and dispose releases whichever
 * caller is parked there.
 */
package com.android.launcher3

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class JobHolder : JobHandle {
    var job: JobRef? = null
    var disposed: Boolean = false

    override fun <R> fold(initial: R, operation: Function2<Any?, Any?, Any?>): R {
        return operation.invoke(initial, this) as R
    }

    override fun plus(e: ContextElement): ContextElement {
        return JobUtils.plusElement(this, e)
    }

    override fun dispose(scope: ContentScope) {
        // The disposed flag means only the first dispose resumes and clears the parked waiter;
        // later calls do nothing.
        if (!disposed) {
            disposed = true
            val j = job
            if (j != null) j.resume(Unit)
            job = null
        }
    }

    override fun containsKey(key: ContextKey): Boolean {
        return JobUtils.hasKey(this, key)
    }

    // Suspends until the next call or disposal, then releases the caller that was waiting before.
    suspend fun awaitJob() {
        // Once disposed, nothing will resume a new waiter, so the caller returns without
        // suspending.
        if (disposed) return
        val previous = job
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val next = JobRef(CoroutineState.UNDECIDED, continuation.intercepted())
            job = next
            // The result of getOrThrow becomes the lambda's result, which tells
            // suspendCoroutineUninterceptedOrReturn whether to suspend or continue at once.
            next.getOrThrow()
        }
        // The earlier waiter is resumed only after this caller is resumed, so each waiter is held
        // until its successor is released.
        if (previous != null) {
            previous.resume(Unit)
        }
    }
}
