package com.android.launcher3

/** Owns a piece of work that a launched coroutine runs. */
fun interface WorkOwner {
    suspend fun doWork()
}
