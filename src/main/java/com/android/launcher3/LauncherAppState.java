package com.android.launcher3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import projekt.launcher.R;

/**
 * The launcher activity's base: it holds the device profile and the drag layer that the home
 * screen parts reach through getInstance(context).
 */
public class LauncherAppState extends Activity {
    public DeviceProfile profile;
    public DragLayer dragLayer;

    public static LauncherAppState getInstance(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof LauncherAppState) {
                return (LauncherAppState) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("Not a launcher context: " + context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profile = new DeviceProfile(this);
    }

    /**
     * Lays the drag layer over the content once the content view is set.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (dragLayer != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        dragLayer = new DragLayer(this);
        content.addView(dragLayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts the intent from view v (for item, when there is one); false with a toast when no
     * activity takes it.
     */
    public boolean onSearch(View v, Intent intent, ItemInfo item) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (v != null && intent.getSourceBounds() == null) {
            int[] pos = new int[2];
            v.getLocationOnScreen(pos);
            intent.setSourceBounds(new Rect(pos[0], pos[1], pos[0] + v.getWidth(), pos[1] + v.getHeight()));
        }
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
