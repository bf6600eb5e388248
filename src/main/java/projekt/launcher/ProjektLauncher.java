/*
 * The launcher activity: it inflates the launcher layout, keeps the icon and background views for
 * its getters, sets up the all-apps view and starts a tint job that runs until the activity is
 * destroyed.
 */
package projekt.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherTint;
import com.android.launcher3.allapps.AllAppsContainerView;

import kotlinx.coroutines.Job;

public class ProjektLauncher extends LauncherAppState {

    private ImageView iconView;
    private View backgroundView;
    private Job themeTint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        iconView = findViewById(R.id.icon);
        backgroundView = findViewById(R.id.background);
        AllAppsContainerView appsView = findViewById(R.id.apps_view);
        appsView.setup();
        // The job is kept so onDestroy can cancel it; it is null before onCreate.
        themeTint = LauncherTint.start(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the superclass tears the activity down, so the tint job stops while the
        // activity still exists.
        themeTint.cancel(null);
        super.onDestroy();
    }

    public ImageView getIconView() {
        return iconView;
    }

    public View getBackgroundView() {
        return backgroundView;
    }
}
