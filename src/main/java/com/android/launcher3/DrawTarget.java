package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/** An Android view embedded in a layout node. */
public class DrawTarget extends FrameLayout {
    public DrawTarget(Context context) {
        super(context);
    }
}
