/*
 * A WidgetPreviewView that lists installed widget providers and activities that create shortcuts
 * as WidgetCells. show fills the widget cells right away, opens the panel, then loads the shortcut
 * activities in the background and appends their cells on the UI thread once loading finishes.
 * Every cell has the panel as its click and long-click listener, and each widget preview is drawn
 * after its cell was added.
 */
package com.android.launcher3.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ShortcutConfigActivityInfo;
import com.android.launcher3.ShortcutDependencies;
import com.android.launcher3.ShortcutItem;
import com.android.launcher3.WidgetPreviewView;

import java.util.List;

import kotlin.Unit;

/**
 * The panel of installed widgets; a widget is dragged from it onto the home screen.
 */
public class WidgetsPanel extends WidgetPreviewView {
    /**
     * The value getContainerType returns for this panel.
     */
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
        ShortcutDependencies shortcuts = new ShortcutDependencies(launcher.getApplication());
        // invokeOnCompletion runs whether the load succeeded or failed; the error is ignored and
        // the store's current value is used.
        shortcuts.load().invokeOnCompletion(error -> {
            // The completion may run off the UI thread, so the cells are added through post.
            panel.post(() -> panel.populateShortcuts(shortcuts.store.getValue()));
            // A Kotlin function type called from Java must return Unit.
            return Unit.INSTANCE;
        });
        return panel;
    }

    /**
     * One cell per activity that creates shortcuts, after the widgets.
     */
    public void populateShortcuts(List<ShortcutItem> rows) {
        PackageManager pm = getContext().getPackageManager();
        for (ShortcutItem row : rows) {
            ActivityInfo info;
            try {
                // Activities that no longer resolve are skipped instead of ending the loop.
                info = pm.getActivityInfo(row.componentName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            WidgetCell cell = new WidgetCell(getContext());
            cell.applyFromShortcut(new PendingAddShortcutInfo(new ShortcutConfigActivityInfo(info, pm)), row.label,
                    row.icon.bitmap);
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
            addView(cell);
        }
    }

    /**
     * One cell per provider; previews are drawn after the cells are shown.
     */
    public void populate(List<AppWidgetProviderInfo> providers) {
        for (AppWidgetProviderInfo provider : providers) {
            WidgetCell cell = new WidgetCell(getContext());
            // The spans come from the provider's minimum size divided by the launcher profile's
            // cell size.
            cell.applyFromInfo(new PendingAddWidgetInfo(provider, launcher.profile.cellWidth, launcher.profile.cellHeight));
            cell.setOnClickListener(this);
            cell.setOnLongClickListener(this);
            addView(cell);
            // Preview drawing is posted, so every cell appears first and each preview is drawn
            // later on the UI thread.
            post(cell::loadPreview);
        }
    }

    @Override
    public int getContainerType() {
        return CONTAINER_WIDGETS;
    }
}
