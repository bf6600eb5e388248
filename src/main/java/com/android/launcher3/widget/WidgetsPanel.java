package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.WidgetPreviewView;

import java.util.List;

/**
 * The panel of installed widgets; a widget is dragged from it onto the home screen.
 */
public class WidgetsPanel extends WidgetPreviewView {
    public static final int CONTAINER_WIDGETS = 11;

    public WidgetsPanel(Context context) {
        this(context, null, 0);
    }

    public WidgetsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static WidgetsPanel show(LauncherAppState launcher) {
        WidgetsPanel panel = new WidgetsPanel(launcher);
        panel.populate(AppWidgetManager.getInstance(launcher).getInstalledProviders());
        panel.open(true);
        return panel;
    }

    /**
     * One cell per provider; previews are drawn after the cells are shown.
     */
    public void populate(List<AppWidgetProviderInfo> providers) {
        for (AppWidgetProviderInfo provider : providers) {
            WidgetCell cell = new WidgetCell(getContext());
            cell.applyFromInfo(new PendingAddWidgetInfo(provider, launcher.profile.cellWidth, launcher.profile.cellHeight));
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
            addView(cell);
            post(cell::loadPreview);
        }
    }

    @Override
    public int getContainerType() {
        return CONTAINER_WIDGETS;
    }
}
