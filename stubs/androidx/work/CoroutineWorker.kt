// Stand-in for androidx.work's WorkerParameters and CoroutineWorker: a worker whose suspending doWork the WorkManager stand-in runs.
package androidx.work

import android.content.Context
import com.android.launcher3.WorkResult

class WorkerParameters(val inputData: Data)

abstract class CoroutineWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val inputData: Data
        get() = params.inputData

    abstract suspend fun doWork(): WorkResult
}
