package com.android.launcher3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The kind of adapter a grid adapter decoration draws for.
 */
public abstract class GridAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
