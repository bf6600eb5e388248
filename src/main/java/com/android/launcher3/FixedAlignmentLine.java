/*
 * Measured item with a fixed size and no alignment data: the constructor stores the packed width
 * and height for any kind, and placing it does nothing.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FixedAlignmentLine extends MeasuredItem {

	public final int kind;

	public FixedAlignmentLine(int width, int height, int kind) {
		this.kind = kind;
		// Every branch packs the same size; kind only tags the instance.
		switch (this.kind) {
			default:
				this.setMeasuredSize(PackedValue.pack(width, height));
				break;
			case 1:
				this.setMeasuredSize(PackedValue.pack(width, height));
				break;
			case 2:
				this.setMeasuredSize(PackedValue.pack(width, height));
				break;
		}
	}

	@Override
	public int calculateAlignment(@NonNull AlignmentLine n) {
		// Every kind, including 2, which falls to default, returns Integer.MIN_VALUE after the
		// null check.
		switch (this.kind) {
			default:
				Intrinsics.checkNotNullParameter(n, "alignmentLine");
				return Integer.MIN_VALUE;
			case 1:
				Intrinsics.checkNotNullParameter(n, "alignmentLine");
				return Integer.MIN_VALUE;
			case 0:
				Intrinsics.checkNotNullParameter(n, "alignmentLine");
				return Integer.MIN_VALUE;
		}
	}

	@Override
	public void place(long position, float depth, @Nullable ContextKey contextKey) {
	}
}
