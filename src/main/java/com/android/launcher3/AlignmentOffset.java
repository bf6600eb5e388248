/*
 * Finds a point relative to an anchor by adding a packed offset to the anchor bounds' left and
 * top. For two of the three alignments it also moves x left by the packed size in j3.
 */
package com.android.launcher3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AlignmentOffset implements AnchorPlacement {
    public final AnchorAlignment anchor;
    public final long offset;

    public AlignmentOffset(AnchorAlignment anchorAlignment, long j) {
        this.anchor = anchorAlignment;
        this.offset = j;
    }

    @Override
    public final long align(AnchorBounds anchorBounds, long j, DirectionMode layoutDirection, long j3) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Ordinal 0 keeps x at left plus offset x, 1 subtracts the full width, and 2 subtracts
        // half of it. Offset x and width come from the high 32 bits of their packed longs. With
        // left 100, offset x 10 and width 40, the three results are 110, 70 and 90.
        int ordinal = this.anchor.ordinal();
        long j4 = this.offset;
        int top = anchorBounds.top;
        int left = anchorBounds.left;
        int x;
        if (ordinal != 0) {
            int shifted;
            int shift;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                shifted = left + (int) (j4 >> 32);
                shift = (int) (j3 >> 32) / 2;
            } else {
                shifted = left + (int) (j4 >> 32);
                shift = (int) (j3 >> 32);
            }
            x = shifted - shift;
        } else {
            x = left + (int) (j4 >> 32);
        }
        return PackedValue.pack(x, PackedValue.getY(j4) + top);
    }
}
