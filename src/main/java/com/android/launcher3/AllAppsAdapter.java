/*
 * setApps replaces the rows with a copy of the given list, clears the recorded sections and
 * rebinds everything. Each bind recomputes the icon and label from the entry at that position and
 * records the entry's section. A tap on a row resolves its current position and goes through
 * launch, which starts the app and then queues a launch record on the worker handler. A long press
 * builds an app shortcut and hands it to AddItemLambda. The previous launch's package lives in a
 * static field, so records from every adapter instance form one chain.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsGridAdapter$AppsGridLayoutManager;
import com.android.launcher3.allapps.AlphabeticalAppsList.AppEntry;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The icons of a drawer grid: one labelled icon per app, sized by the grid config; a tap opens the
 * app. Each bound row's section is recorded in sectionInfo for the section decoration.
 */
public final class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.IconHolder> {
    private static final String TAG = "AllAppsAdapter";

    public final ProjektLauncher launcher;
    public final IconSizeController gridConfig;
    public final AllAppsGridAdapter$AppsGridLayoutManager layoutManager;
    /**
     * The adapter's own list; holders look rows up here by adapter position.
     */
    public final ArrayList<AppEntry> apps = new ArrayList<>();
    /**
     * Maps position to section name as rows bind; while null, no sections are recorded.
     */
    public SparseArray<String> sectionInfo;
    /**
     * Package of the previous successful launch, shared by all adapters; each new launch record
     * carries it.
     */
    private static String lastLaunched;

    public AllAppsAdapter(ProjektLauncher launcher, IconSizeController gridConfig) {
        this.launcher = launcher;
        this.gridConfig = gridConfig;
        // The column count comes from resources, so it can differ per configuration.
        this.layoutManager = new AllAppsGridAdapter$AppsGridLayoutManager(launcher,
                launcher.getResources().getInteger(R.integer.all_apps_columns));
    }

    public void setApps(List<AppEntry> apps) {
        // Copying before clearing keeps this working when the caller passes this.apps itself,
        // since clearing first would empty the source.
        ArrayList<AppEntry> copy = new ArrayList<>(apps);
        this.apps.clear();
        this.apps.addAll(copy);
        // Recorded sections belong to the old positions, so they are dropped; rebinding fills them
        // again.
        if (sectionInfo != null) {
            sectionInfo.clear();
        }
        notifyDataSetChanged();
    }

    public void launch(AppEntry app) {
        // Starts the component's main activity in a task of its own.
        Intent intent = Intent.makeMainActivity(app.componentName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            launcher.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "Cannot launch " + app.componentName, e);
            return;
        }
        // The launch log feeds the app prediction; a UserHandle's hash is its user id.
        LaunchedApp launched = new LaunchedApp(app.componentName.getPackageName(), System.currentTimeMillis(),
                lastLaunched, Process.myUserHandle().hashCode());
        // Set on the calling thread before the insert is queued, so the next launch links to this
        // one even if the insert has not run yet.
        lastLaunched = launched.name;
        // The database insert runs on the worker handler, off the calling thread.
        LauncherAppState.getWorkerHandler().post(() -> ArrayBufferFactory.getInstance().getDao().insert(launched));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.all_apps_icon_padding);
        view.setPadding(padding, padding, padding, padding);
        // The gap between icon and label is half the padding, for example 8 px padding gives 4 px.
        view.setCompoundDrawablePadding(padding / 2);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(parent.getResources().getColor(R.color.all_apps_text, null));
        return new IconHolder(this, view);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        AppEntry app = apps.get(position);
        PackageManager pm = launcher.getPackageManager();
        // Each grid gets its own copy: the bounds set here must not resize the other grids' icons.
        Drawable source = app.getIcon(pm);
        Drawable.ConstantState state = source.getConstantState();
        // Without a constant state, the drawable from getIcon is used itself, so the bounds below
        // are set on that very object.
        Drawable icon = state != null ? state.newDrawable().mutate() : source;
        // setCompoundDrawables uses the bounds as given, so they must be set first: a square of
        // the configured icon size.
        icon.setBounds(0, 0, gridConfig.iconSizePx, gridConfig.iconSizePx);
        holder.label.setCompoundDrawables(null, icon, null, null);
        holder.label.setText(app.label);
        holder.label.setContentDescription(app.label);
        if (sectionInfo != null) {
            sectionInfo.put(position, app.section());
        }
    }

    public static final class IconHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public IconHolder(AllAppsAdapter adapter, TextView label) {
            super(label);
            this.label = label;
            label.setOnClickListener(v -> {
                // The position is NO_POSITION while the row is being removed or the data awaits
                // layout, and the tap is then ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.launch(adapter.apps.get(position));
                }
            });
            label.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unhandled.
                    return false;
                }
                AppEntry app = adapter.apps.get(position);
                new AddItemLambda(adapter.launcher, ShortcutInfo.forApp(app.componentName, app.label), 0).invoke();
                // True consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}
