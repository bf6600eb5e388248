/*
 * Binds one app-list row to its icon, title and selection-indicator views and turns row clicks
 * into adapter actions. The first and last rows call the adapter's add listener, and the last also
 * posts a DelayedAction after 200 ms. The second-to-last row ignores clicks. Any other row clears
 * its package's favorite flag, unless the package equals the default value, and then notifies the
 * change listener.
 */
package com.android.launcher3;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import projekt.launcher.R;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final ImageView icon;
    public final TextView title;
    public final ImageView selectedIndicator;

    public AppViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        this.icon = itemView.findViewById(R.id.app_icon);
        this.title = itemView.findViewById(R.id.app_title);
        this.selectedIndicator = itemView.findViewById(R.id.selected_indicator);
    }

    @Override
    public final void onClick(View v) {
        int position = getAdapterPosition();
        AppListAdapter adapter = this.adapter;
        ArrayList<String> items = adapter.items;
        if (position == 0) {
            adapter.addListener.onAdd();
            return;
        }
        if (position == items.size() - 1) {
            new Handler().postDelayed(new DelayedAction(7, this), 200L);
            adapter.addListener.onAdd();
            return;
        }
        if (position == items.size() - 2)
            return;

        String pkg = items.get(position);
        // A null entry is treated as an empty package name, so the equals check below can't throw.
        if (pkg == null)
            pkg = "";
        if (pkg.equals(ArrayBufferFactory.getDefault().getValue()))
            return;
        adapter.favorites.setFavorite(pkg, false);
        adapter.changeListener.notifyChanged();
    }
}
