/*
 * Holds one CellLayout page of home-screen items and acts as both the source and the drop target
 * of drags. bindItem builds each item's view, a hosted widget or an ItemIconView, and wires click
 * to open the item and long-press to show its popup and start a drag. While a drag is over the
 * page, onAttach builds an outline from the dragged bitmap, onRemove tracks the cell under the
 * drag in dropCell, dispatchDraw paints the outline at that cell, and onDetach or clear resets
 * this state. onChildLayout performs the drop, and onDragStopped shows the hidden view again.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.widget.WidgetsPanel;

/**
 * The home screen: its page of items, and the drop target for items dragged onto it.
 */
public class Workspace extends FrameLayout implements ViewDragCallbacks, DragSource {
    /**
     * Duration passed to animateChildToPosition when an item already on the page is dropped on a
     * cell.
     */
    public static final int MOVE_DURATION = 150;

    public final LauncherAppState launcher;
    public final CellLayout cellLayout;
    public PreviewCellBase dragPreview;
    public Bitmap outline;
    /**
     * Both entries at -1 mean no cell is highlighted. dispatchDraw tests only the first entry.
     */
    public final int[] dropCell = {-1, -1};
    /**
     * Set by startDrag and cleared in onDragStopped; the view it holds stays invisible while it is
     * set.
     */
    public CellInfo dragInfo;
    /**
     * Shown on long-press and kept open through the drag; onDragStopped closes it only after a
     * successful drop that moved the item or landed on another target.
     */
    public PopupContainerWithArrow popup;
    /**
     * Reset by each startDrag, and set only when an item already on this page is dropped here.
     */
    public boolean dropMoved;
    /**
     * Bitmap filtering smooths the outline bitmap when it is drawn.
     */
    private final Paint outlinePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Workspace(LauncherAppState launcher) {
        super(launcher);
        this.launcher = launcher;
        // The page grid takes its column and row counts from the device profile.
        cellLayout = new CellLayout(launcher, launcher.profile.numColumns, launcher.profile.numRows, 0);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The cells start below the Remove target, which lies over the top of the home area.
        lp.topMargin = launcher.profile.iconSize;
        addView(cellLayout, lp);
        setWillNotDraw(false);
        // A long-press on the page itself, outside any item, opens the widgets panel.
        setOnLongClickListener(v -> {
            WidgetsPanel.show(launcher);
            return true;
        });
    }

    /**
     * The size in pixels that item takes on the home screen.
     */
    public int[] getPreviewSize(ItemInfo item) {
        // For example, a 2x1 item with cellWidth 100 and cellHeight 120 gives {200, 120}.
        DeviceProfile p = launcher.profile;
        return new int[]{item.spanX * p.cellWidth, item.spanY * p.cellHeight};
    }

    /**
     * Puts item on the first free cells of the page; false when there is no room.
     */
    public boolean addItem(ItemInfo item) {
        // findVacantCell returns null when no free region of spanX by spanY cells exists.
        int[] cell = cellLayout.findVacantCell(item.spanX, item.spanY);
        if (cell == null) {
            return false;
        }
        return bindItemAt(item, cell[0], cell[1]);
    }

    /**
     * Builds the item's view and adds it at the cell and screen already stored in the item. It
     * returns false without refreshing the badge when addViewToCell refuses the view.
     */
    public boolean bindItem(ItemInfo item) {
        View view;
        if (item instanceof LauncherAppWidgetInfo) {
            int id = ((LauncherAppWidgetInfo) item).appWidgetId;
            // A widget gets its host view from the widget manager for its appWidgetId.
            view = launcher.widgetManager.createView(launcher, id, AppWidgetManager.getInstance(launcher).getAppWidgetInfo(id));
        } else {
            ItemIconView icon = new ItemIconView(getContext());
            icon.applyFromItem(item, launcher.profile);
            view = icon;
        }
        view.setOnClickListener(v -> {
            // Items without an intent ignore clicks.
            if (item.intent != null) {
                launcher.onSearch(v, item.intent, item);
            }
        });
        view.setOnLongClickListener(v -> {
            // When a drag is not allowed, the long-press is left unconsumed.
            if (!DragChecks.canStartDrag(launcher)) {
                return false;
            }
            popup = PopupContainerWithArrow.showForItem(launcher, item);
            startDrag(new CellInfo(v, item));
            return true;
        });
        if (!cellLayout.addViewToCell(view, item)) {
            return false;
        }
        // refreshItem finds the view by the identity of its tag, so the badge is set only if the
        // view carries this item as its tag.
        refreshItem(item);
        return true;
    }

