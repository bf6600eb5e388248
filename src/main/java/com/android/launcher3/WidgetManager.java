package com.android.launcher3;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/**
 * The launcher's widget host: it allocates widget ids and hosts the widgets' views.
 */
public class WidgetManager extends AppWidgetHost {
    public static final int HOST_ID = 1024;

    public WidgetManager(Context context) {
        super(context, HOST_ID);
    }
}
