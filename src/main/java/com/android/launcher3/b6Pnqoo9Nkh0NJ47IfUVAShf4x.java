package com.android.launcher3;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration of a RecyclerView: the list calls it to draw under its rows.
 */
public abstract class b6Pnqoo9Nkh0NJ47IfUVAShf4x {
    public abstract void KfDt2BWBA71Z6hltr(Canvas canvas, RecyclerView recyclerView);
}
