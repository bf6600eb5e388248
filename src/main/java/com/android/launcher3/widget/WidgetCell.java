package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.DeviceProfile;
import com.android.launcher3.ModelHolder;

/**
 * A widget of the widget panel: its preview over its name; the cell's tag is the widget to add.
 */
public class WidgetCell extends LinearLayout {
    public final WidgetImageView widgetImage;
    public final TextView label;
    public PendingAddWidgetInfo info;

    public WidgetCell(Context context) {
        super(context);
        setOrientation(VERTICAL);
        widgetImage = new WidgetImageView(context);
        label = new TextView(context);
        int height = DeviceProfile.dpToPx(getResources(), 120);
        addView(widgetImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void applyFromInfo(PendingAddWidgetInfo info) {
        this.info = info;
        setTag(info);
        label.setText(info.getLabel(getContext()));
        widgetImage.setBitmap(null);
    }

    /**
     * Shows an activity that creates shortcuts, with its icon for a preview.
     */
    public void applyFromShortcut(PendingAddShortcutInfo shortcut, CharSequence title, Bitmap icon) {
        setTag(shortcut);
        label.setText(title);
        widgetImage.setBitmap(icon);
    }

    /**
     * Draws the widget's preview at most the panel's width and shows it.
     */
    public void loadPreview() {
        int maxWidth = getResources().getDisplayMetrics().widthPixels;
        widgetImage.setBitmap(ModelHolder.getInstance(getContext()).previewGenerator
                .generateWidgetPreview(getContext(), info.info, maxWidth, null, new int[1]));
    }
}