    /**
     * Puts a new item on the cell of the page and saves it.
     */
    public void placeItem(ItemInfo item, int cellX, int cellY) {
        // The item is saved only when it was bound, so a refused view leaves nothing saved.
        if (bindItemAt(item, cellX, cellY)) {
            launcher.insertItem(item);
        }
    }

    private boolean bindItemAt(ItemInfo item, int cellX, int cellY) {
        // The container, screen and cell are written before binding because addViewToCell places
        // the view from the item's fields.
        item.container = ItemInfo.CONTAINER_DESKTOP;
        item.screenId = cellLayout.screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        return bindItem(item);
    }

    /**
     * Drags the cell's view from where it is; the view is hidden on its cell meanwhile.
     */
    public void startDrag(CellInfo cell) {
        View v = cell.view;
        // Each side is at least 1 pixel because Bitmap.createBitmap throws on a zero size, as for
        // a view that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        int[] loc = {0, 0};
        // The location is in drag-layer coordinates, so the drag view starts exactly over the
        // original view.
        launcher.dragLayer.getViewLocation(v, loc, false);
        dragInfo = cell;
        // Clearing this first keeps an earlier drop's move from closing this drag's popup.
        dropMoved = false;
        // The view is hidden rather than removed, so onDragStopped only has to make it visible
        // again.
        v.setVisibility(INVISIBLE);
        // The view's tag must be an ItemInfo, since it is cast here.
        launcher.dragLayer.drawDragView(bitmap, loc[0], loc[1], this, (ItemInfo) v.getTag(), null, null, 1f, 1f,
                new DragOptions());
    }

    /**
     * The dragged view shows again; its popup closes once the item has gone somewhere else.
     */
    @Override
    public void onDragStopped(View target, ItemBounds d, boolean success) {
        // dragInfo is null when the drag did not start from this page.
        if (dragInfo != null) {
            dragInfo.view.setVisibility(VISIBLE);
            dragInfo = null;
        }
        // A failed drop, or a drop back on the same cell of this page, keeps the popup open.
        if (popup != null && success && (dropMoved || target != this)) {
            popup.close();
            popup = null;
        }
    }

    /**
     * Scans the page's children, comparing each tag to item by identity; returns null when the
     * item has no view here.
     */
    public View findViewForItem(ItemInfo item) {
        for (int i = 0; i < cellLayout.getChildCount(); i++) {
            View child = cellLayout.getChildAt(i);
            if (child.getTag() == item) {
                return child;
            }
        }
        return null;
    }

    public void refreshItem(ItemInfo item) {
        View view = findViewForItem(item);
        // Widget views are not ItemIconViews, so they get no badge.
        if (view instanceof ItemIconView) {
            ((ItemIconView) view).setBadge(launcher.dataRef.getBadge(item));
        }
    }

    /**
     * Shows the badges of the items that open the owner's app again.
     */
    public void refreshItems(ListOwner owner) {
        for (int i = 0; i < cellLayout.getChildCount(); i++) {
            // Every child's tag must be an ItemInfo for this cast to hold.
            ItemInfo item = (ItemInfo) cellLayout.getChildAt(i).getTag();
            if (owner.equals(ListOwner.fromItem(item))) {
                refreshItem(item);
            }
        }
    }

