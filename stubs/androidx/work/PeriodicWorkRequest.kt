// Stand-in for androidx.work.PeriodicWorkRequest: which worker to run, how often, with what input.
package androidx.work

import java.util.concurrent.TimeUnit

class PeriodicWorkRequest private constructor(
    val workerClass: Class<out CoroutineWorker>,
    val intervalMillis: Long,
    val inputData: Data,
) {
    class Builder(private val workerClass: Class<out CoroutineWorker>, interval: Long, unit: TimeUnit) {
        /**
         * The interval is kept as given, unlike WorkManager, which raises any periodic interval
         * under fifteen minutes to that minimum.
         */
        private val intervalMillis = unit.toMillis(interval)
        private var inputData = Data.EMPTY

        fun setInputData(data: Data): Builder = apply { inputData = data }

        fun build() = PeriodicWorkRequest(workerClass, intervalMillis, inputData)
    }
}
