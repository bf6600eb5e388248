/*
 * Drives one drag at a time over the drag layer. startDrag builds the drag view and the ItemBounds
 * record held in dragObject, tells the listeners and places the view. Touch events then send MOVE
 * to onDragMove and UP to dropAt, which moves, drops and ends in that order. onDragMove tracks
 * which registered drop target lies under the finger and sends detach and attach as that changes.
 * onDragEnd clears the state, resets every target, tells the listeners and removes the view;
 * isDragging simply means dragObject is non-null.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Runs a drag on the drag layer: moves the drag view, tells the drop targets under it when it
 * enters, moves over, leaves and drops, and tells the source and the listeners how it ended.
 */
public class DragController {
    public final DragLayer dragLayer;
    /**
     * The current drag's record; null when no drag runs, and only onDragEnd sets it back to null.
     */
    public ItemBounds dragObject;
    public DragOptions options;
    public DragExitCallback exitCallback;
    /**
     * The target last seen under the finger, so detach and attach are sent only when it changes.
     */
    public ViewDragCallbacks dragTarget;
    /**
     * Last touch point; set on ACTION_DOWN so startDrag can work out where the finger sits on the
     * bitmap.
     */
    public float motionX;
    public float motionY;
    /**
     * Searched from the last added backwards, so a later target wins where bounds overlap.
     */
    private final ArrayList<ViewDragCallbacks> dropTargets = new ArrayList<>();
    private final ArrayList<DragListener> listeners = new ArrayList<>();
    private final Rect hitRect = new Rect();

    public DragController(DragLayer dragLayer) {
        this.dragLayer = dragLayer;
    }

    public boolean isDragging() {
        return dragObject != null;
    }

    public void addDropTarget(ViewDragCallbacks target) {
        dropTargets.add(target);
    }

    public void addDragListener(DragListener listener) {
        listeners.add(listener);
    }

    public void removeDragListener(DragListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts dragging item with the bitmap drawn at (dragLayerX, dragLayerY); the touch point
     * stays where it was on the bitmap.
     */
    public DragView startDrag(Bitmap bitmap, int dragLayerX, int dragLayerY, DragSource source, ItemInfo item,
            Point dragVisualizeOffset, Rect dragRegion, float initialScale, float dropScale, DragOptions options) {
        // A system drag starts from the given point rather than the last ACTION_DOWN.
        if (options.systemDndStartPoint != null) {
            motionX = options.systemDndStartPoint.x;
            motionY = options.systemDndStartPoint.y;
            // A system drag that leaves the launcher's window leaves the target it was over.
            exitCallback = target -> {
                if (target != null && dragObject != null) {
                    target.onDetach(dragObject);
                }
                dragTarget = null;
            };
        }
        // The finger's offset into the bitmap: a touch at (300, 500) with the bitmap at (260, 440)
        // gives (40, 60), which DragView.move subtracts to keep that spot under the finger.
        int registrationX = (int) motionX - dragLayerX;
        int registrationY = (int) motionY - dragLayerY;
        DragView view = new DragView(dragLayer.getContext(), bitmap, registrationX, registrationY, initialScale);
        if (dragRegion != null) {
            view.dragRegion = new Rect(dragRegion);
        }
        ItemBounds d = new ItemBounds();
        d.holder = view;
        d.cell = item;
        d.previousCell = item;
        d.owner = source;
        d.callback = source instanceof DragCallback ? (DragCallback) source : null;
        d.important = options.isAccessibleDrag;
        // width and size carry the registration offset, pos and height the touch point; enabled
        // stays true until a drop or cancel.
        d.width = registrationX;
        d.size = registrationY;
        d.pos = (int) motionX;
        d.height = (int) motionY;
        d.enabled = true;
        dragObject = d;
        this.options = options;
        // Iterates a copy so a listener may add or remove listeners during its callback.
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragStart(d, options);
        }
        dragLayer.addView(view);
        view.move(motionX, motionY);
        // Runs a first move at once, so a target already under the finger gets onAttach before any
        // touch moves.
        onDragMove(motionX, motionY);
        return view;
    }

