/*
 * Turns platform drag events into calls on a DragController. Start, move and drop events record
 * the last pointer position; moves and drops forward coordinates, and end and exit notify the
 * controller. Touch events are never intercepted or consumed.
 */
package com.android.launcher3;

import android.view.DragEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class DragHandler extends GestureHandler {

	public float lastX = 0;
	public float lastY = 0;

	public DragHandler(DragController launcher) {
		super(6, launcher);
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onDragEvent(@NonNull DragEvent event) {
		DragController l =
				(DragController) launcher;
		switch (event.getAction()) {
			// Returning true here keeps the view receiving the rest of this drag's events.
			case DragEvent.ACTION_DRAG_STARTED:
				updatePos(event);
				return true;
			case DragEvent.ACTION_DRAG_LOCATION:
				updatePos(event);
				l.onDragMove(event.getX(), event.getY());
				return true;
			// The position is recorded first, so the drop uses the same coordinates as the final
			// move.
			case DragEvent.ACTION_DROP:
				updatePos(event);
				l.onDragMove(event.getX(), event.getY());
				l.onDragDrop(lastX, lastY);
				return true;
			case DragEvent.ACTION_DRAG_ENDED:
				l.onDragEnd();
				return true;
			case DragEvent.ACTION_DRAG_ENTERED:
				return true;
			case DragEvent.ACTION_DRAG_EXITED:
				// The exit callback fires once with the current drag target and is then cleared,
				// so a later exit does nothing until it is set again.
				DragExitCallback callback = l.exitCallback;
				if (callback != null) {
					callback.onExit(l.dragTarget);
					l.exitCallback = null;
				}
				return true;
		}
		return false;
	}

	private void updatePos(@NonNull DragEvent event) {
		lastX = event.getX();
		lastY = event.getY();
	}
}
