package projekt.launcher.appprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkManager;

import com.android.launcher3.ArrayBufferFactory;
import com.android.launcher3.LaunchedApp;
import com.android.launcher3.LaunchedAppDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.App;

@RunWith(RobolectricTestRunner.class)
public class AppPredictionTest {
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    /** The app's start ran the worker once; clears the log and runs the scheduled work again. */
    private WorkManager.WorkInfo rerun(long... launches) {
        App app = (App) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        assertTrue(workManager.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 1, 10_000).getRuns() >= 1);
        LaunchedAppDao dao = ArrayBufferFactory.getInstance().getDao();
        ArrayBufferFactory.getInstance().getWritableDatabase().delete("launched_apps", null, null);
        long now = System.currentTimeMillis();
        for (int i = 0; i < launches.length; i += 2) {
            dao.insert(new LaunchedApp(NAMES[(int) launches[i]], now - launches[i + 1], null, 0));
        }
        App.schedulePrediction(app);
        return workManager.awaitRuns(ArrayBufferFactory.PREDICTION_WORK, 2, 10_000);
    }

    private static final String[] NAMES = {"com.a", "com.b", "com.c", "com.d", "com.e", "projekt.launcher"};

    private static String storedSet() {
        return ArrayBufferFactory.getPrefs().sharedPreferences().getString("pref_prediction_v2_set", null);
    }

    @Test
    public void scheduledWorkStoresTheAppsLaunchedMostAroundThisTimeOfDay() {
        WorkManager.WorkInfo info = rerun(
                0, DAY, 0, 2 * DAY, 0, 3 * DAY,        // com.a: three launches at this time of day
                1, 30 * DAY, 1, 31 * DAY, 1, 32 * DAY, // com.b: older than 21 days
                2, DAY + 6 * HOUR, 2, 2 * DAY + 6 * HOUR, // com.c: two launches, six hours off
                3, 5 * DAY,                            // com.d: one launch at this time, earlier than com.c
                4, DAY + 7 * HOUR,                     // com.e: one launch, seven hours off
                5, HOUR, 5, 2 * HOUR, 5, DAY);         // the launcher itself
        assertEquals("com.a,com.c,com.d,com.e", storedSet());
        assertTrue(info.getResult().isSuccess());
        assertEquals(WorkManager.State.CANCELLED, info.getState());
    }

    @Test
    public void emptyLogStoresAnEmptySet() {
        WorkManager.WorkInfo info = rerun();
        assertEquals("", storedSet());
        assertTrue(info.getResult().isSuccess());
        assertEquals(WorkManager.State.CANCELLED, info.getState());
    }
}
