package com.android.launcher3;

public final class LayoutCellFactory {
    /** A child without cell data takes no weight and does not fill. */
    public static final LayoutCell DEFAULT = new LayoutCell(0f, false);

    private LayoutCellFactory() {}

    public static LayoutCell fromItem(LayoutItem item) {
        LayoutCell cell = item.getCell();
        return cell != null ? cell : DEFAULT;
    }
}
