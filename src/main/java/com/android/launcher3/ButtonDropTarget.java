/*
 * A label-and-icon view that serves as a drop target while something is dragged. onDragStart and
 * onDragEnd fade it in and out through its FadeTarget. onAttach tints the icon with hoverColor
 * while an item is over it, onDetach and clear take the tint off, and the drop arrives in
 * onChildLayout. Every tint change goes through animateTint, which animates the shared mMatrix
 * from its current values, so a tint started mid-way begins where the last one stopped.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The "Remove" target over the home screen: shown while an item is dragged, its icon takes the
 * hover colour while the item is over it, and a drop takes the item off the home screen.
 */
public class ButtonDropTarget extends TextView implements ViewDragCallbacks, DragListener {
    /**
     * Milliseconds, passed to ValueAnimator.setDuration.
     */
    public static final long TINT_DURATION = 200;

    public final LauncherAppState launcher;
    public final Drawable mIcon;
    public final ColorMatrix mMatrix = new ColorMatrix();
    public final FadeTarget fade;
    public final int hoverColor;
    private ValueAnimator tintAnimator;

    public ButtonDropTarget(LauncherAppState launcher, CharSequence label, Drawable icon, int hoverColor) {
        super(launcher);
        this.launcher = launcher;
        // mutate() gives this target its own drawable state, so changing it does not reach other
        // drawables loaded from the same resource.
        this.mIcon = icon.mutate();
        this.hoverColor = hoverColor;
        // setCompoundDrawables draws with the bounds already set, so they must be set first; for
        // example an iconSize of 96 gives a 48 by 48 icon.
        mIcon.setBounds(0, 0, launcher.profile.iconSize / 2, launcher.profile.iconSize / 2);
        setCompoundDrawables(mIcon, null, null, null);
        setText(label);
        ItemIconView.setHomeTextColors(this);
        setGravity(Gravity.CENTER);
        // Starts fully transparent, so isEnabled stays false until onDragStart fades it in.
        setAlpha(0f);
        fade = new FadeTarget(this);
    }

    /**
     * Animates the icon's colour matrix to tint it with color; Color.TRANSPARENT gives the plain
     * icon back.
     */
    public void animateTint(int color) {
        // Only one animator may write mMatrix at a time; cancelling leaves the matrix at its
        // mid-way values, which the new animation starts from.
        if (tintAnimator != null) {
            tintAnimator.cancel();
        }
        // getArray returns the matrix's live array, which mMatrix.set overwrites on every frame,
        // so the start values must be copied first.
        float[] from = mMatrix.getArray().clone();
        ColorMatrix target = new ColorMatrix();
        // With alpha 0 the target stays the identity matrix, which gives the plain icon; a colour
        // of 0xFFFF0000 scales by 1, 0, 0 and keeps only the red channel.
        if (Color.alpha(color) != 0) {
            target.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, 1f);
        }
        float[] to = target.getArray();
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(TINT_DURATION);
        va.addUpdateListener(a -> {
            float f = a.getAnimatedFraction();
            float[] m = new float[20];
            for (int i = 0; i < 20; i++) {
                // Linear blend of each of the 20 entries; at f = 0.5 an entry going from 1 to 0 is
                // 0.5.
                m[i] = from[i] + (to[i] - from[i]) * f;
            }
            mMatrix.set(m);
        });
        va.addUpdateListener(new TargetUpdateListener(0, this));
        tintAnimator = va;
        va.start();
    }

    @Override
    public void onDragStart(ItemBounds dragObject, DragOptions options) {
        fade.animateTo(1f);
    }

    @Override
    public void onDragEnd() {
        fade.animateTo(0f);
    }

    @Override
    public boolean canAccept(ItemBounds d) {
        // Accepts only items whose cell currently has a view on the workspace.
        return launcher.workspace.findViewForItem(d.cell) != null;
    }

    @Override
    public void clear() {
        animateTint(Color.TRANSPARENT);
    }

    @Override
    public boolean isEnabled() {
        // Enabled only while visible and at least partly faded in, so a faded-out target takes no
        // drops.
        return getVisibility() == VISIBLE && getAlpha() > 0f;
    }

    @Override
    public void onAttach(ItemBounds d) {
        animateTint(hoverColor);
    }

    @Override
    public void onChildLayout(ItemBounds d, DragOptions options) {
        // The drop is handled here by having the launcher remove the dragged item's cell.
        launcher.removeItem(d.cell);
    }

    @Override
    public void onDetach(ItemBounds d) {
        animateTint(Color.TRANSPARENT);
    }

    @Override
    public void onRemove(ItemBounds d) {
    }

    @Override
    public void setBounds(Rect out) {
        // Bounds are in drag layer coordinates: a location of (100, 20) on a 200 by 60 view gives
        // (100, 20, 300, 80).
        int[] loc = {0, 0};
        launcher.dragLayer.getViewLocation(this, loc, false);
        out.set(loc[0], loc[1], loc[0] + getWidth(), loc[1] + getHeight());
    }
}
