/*
 * Holds a view, its shortcut info, the loaded entry and the popup container. When run, it passes
 * info, entry and container to the view's applyShortcutInfo.
 */
package com.android.launcher3;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

/**
 * Binds one loaded shortcut to its view in the popup, on the main thread.
 */
public final class IconUpdate implements Runnable {
    public final DeepShortcutView view;
    public final ShortcutInfo info;
    public final ShortcutEntry detail;
    public final PopupContainerWithArrow container;
    public final int kind;

    public IconUpdate(DeepShortcutView view, ShortcutInfo info, ShortcutEntry detail, PopupContainerWithArrow container, int kind) {
        this.view = view;
        this.info = info;
        this.detail = detail;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the view is updated here; the container is passed in for the view's own use.
        view.applyShortcutInfo(info, detail, container);
    }
}
