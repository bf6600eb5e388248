package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;

/**
 * What the launcher's model shares across its parts: the widget preview generator and the
 * launcher's resources.
 */
public final class ModelHolder {
    private static ModelHolder instance;

    public final WidgetPreviewGenerator previewGenerator;
    public final Resources resources;

    private ModelHolder(Context context) {
        previewGenerator = new WidgetPreviewGenerator();
        resources = context.getResources();
    }

    public static synchronized ModelHolder getInstance(Context context) {
        if (instance == null) {
            instance = new ModelHolder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
