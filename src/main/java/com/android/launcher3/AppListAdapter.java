/*
 * Binds package names from the caller's list into inflated picker rows. Each bind looks the
 * package up through the package manager and asks the favourites store whether to show the mark.
 * The list is the caller's own and is not copied, so changes to it show only after the caller
 * notifies the adapter. The add and change listeners are only held here for other code; the
 * adapter calls neither.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * The app picker's rows: each item is a package, shown with its app's icon and label (an item that
 * names no installed app shows as its own text); favourites carry the selected mark.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final Context context;
    public final ArrayList<String> items;
    public final FavoriteApps favorites;
    public final AddListener addListener;
    public final ChangeListener changeListener;

    public AppListAdapter(Context context, ArrayList<String> items, FavoriteApps favorites,
            AddListener addListener, ChangeListener changeListener) {
        this.context = context;
        this.items = items;
        this.favorites = favorites;
        this.addListener = addListener;
        this.changeListener = changeListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_picker_row, parent, false);
        return new AppViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        String pkg = items.get(position);
        PackageManager pm = context.getPackageManager();
        try {
            // Flag 0 asks for no extra data; the lookup throws when the package is not installed.
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            holder.icon.setImageDrawable(info.loadIcon(pm));
            holder.title.setText(info.loadLabel(pm));
        } catch (PackageManager.NameNotFoundException e) {
            // Holders are recycled, so the icon must be cleared or the previous row's icon would
            // stay.
            holder.icon.setImageDrawable(null);
            holder.title.setText(pkg);
        }
        // GONE rather than INVISIBLE frees the mark's space on rows that are not favourites.
        holder.selectedIndicator.setVisibility(favorites.isFavorite(pkg) ? View.VISIBLE : View.GONE);
    }

    public interface AddListener {
        void onAdd();
    }

    public interface ChangeListener {
        void notifyChanged();
    }
}
