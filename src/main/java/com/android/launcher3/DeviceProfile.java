package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import projekt.launcher.R;

/**
 * Sizes of the home screen for the current display: the grid laid out in the home area below the
 * Remove target, its cells, and the icon with its padding inside a cell.
 */
public class DeviceProfile {
    public static final int NUM_COLUMNS = 5;
    public static final int NUM_ROWS = 5;

    public final int numColumns;
    public final int numRows;
    public final int widthPx;
    public final int heightPx;
    public final int cellWidth;
    public final int cellHeight;
    public final int iconSize;
    public final int iconTextSize;
    public final int topPadding;
    public final int bottomPadding;

    public DeviceProfile(Context context) {
        this(context.getResources().getDisplayMetrics(),
                context.getResources().getDimensionPixelSize(R.dimen.home_height), NUM_COLUMNS, NUM_ROWS);
    }

    public DeviceProfile(DisplayMetrics dm, int homeHeightPx, int numColumns, int numRows) {
        this.numColumns = numColumns;
        this.numRows = numRows;
        widthPx = dm.widthPixels;
        heightPx = dm.heightPixels;
        cellWidth = widthPx / numColumns;
        int icon = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm));
        iconTextSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm));
        int labelHeight = Math.round(iconTextSize * 1.5f);
        // The Remove target takes the home area's top iconSize and the rows share the rest, so an
        // icon over its label fits a row while (numRows + 1) * iconSize + numRows * labelHeight
        // stays within the home area.
        iconSize = Math.max(Math.min(Math.min(icon, cellWidth), (homeHeightPx - numRows * labelHeight) / (numRows + 1)), 1);
        cellHeight = (homeHeightPx - iconSize) / numRows;
        // The icon and its label are centred in the cell; the label lies in the bottom padding.
        int free = Math.max(cellHeight - iconSize - labelHeight, 0);
        topPadding = free / 2;
        bottomPadding = free - topPadding + labelHeight;
    }

    public static int dpToPx(Resources res, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }
}
