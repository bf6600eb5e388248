package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.PendingAddItemInfo;

/**
 * A widget from the widget panel, sized in cells from its provider's minimum size.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public final AppWidgetProviderInfo info;

    public PendingAddWidgetInfo(AppWidgetProviderInfo info, int cellWidth, int cellHeight) {
        this.info = info;
        itemType = ITEM_TYPE_APPWIDGET;
        componentName = info.provider;
        spanX = Math.max(1, (int) Math.ceil((double) info.minWidth / Math.max(cellWidth, 1)));
        spanY = Math.max(1, (int) Math.ceil((double) info.minHeight / Math.max(cellHeight, 1)));
    }

    public String getLabel(Context context) {
        return info.loadLabel(context.getPackageManager());
    }

    /**
     * A widget with a new id from the launcher's widget host, bound to the provider when the
     * launcher is allowed to.
     */
    @Override
    public ItemInfo makeItem(LauncherAppState launcher) {
        int id = launcher.widgetManager.allocateAppWidgetId();
        AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(id, info.provider);
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(id, info.provider);
        widget.spanX = spanX;
        widget.spanY = spanY;
        widget.title = getLabel(launcher);
        return widget;
    }
}
