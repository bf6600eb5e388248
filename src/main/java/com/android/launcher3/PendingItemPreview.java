/*
 * Builds the drag image and geometry for an item that is still pending placement, whose view
 * carries a widget or shortcut PendingAddItemInfo as its tag. drawPreview must run first: it
 * stores the workspace preview size, renders a widget preview or a shortcut icon, sets the
 * rectangle, scale and anchor, registers itself as the workspace's drag preview and asks the drag
 * layer to draw. applyTransform then reads the stored preview size to fit later bitmaps into an
 * alpha mask of that size, and falls back to the base class until drawPreview has run or when the
 * item is a shortcut.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.dragndrop.LivePreviewWidgetCell;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.PendingAddWidgetInfo;

import projekt.launcher.R;

public final class PendingItemPreview extends PreviewCellBase {
    /**
     * Read from the view's tag at construction; the code later handles only widget and shortcut
     * subclasses.
     */
    public final PendingAddItemInfo itemInfo;
    /**
     * Width and height, in that order, of the item's workspace preview; null until drawPreview
     * runs.
     */
    public int[] previewSize;
    /**
     * When set, a live widget preview is tried before the generated one.
     */
    public RemoteViews remoteViews;

    public PendingItemPreview(View view) {
        super(view);
        this.itemInfo = (PendingAddItemInfo) view.getTag();
    }

    @Override
    public final Bitmap applyTransform(Bitmap bitmap) {
        int[] iArr;
        if (this.itemInfo instanceof PendingAddShortcutInfo) {
            iArr = null;
        } else {
            iArr = this.previewSize;
        }
        if (iArr == null) {
            return super.applyTransform(bitmap);
        }
        int i = iArr[0];
        int i2 = iArr[1];
        // ALPHA_8 keeps only alpha, so the result is a shape mask of the preview size rather than
        // a coloured image.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ALPHA_8);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Uniform fit inside the padded box, for example size 200x100, padding 20 and a 100x100
        // source give min(1.8, 0.8) = 0.8.
        float fMin = Math.min((float) (i - this.padding) / bitmap.getWidth(), (float) (i2 - this.padding) / bitmap.getHeight());
        int width = (int) (bitmap.getWidth() * fMin);
        int height = (int) (bitmap.getHeight() * fMin);
        Rect rect2 = new Rect(0, 0, width, height);
        // Centres the scaled image; in the example 80x80 is offset by (60, 10).
        rect2.offset((i - width) / 2, (i2 - height) / 2);
        new Canvas(bitmapCreateBitmap).drawBitmap(bitmap, rect, rect2, new Paint(Paint.FILTER_BITMAP_FLAG));
        return bitmapCreateBitmap;
    }

    public final void drawPreview(Rect rect, int i, int i2, Point point, DragCallback dragCallback, DragOptions dragOptions) {
        Bitmap bitmapCreateIconBitmap;
        float fWidth;
        Point point2;
        Rect rect2;
        View view = this.view;
        Context context = view.getContext();
        LauncherAppState launcherAppState = LauncherAppState.getInstance(context);
        ModelHolder modelHolder = ModelHolder.getInstance(launcherAppState);
        this.previewSize = launcherAppState.workspace.getPreviewSize(this.itemInfo);
        PendingAddItemInfo pendingAddItemInfo = this.itemInfo;
        if (pendingAddItemInfo instanceof PendingAddWidgetInfo) {
            PendingAddWidgetInfo pendingAddWidgetInfo = (PendingAddWidgetInfo) pendingAddItemInfo;
            // The widget preview may be at most 1.25 times i wide and never wider than the
            // workspace preview, for example i = 300 with preview width 500 gives 375.
            int iMin = Math.min((int) (i * 1.25f), this.previewSize[0]);
            // One-element out-parameter filled by the preview generators; its value is later
            // compared with i as a width.
            int[] iArr = new int[1];
            RemoteViews remoteViews = this.remoteViews;
            if (remoteViews != null) {
                bitmapCreateIconBitmap = LivePreviewWidgetCell.generateLivePreview(launcherAppState, remoteViews, pendingAddWidgetInfo.info, iMin, iArr);
            } else {
                bitmapCreateIconBitmap = null;
            }
            if (bitmapCreateIconBitmap == null) {
                bitmapCreateIconBitmap = modelHolder.previewGenerator.generateWidgetPreview(launcherAppState, pendingAddWidgetInfo.info, iMin, null, iArr);
            }
            int i3 = iArr[0];
            // A preview narrower than i is centred by insetting rect on both sides, for example i
            // = 300, i2 = 200 and a width of 200 give 50, scaled by 200/300 to 33 because i is
            // larger than i2.
            if (i3 < i) {
                int i4 = (i - i3) / 2;
                if (i > i2) {
                    i4 = (i4 * i2) / i;
                }
                rect.left += i4;
                rect.right -= i4;
            }
            // Scales the bitmap so that its width matches the final rectangle.
            fWidth = (float) rect.width() / bitmapCreateIconBitmap.getWidth();
            launcherAppState.dragLayer.addListener(new PreviewRunnable(launcherAppState, view));
            // The widget path passes no anchor point and no drag region.
            point2 = null;
            rect2 = null;
        } else {
            // Any item that is not a widget is cast to a shortcut, so another subclass throws
            // ClassCastException here.
            Drawable fullResIcon = ((PendingAddShortcutInfo) pendingAddItemInfo).activityInfo.getFullResIcon(modelHolder.resources);
            IconCache iconCache = IconCache.getInstance(launcherAppState);
            bitmapCreateIconBitmap = iconCache.createIconBitmap(fullResIcon);
            iconCache.recycle();
            // Scales the icon to the device profile's icon size.
            fWidth = (float) launcherAppState.profile.iconSize / bitmapCreateIconBitmap.getWidth();
            // Anchors the drag at the centre of one cell.
            point2 = new Point(this.cellSize / 2, this.cellSize / 2);
            DeviceProfile deviceProfile = launcherAppState.profile;
            int i5 = deviceProfile.iconSize;
            int dimensionPixelSize = launcherAppState.getResources().getDimensionPixelSize(R.dimen.widget_preview_shortcut_padding);
            rect.left += dimensionPixelSize;
            rect.top += dimensionPixelSize;
            int[] iArr2 = this.previewSize;
            rect2 = new Rect();
            // Icon-sized square centred horizontally, for example preview width 200 and icon 48
            // give left 76 and right 124.
            rect2.left = (iArr2[0] - i5) / 2;
            rect2.right = rect2.left + i5;
            // Vertically centred in the height that remains after the profile's top and bottom
            // padding, for example (200 - 48 - 8 - 8) / 2 = 68.
            rect2.top = ((iArr2[1] - i5) - deviceProfile.topPadding) - deviceProfile.bottomPadding;
            rect2.top /= 2;
            rect2.bottom = rect2.top + i5;
        }
        // Registered before drawing so that the workspace can reach this preview, and its
        // previewSize, during the drag.
        launcherAppState.workspace.dragPreview = this;
        // Each offset adds half of the size change caused by scaling, for example width 100 at
        // scale 1.5 adds (150 - 100) / 2 = 25 pixels.
        launcherAppState.dragLayer.drawDragView(bitmapCreateIconBitmap, point.x + rect.left + ((int) (((bitmapCreateIconBitmap.getWidth() * fWidth) - bitmapCreateIconBitmap.getWidth()) / 2.0f)), point.y + rect.top + ((int) (((bitmapCreateIconBitmap.getHeight() * fWidth) - bitmapCreateIconBitmap.getHeight()) / 2.0f)), dragCallback, this.itemInfo, point2, rect2, fWidth, fWidth, dragOptions);
    }
}