    /**
     * Finds the top-left cell for the dragged item by moving the drag centre back by half of the
     * extra spans. For example, with spanX 3 and cellWidth 100 the x position moves left by 2 *
     * 100 / 2 = 100. The cell is then clamped so that the whole item fits: with countX 4 and spanX
     * 3, any column above 1 becomes 1.
     */
    private int[] cellUnder(ItemBounds d) {
        float[] center = d.computeCenter(null);
        int[] loc = {0, 0};
        launcher.dragLayer.getViewLocation(cellLayout, loc, false);
        int x = (int) center[0] - loc[0] - (d.cell.spanX - 1) * cellLayout.cellWidth / 2;
        int y = (int) center[1] - loc[1] - (d.cell.spanY - 1) * cellLayout.cellHeight / 2;
        int[] cell = cellLayout.pointToCell(x, y);
        cell[0] = Math.max(0, Math.min(cell[0], cellLayout.countX - d.cell.spanX));
        cell[1] = Math.max(0, Math.min(cell[1], cellLayout.countY - d.cell.spanY));
        return cell;
    }

    @Override
    public boolean canAccept(ItemBounds d) {
        int[] cell = cellUnder(d);
        // Uses the same cellUnder computation as onRemove and onChildLayout, so the accepted cell
        // is the one highlighted and dropped on. The item's own view, or null when it is not on
        // this page, is passed to isRegionVacant.
        return cellLayout.isRegionVacant(cell[0], cell[1], d.cell.spanX, d.cell.spanY, findViewForItem(d.cell));
    }

    @Override
    public void clear() {
        // Unlike onDetach, this also drops dragPreview.
        outline = null;
        dragPreview = null;
        dropCell[0] = -1;
        dropCell[1] = -1;
        invalidate();
    }

    @Override
    public boolean isEnabled() {
        // A hidden workspace is not offered as a drop target.
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onAttach(ItemBounds d) {
        // The outline exists only when both a preview and a dragged bitmap holder are present;
        // with a null outline, nothing is drawn.
        outline = dragPreview != null && d.holder != null ? dragPreview.applyTransform(d.holder.bitmap) : null;
    }

    @Override
    public void onRemove(ItemBounds d) {
        int[] cell = cellUnder(d);
        // The page is redrawn only when the cell under the drag changes, not on every move.
        if (cell[0] != dropCell[0] || cell[1] != dropCell[1]) {
            dropCell[0] = cell[0];
            dropCell[1] = cell[1];
            invalidate();
        }
    }

    @Override
    public void onDetach(ItemBounds d) {
        // dragPreview is kept, so an outline can be built again when the drag comes back.
        outline = null;
        dropCell[0] = -1;
        dropCell[1] = -1;
        invalidate();
    }

    /**
     * The drop: an item already here moves to the cell under the drag, a new one is placed there.
     */
    @Override
    public void onChildLayout(ItemBounds d, DragOptions options) {
        int[] cell = cellUnder(d);
        View existing = findViewForItem(d.cell);
        // A view already on this page means the item is moving rather than being added.
        if (existing != null) {
            // This is computed before cellX and cellY are overwritten, comparing the old cell with
            // the new one.
            dropMoved = d.cell.cellX != cell[0] || d.cell.cellY != cell[1];
            d.cell.cellX = cell[0];
            d.cell.cellY = cell[1];
            cellLayout.animateChildToPosition(existing, cell[0], cell[1], MOVE_DURATION);
            launcher.saveItemPosition(d.cell);
            return;
        }
        d.cell.cellX = cell[0];
        d.cell.cellY = cell[1];
        // A pending item becomes a real item through makeItem; when that returns null, nothing is
        // placed.
        ItemInfo item = d.cell instanceof PendingAddItemInfo
                ? ((PendingAddItemInfo) d.cell).makeItem(launcher) : d.cell;
        if (item != null) {
            placeItem(item, cell[0], cell[1]);
        }
    }

    @Override
    public void setBounds(Rect out) {
        int[] loc = {0, 0};
        launcher.dragLayer.getViewLocation(this, loc, false);
        // The bounds are in drag-layer coordinates, the same frame that drag positions use.
        out.set(loc[0], loc[1], loc[0] + getWidth(), loc[1] + getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The outline is drawn above the children at the drop cell, offset by the grid's position,
        // which includes the top margin of iconSize.
        if (outline != null && dropCell[0] >= 0) {
            canvas.drawBitmap(outline, cellLayout.getLeft() + dropCell[0] * cellLayout.cellWidth,
                    cellLayout.getTop() + dropCell[1] * cellLayout.cellHeight, outlinePaint);
        }
    }
}
