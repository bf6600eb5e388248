package projekt.launcher;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;

public class App extends Application {

    public static final HashSet<String> sharedSet = new HashSet<>();
    private static App sInstance;

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
