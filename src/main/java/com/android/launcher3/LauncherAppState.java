/*
 * Hosts the home screen. onCreate builds the profile, a main-thread coroutine scope, the
 * notification data provider, the widget manager and the favorites database. onContentChanged then
 * builds the drag layer, the workspace and the remove target, and binds the saved items. Other
 * home screen code reaches this activity through getInstance, which unwraps context wrappers until
 * it finds it. Items move between the workspace and the favorites table: loadWorkspace reads
 * desktop rows into views, addItem and insertItem write new rows, saveItemPosition updates
 * placement and removeItem deletes a row after a snackbar.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupDataProvider;
import com.android.launcher3.widget.PendingAddShortcutInfo;

import java.net.URISyntaxException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import projekt.launcher.R;

/**
 * The launcher activity's base: it holds the device profile, the drag layer, the workspace and
 * the notification data that the home screen parts reach through getInstance(context).
 */
public class LauncherAppState extends Activity {
    /**
     * Static, so one loader thread and its handler are shared by every instance and are created on
     * first use.
     */
    private static HandlerThread workerThread;
    private static Handler workerHandler;

    public DeviceProfile profile;
    public DragLayer dragLayer;
    public ViewGroup container;
    public static final long SNACKBAR_DURATION = 4000;
    public static final int REQUEST_CREATE_SHORTCUT = 1;

    public Workspace workspace;
    public PendingAddShortcutInfo pendingShortcut;
    public ButtonDropTarget removeTarget;
    public PopupDataProvider dataRef;
    public WidgetManager widgetManager;
    public FavoritesDbHelper database;
    public CoroutineScope scope;
    public final EventLogger eventLogger = new EventLogger();
    public final UiController uiController = new UiController(this);

