/*
 * Immutable value pairing a selection handle color with a selection background color. Both are
 * held as packed longs and compared, hashed and printed through LongBox helpers.
 */
package com.android.launcher3;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * The first argument is the handle color and the second is the background, the reverse of the
     * order in which the fields are declared.
     */
    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Compares colors with LongBox.valuesEqual; hashCode must stay in step with it.
        if (!LongBox.valuesEqual(this.selectionHandleColor, selectionColors.selectionHandleColor)) {
            return false;
        }
        if (LongBox.valuesEqual(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The handle hash is weighted by 31 so swapped pairs need not collide. For example, handle
        // hash 2 with background hash 5 gives 67, while the swapped pair gives 157.
        return LongBox.hash(this.selectionBackgroundColor) + (LongBox.hash(this.selectionHandleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        JobUtils.appendWithSuffix(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) LongBox.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
