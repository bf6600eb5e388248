/*
 * Abstract factory whose subclasses create a RecyclerView EdgeEffect for each direction.
 */
package com.android.launcher3;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory {
    public abstract EdgeEffect createEdgeEffect(RecyclerView view, int direction);
}
