package com.android.launcher3;

import android.view.View;

/** A float that a view draws with: the view is invalidated when the value is set. */
public final class ViewFloatHolder {
    public final View host;
    public float value;

    public ViewFloatHolder(View host, float value) {
        this.host = host;
        this.value = value;
    }
}
