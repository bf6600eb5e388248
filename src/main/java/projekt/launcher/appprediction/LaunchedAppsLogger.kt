/*
 * Rebuilds the app prediction set inside a WorkManager coroutine worker. doWork reads usages from
 * the last 21 days on the IO dispatcher, builds a new set from them using the current time and a
 * preference key, and saves it comma-joined to shared preferences. It then queries labelled usages
 * for the past month, and cancels scheduled work when the input marks this run as scheduled.
 */
package projekt.launcher.appprediction

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.android.launcher3.ArrayBufferFactory
import kotlinx.coroutines.Dispatchers as BackgroundDispatchers
import com.android.launcher3.CoroutineBuilders
import com.android.launcher3.OutputData
import com.android.launcher3.PreferenceKeys
import com.android.launcher3.WorkResult
import projekt.launcher.App
import java.util.Calendar

class LaunchedAppsLogger {

    class UpdatePredictionWorker(
        @JvmField val context: Context,
        params: WorkerParameters
    ) : CoroutineWorker(context, params) {

        override suspend fun doWork(): WorkResult {
            // The cutoff is now minus 21 calendar days in milliseconds; for example, a run on the
            // 22nd at 10:00 gives the 1st at 10:00.
            val end = Calendar.getInstance().apply { add(Calendar.DATE, -21) }.timeInMillis
            val oldSet = App.predictionSet
            val dao = ArrayBufferFactory.getInstance().getDao()
            // doWork suspends here while the query runs on IO, away from the worker's own
            // dispatcher.
            val usages = CoroutineBuilders.withContext(BackgroundDispatchers.IO) { dao.getUsages(end) }
            val newSet = ArrayBufferFactory.buildSet(context, Calendar.getInstance(), usages, PreferenceKeys.predictionKey)
            val oldSetV2 = App.predictionSet
            val editor = ArrayBufferFactory.getPrefs().sharedPreferences().edit()
            // The set is joined with commas, so a set of a, b and c is stored as "a,b,c".
            editor.putString("pref_prediction_v2_set", newSet.joinToString(","))
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the worker does not wait on the disk.
            editor.apply()
            val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis
            CoroutineBuilders.withContext(BackgroundDispatchers.IO) { dao.getUsagesWithLabels(start) }
            // A missing or non-Boolean "scheduled" entry counts as false, so the cancellation runs
            // only when the entry is true.
            val isPeriodicWork = inputData.keyValueMap["scheduled"] as? Boolean ?: false
            if (isPeriodicWork) {
                ArrayBufferFactory.cancelScheduledWork(context)
            }
            return WorkResult(OutputData.SUCCESS)
        }
    }
}
