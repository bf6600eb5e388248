package com.android.launcher3

import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Kotlin's own UNDECIDED / RESUMED markers are internal to the standard library. */
object CoroutineState {
    @JvmField val UNDECIDED = Any()
    @JvmField val RESUMED = Any()
}

/**
 * A continuation that may be resumed before or after its caller suspends: getOrThrow returns
 * COROUTINE_SUSPENDED when no result has arrived yet, and resume then resumes the delegate.
 */
class JobRef(initial: Any?, private val delegate: Continuation<Unit>) : Continuation<Unit> {
    private val result = AtomicReference(initial)

    override val context: CoroutineContext
        get() = delegate.context

    fun resume(value: Unit) = resumeWith(Result.success(value))

    override fun resumeWith(result: Result<Unit>) {
        while (true) {
            val current = this.result.get()
            when {
                current === CoroutineState.UNDECIDED ->
                    if (this.result.compareAndSet(CoroutineState.UNDECIDED, result.exceptionOrNull() ?: Unit)) return
                current === COROUTINE_SUSPENDED ->
                    if (this.result.compareAndSet(COROUTINE_SUSPENDED, CoroutineState.RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    fun getOrThrow(): Any? {
        var current = result.get()
        if (current === CoroutineState.UNDECIDED) {
            if (result.compareAndSet(CoroutineState.UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
            current = result.get()
        }
        return when {
            current === CoroutineState.RESUMED -> COROUTINE_SUSPENDED
            current is Throwable -> throw current
            else -> current
        }
    }
}
