package com.android.launcher3;

import android.content.ComponentName;
import android.content.ContentValues;

/**
 * A widget placed on the home screen: its id at the widget host and the provider that draws it.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        itemType = ITEM_TYPE_APPWIDGET;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
    }

    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
        if (providerName != null) {
            values.put("appWidgetProvider", providerName.flattenToString());
        }
    }

    @Override
    public ComponentName getTargetComponent() {
        return providerName;
    }
}