    public void onDragMove(float x, float y) {
        ItemBounds d = dragObject;
        if (d == null) {
            return;
        }
        motionX = x;
        motionY = y;
        d.pos = (int) x;
        d.height = (int) y;
        d.holder.move(x, y);
        ViewDragCallbacks target = findDropTarget((int) x, (int) y);
        // The old target gets onDetach before the new one gets onAttach.
        if (target != dragTarget) {
            if (dragTarget != null) {
                dragTarget.onDetach(d);
            }
            if (target != null) {
                target.onAttach(d);
            }
            dragTarget = target;
        }
        // onRemove goes to the hovered target on every move, not only on entry.
        if (target != null) {
            target.onRemove(d);
        }
    }

    /**
     * Drops on the target under (x, y) if it takes the item, then tells the source.
     */
    public void onDragDrop(float x, float y) {
        ItemBounds d = dragObject;
        if (d == null) {
            return;
        }
        d.pos = (int) x;
        d.height = (int) y;
        ViewDragCallbacks target = findDropTarget((int) x, (int) y);
        boolean accepted = false;
        if (target != null) {
            // placed is set even when the target then refuses the item.
            d.placed = true;
            target.onDetach(d);
            if (target.canAccept(d)) {
                target.onChildLayout(d, options);
                accepted = true;
            }
        }
        // Clearing enabled makes the following onDragEnd skip its cancel path.
        dragTarget = null;
        d.enabled = false;
        if (d.owner != null) {
            // The source gets the target only if it is a View, otherwise null.
            d.owner.onDragStopped(target instanceof View ? (View) target : null, d, accepted);
        }
    }

    /**
     * Ends the drag; a drag that was not dropped is cancelled and its source told so.
     */
    public void onDragEnd() {
        ItemBounds d = dragObject;
        if (d == null) {
            return;
        }
        // enabled still true means no drop happened, so this is a cancel: the hovered target is
        // detached and the source told of failure.
        if (d.enabled) {
            d.enabled = false;
            if (dragTarget != null) {
                dragTarget.onDetach(d);
                dragTarget = null;
            }
            if (d.owner != null) {
                d.owner.onDragStopped(null, d, false);
            }
        }
        // Cleared before targets and listeners run, so isDragging is false inside their callbacks.
        dragObject = null;
        for (ViewDragCallbacks target : dropTargets) {
            target.clear();
        }
        for (DragListener listener : new ArrayList<>(listeners)) {
            listener.onDragEnd();
        }
        if (d.holder != null) {
            dragLayer.removeView(d.holder);
        }
    }

    /**
     * A drag takes the touches; a finger lifted before any move drops the item where it is.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            motionX = ev.getX();
            motionY = ev.getY();
        } else if (isDragging() && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dropAt(ev.getX(), ev.getY());
        }
        // True while dragging, so the drag layer takes the rest of the gesture.
        return isDragging();
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                onDragMove(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                dropAt(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                onDragEnd();
                break;
        }
        return true;
    }

    /**
     * Moving first brings dragTarget and the hover callbacks to the final point before the drop;
     * onDragEnd then tears the drag down.
     */
    private void dropAt(float x, float y) {
        onDragMove(x, y);
        onDragDrop(x, y);
        onDragEnd();
    }

    private ViewDragCallbacks findDropTarget(int x, int y) {
        for (int i = dropTargets.size() - 1; i >= 0; i--) {
            ViewDragCallbacks target = dropTargets.get(i);
            if (!target.isEnabled()) {
                continue;
            }
            // Disabled targets were skipped above; setBounds fills hitRect, which is then tested
            // against the point.
            target.setBounds(hitRect);
            if (hitRect.contains(x, y)) {
                return target;
            }
        }
        return null;
    }
}
