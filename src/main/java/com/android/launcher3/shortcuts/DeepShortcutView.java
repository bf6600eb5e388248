/*
 * A text row that starts GONE and is its own click listener. applyShortcutInfo binds the title, an
 * optional left icon, the detail used for launching and the popup to close, then makes the row
 * visible. A tap measures the row on screen and starts the shortcut through LauncherApps with
 * those bounds and the detail's package, id and user, then closes the popup.
 */
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.ApiHelper;
import com.android.launcher3.ShortcutApi;
import com.android.launcher3.ShortcutEntry;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.popup.PopupContainerWithArrow;

/**
 * One shortcut row of an app popup; hidden until a shortcut is bound to it, and a tap starts
 * the shortcut.
 */
public class DeepShortcutView extends TextView implements View.OnClickListener {
    public ShortcutInfo info;
    public ShortcutEntry detail;
    public PopupContainerWithArrow container;

    public DeepShortcutView(Context context) {
        super(context);
        // Hidden until applyShortcutInfo, so unused rows of a popup take no space.
        setVisibility(GONE);
        setOnClickListener(this);
    }

    public void applyShortcutInfo(ShortcutInfo info, ShortcutEntry detail, PopupContainerWithArrow container) {
        this.info = info;
        this.detail = detail;
        this.container = container;
        setTag(info);
        setText(info.title);
        if (info.iconBitmap != null) {
            BitmapDrawable icon = new BitmapDrawable(getResources(), info.iconBitmap);
            // Needed because setCompoundDrawables uses the drawable's own bounds; the icon is
            // drawn at its bitmap's pixel size.
            icon.setBounds(0, 0, info.iconBitmap.getWidth(), info.iconBitmap.getHeight());
            setCompoundDrawables(icon, null, null, null);
        }
        setVisibility(VISIBLE);
    }

    public Drawable getIcon() {
        // Index 0 is the left drawable, where applyShortcutInfo puts the icon; null when none was
        // set.
        return getCompoundDrawables()[0];
    }

    @Override
    public void onClick(View v) {
        // Taps on a row with no bound detail are ignored.
        if (detail == null) {
            return;
        }
        int[] pos = new int[2];
        // Screen coordinates, turned into the rect given to startShortcut as the source bounds of
        // the launch.
        getLocationOnScreen(pos);
        LauncherApps launcherApps = (LauncherApps) ApiHelper.getLauncherAppsFromContext(getContext());
        ShortcutApi.startShortcut(launcherApps, ShortcutApi.getPackageName(detail.shortcutInfo),
                ShortcutApi.getShortcutId(detail.shortcutInfo),
                new Rect(pos[0], pos[1], pos[0] + getWidth(), pos[1] + getHeight()),
                ShortcutApi.getShortcutUser(detail.shortcutInfo));
        // The popup is closed only after the launch request, and only when a container was bound.
        if (container != null) {
            container.close();
        }
    }
}
