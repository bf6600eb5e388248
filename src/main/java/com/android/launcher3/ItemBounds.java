/*
 * Mutable drag state for one item; computeCenter derives a point from its ints and the holder's
 * drag region.
 */
package com.android.launcher3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBounds {

	/**
	 * -1 marks each of these as not yet set.
	 */
	public int pos = -1;
	public int width = -1;
	public int height = -1;
	public int size = -1;

	public boolean placed = false;
	public boolean important;

	public DragView holder = null;

	public ItemInfo cell = null;
	public ItemInfo previousCell = null;

	public DragSource owner;
	public DragCallback callback = null;

	public boolean enabled = false;
	public boolean visible = true;

	@NonNull
	public float[] computeCenter(@Nullable float[] outPos) {
		if (outPos == null) {
			outPos = new float[2];
		}
		final int x = pos;
		final int y = width;
		// With pos 100, width 20 and a region 50 wide, x is 80 + 25 = 105.
		outPos[0] = (x - y) + (holder.dragRegion.width() / 2);
		outPos[1] = (height - size) + (holder.dragRegion.height() / 2);
		return outPos;
	}
}