    /**
     * The background thread the launcher loads its data on.
     */
    public static synchronized Handler getWorkerHandler() {
        // The method is synchronized, so concurrent first calls still start only one thread.
        if (workerHandler == null) {
            workerThread = new HandlerThread("launcher-loader");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        return workerHandler;
    }

    public static LauncherAppState getInstance(Context context) {
        Context c = context;
        // Walks the base contexts, so a themed wrapper around the activity still resolves to it. A
        // context whose chain holds no launcher, such as the application, ends the loop and
        // throws.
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
        // The supervisor job keeps one failed child from cancelling the others, and the main
        // executor runs every coroutine on the UI thread.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(ExecutorsKt.from(getMainExecutor())));
        dataRef = new PopupDataProvider();
        dataRef.launcher = this;
        // Notification updates reach dataRef from here until onDestroy clears it.
        NotificationListener.setProvider(dataRef);
        widgetManager = new WidgetManager(this);
        database = new FavoritesDbHelper(this, FavoritesDbHelper.DATABASE_NAME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Widget updates are listened for only between onStart and onStop.
        widgetManager.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        widgetManager.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the coroutines still running in scope; the database is closed after this.
        CoroutineScopeKt.cancel(scope, null);
        NotificationListener.setProvider(null);
        database.close();
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public UiController getUiController() {
        return uiController;
    }

    /**
     * Places the shortcut that the activity picked from the widget panel created on the cell it
     * was dropped on; a cancelled one adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PendingAddShortcutInfo pending = pendingShortcut;
        // Only a shortcut request with a drop waiting for it is handled; any other result goes
        // only to super.
        if (requestCode != REQUEST_CREATE_SHORTCUT || pending == null) {
            return;
        }
        // Cleared before the result is read, so a later result cannot place a second shortcut at
        // the same cell.
        pendingShortcut = null;
        // A cancelled pick or missing data leaves intent null, and nothing is added.
        Intent intent = resultCode == RESULT_OK && data != null
                ? data.<Intent>getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT) : null;
        if (intent != null) {
            ShortcutInfo shortcut = new ShortcutInfo();
            shortcut.itemType = ItemInfo.ITEM_TYPE_SHORTCUT;
            shortcut.intent = intent;
            shortcut.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            workspace.placeItem(shortcut, pending.cellX, pending.cellY);
        }
    }

    /**
     * Lays the drag layer over the content once the content view is set.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, and the layer and workspace are built
        // only on the first call.
        if (dragLayer != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        dragLayer = new DragLayer(this);
        container = dragLayer;
        // workspace exists only from here on. loadWorkspace, addItem, removeItem and
        // onActivityResult use it without a check, while refreshItem checks for null.
        workspace = new Workspace(this);
        // The home area ends where the drawer begins, so that the drawer gets its own touches.
        dragLayer.addView(workspace, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ((ViewGroup.MarginLayoutParams) findViewById(R.id.apps_view).getLayoutParams()).topMargin));
        dragLayer.controller.addDropTarget(workspace);
        removeTarget = new ButtonDropTarget(this, getText(R.string.remove_drop_target),
                getDrawable(android.R.drawable.ic_menu_delete), Color.RED);
        // The remove target spans the full width at the top and is one icon size high.
        dragLayer.addView(removeTarget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                profile.iconSize, Gravity.TOP));
        dragLayer.controller.addDropTarget(removeTarget);
        dragLayer.addListener(removeTarget);
        content.addView(dragLayer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadWorkspace();
    }

    /**
     * Binds the saved home screen items of the favorites table.
     */
    public void loadWorkspace() {
        SQLiteDatabase db = database.getReadableDatabase();
        // Only desktop rows are read, in ascending _id order; the column indexes below follow the
        // projection array.
        try (Cursor c = db.query(FavoritesDbHelper.TABLE_FAVORITES,
                new String[]{"_id", "itemType", "screen", "cellX", "cellY", "spanX", "spanY", "title", "intent", "appWidgetId",
                        "appWidgetProvider"},
                "container = ?", new String[]{Long.toString(ItemInfo.CONTAINER_DESKTOP)}, null, null, "_id")) {
            while (c.moveToNext()) {
                ItemInfo item;
                if (c.getInt(1) == ItemInfo.ITEM_TYPE_APPWIDGET) {
                    // A widget row uses columns 9 and 10; a null or unparsable provider gives a
                    // null component.
                    item = new LauncherAppWidgetInfo(c.getInt(9),
                            c.isNull(10) ? null : ComponentName.unflattenFromString(c.getString(10)));
                } else {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    shortcut.itemType = c.getInt(1);
                    if (!c.isNull(8)) {
                        try {
                            shortcut.intent = Intent.parseUri(c.getString(8), 0);
                        } catch (URISyntaxException e) {
                            // A row whose intent cannot be parsed is skipped and never bound,
                            // while a null intent column still binds a shortcut without an intent.
                            continue;
                        }
                    }
                    item = shortcut;
                }
                // Placement is set the same way for widgets and shortcuts.
                item.id = c.getLong(0);
                item.container = ItemInfo.CONTAINER_DESKTOP;
                item.screenId = c.getLong(2);
                item.cellX = c.getInt(3);
                item.cellY = c.getInt(4);
                item.spanX = c.getInt(5);
                item.spanY = c.getInt(6);
                item.title = c.getString(7);
                workspace.bindItem(item);
            }
        }
    }

    /**
     * Puts item on the first free cells of the home screen and saves it; false when the screen
     * is full.
     */
    public boolean addItem(ItemInfo item) {
        // Nothing is written when the workspace has no room.
        if (!workspace.addItem(item)) {
            return false;
        }
        insertItem(item);
        return true;
    }

    /** Writes an item just put on the home screen to the favorites. */
    public void insertItem(ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // insert returns -1 on failure, which equals NO_ID, so saveItemPosition and the delete in
        // removeItem then skip the item.
        item.id = database.getWritableDatabase().insert(FavoritesDbHelper.TABLE_FAVORITES, null, values);
    }

    public void saveItemPosition(ItemInfo item) {
        // An item that was never saved has no row to update.
        if (item.id == ItemInfo.NO_ID) {
            return;
        }
        // Only container, screen and cell are updated; span and rank keep their saved values.
        ContentValues values = new ContentValues();
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        database.getWritableDatabase().update(FavoritesDbHelper.TABLE_FAVORITES, values, "_id = ?",
                new String[]{Long.toString(item.id)});
    }

    /**
     * Takes item off the home screen; it is deleted from the favorites once the snackbar that
     * says so is gone.
     */
    public void removeItem(ItemInfo item) {
        View view = workspace.findViewForItem(item);
        if (view != null) {
            workspace.cellLayout.removeView(view);
        }
        // The view goes at once, but the row is deleted only when the snackbar's callback runs,
        // which reads item.id at that time.
        Snackbar.show(this, getText(R.string.item_removed), SNACKBAR_DURATION, () -> {
            if (item.id != ItemInfo.NO_ID) {
                database.getWritableDatabase().delete(FavoritesDbHelper.TABLE_FAVORITES, "_id = ?",
                        new String[]{Long.toString(item.id)});
            }
        });
    }

    public void refreshItem(ItemInfo item) {
        if (workspace != null) {
            workspace.refreshItem(item);
        }
    }

    /**
     * Starts the intent from view v (for item, when there is one); false with a toast when no
     * activity takes it.
     */
    public boolean onSearch(View v, Intent intent, ItemInfo item) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Bounds that a caller already set are kept; a 100 by 120 view at (40, 300) gives (40,
        // 300, 140, 420).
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
