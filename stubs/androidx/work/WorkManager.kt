// Stand-in for androidx.work.WorkManager: keeps unique periodic work by name and really runs its worker on a background thread, first at once and then after every interval, until the work is cancelled.
package androidx.work

import android.content.Context
import com.android.launcher3.ConflictPolicy
import com.android.launcher3.WorkResult
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(private val context: Context) {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED }

    class WorkInfo(val state: State, val runs: Int, val result: WorkResult?)

    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "WorkManager").apply { isDaemon = true } }
    private val scheduled = HashMap<String, ScheduledFuture<*>>()
    private val infos = HashMap<String, WorkInfo>()

    @Synchronized
    fun enqueueUniquePeriodicWork(name: String, policy: ConflictPolicy, request: PeriodicWorkRequest) {
        val existing = scheduled[name]
        if (policy == ConflictPolicy.KEEP && existing != null && !existing.isCancelled) return
        existing?.cancel(false)
        infos[name] = WorkInfo(State.ENQUEUED, infos[name]?.runs ?: 0, null)
        scheduled[name] = executor.scheduleWithFixedDelay({ run(name, request) }, 0, request.intervalMillis, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun cancelUniqueWork(name: String) {
        scheduled.remove(name)?.cancel(false)
        val info = infos[name]
        if (info != null && info.state != State.RUNNING) infos[name] = WorkInfo(State.CANCELLED, info.runs, info.result)
    }

    private fun run(name: String, request: PeriodicWorkRequest) {
        val runs = synchronized(this) {
            val runs = (infos[name]?.runs ?: 0) + 1
            infos[name] = WorkInfo(State.RUNNING, runs - 1, null)
            runs
        }
        val result = try {
            val worker = request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context.applicationContext ?: context, WorkerParameters(request.inputData))
            runBlocking { worker.doWork() }
        } catch (e: Exception) {
            null
        }
        synchronized(this) {
            val state = when {
                scheduled[name] == null -> State.CANCELLED
                result == null || !result.isSuccess -> State.FAILED
                else -> State.ENQUEUED
            }
            infos[name] = WorkInfo(state, runs, result)
            (this as java.lang.Object).notifyAll()
        }
    }

    /** Waits until the named work has run at least [runs] times or the timeout passes. */
    @Synchronized
    fun awaitRuns(name: String, runs: Int, timeoutMillis: Long): WorkInfo? {
        val end = System.currentTimeMillis() + timeoutMillis
        while ((infos[name]?.runs ?: 0) < runs || infos[name]?.state == State.RUNNING) {
            val left = end - System.currentTimeMillis()
            if (left <= 0) break
            (this as java.lang.Object).wait(left)
        }
        return infos[name]
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val current = instance
            // A call with a different application context makes and keeps a new manager in this
            // stub, unlike WorkManager, which gives the same process-wide instance whatever
            // context is passed.
            if (current != null && current.context === (context.applicationContext ?: context)) return current
            return WorkManager(context.applicationContext ?: context).also { instance = it }
        }
    }
}
