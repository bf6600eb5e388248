package projekt.launcher;

import android.app.Application;
import android.content.Context;

import com.android.launcher3.AppPreferences;
import com.android.launcher3.LauncherPreferences;

import java.util.HashSet;

public class App extends Application {

    public static final HashSet<String> trackedItems = new HashSet<>();
    public static final HashSet<String> sharedSet = trackedItems;
    public static final HashSet<String> selectedPackages = trackedItems;
    public static final HashSet<String> predictionSet = trackedItems;

    private static App instance;
    private static AppPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = null;
    }

    public static Context getContext() {
        return instance;
    }

    public static synchronized AppPreferences getPreferences() {
        if (preferences == null) {
            preferences = new AppPreferences(LauncherPreferences.getInstance().prefs);
        }
        return preferences;
    }
}
