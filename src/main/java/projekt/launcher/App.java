package projekt.launcher;

import android.app.Application;

public class App extends Application {
}
