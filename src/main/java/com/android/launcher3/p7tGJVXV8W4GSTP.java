package com.android.launcher3;

import java.util.ArrayList;

/**
 * A layout node: measured through its modifiers, outermost first, down to its content, which is
 * as large as its biggest child or its own content size, within the constraints. Its bounds are
 * those of its content once placed.
 */
public class p7tGJVXV8W4GSTP implements Measurable {
    /** The owner the node is attached to, or null. */
    public nmRenf4PX3O zV3GRXYjHMF0gI99uMA3F5v0YG;
    /** The node's semantics id. */
    public int MleDfDeROomfZD;
    public boolean hasSemantics;
    public p7tGJVXV8W4GSTP parent;
    public final ArrayList<p7tGJVXV8W4GSTP> children = new ArrayList<>();
    public ContextElement modifier = ContextElements.BASE;
    public int contentWidth;
    public int contentHeight;
    public MeasuredItem measured;
    public MeasuredItem content;
    public int x;
    public int y;
    public int width;
    public int height;

    public void addChild(p7tGJVXV8W4GSTP child) {
        child.parent = this;
        children.add(child);
        child.attach(zV3GRXYjHMF0gI99uMA3F5v0YG);
    }

    public void attach(nmRenf4PX3O owner) {
        zV3GRXYjHMF0gI99uMA3F5v0YG = owner;
        for (p7tGJVXV8W4GSTP child : children) {
            child.attach(owner);
        }
    }

    public void setModifier(ContextElement modifier) {
        this.modifier = modifier;
        if (zV3GRXYjHMF0gI99uMA3F5v0YG != null) {
            zV3GRXYjHMF0gI99uMA3F5v0YG.onRequestMeasure(this);
        }
    }

    @Override
    public MeasuredItem measure(Constraints constraints) {
        ArrayList<LayoutModifier> layoutModifiers = modifier.fold(new ArrayList<LayoutModifier>(), (list, element) -> {
            if (element instanceof LayoutModifier) {
                ((ArrayList<LayoutModifier>) list).add((LayoutModifier) element);
            }
            return list;
        });
        Measurable chain = this::measureContent;
        for (int i = layoutModifiers.size() - 1; i >= 0; i--) {
            LayoutModifier layoutModifier = layoutModifiers.get(i);
            Measurable inner = chain;
            chain = c -> layoutModifier.measure(inner, c);
        }
        measured = chain.measure(constraints);
        return measured;
    }

    private MeasuredItem measureContent(Constraints constraints) {
        Constraints loose = new Constraints(0, constraints.maxWidth, 0, constraints.maxHeight);
        int w = contentWidth;
        int h = contentHeight;
        for (p7tGJVXV8W4GSTP child : children) {
            MeasuredItem item = child.measure(loose);
            w = Math.max(w, item.width);
            h = Math.max(h, item.height);
        }
        content = new FixedAlignmentLine(constraints.constrainWidth(w), constraints.constrainHeight(h), 0);
        return content;
    }

    /** Places the measured node at (x, y) of its parent, then its children at its content's corner. */
    public void place(int x, int y) {
        measured.placeAt(x, y);
        this.x = content.x;
        this.y = content.y;
        this.width = content.width;
        this.height = content.height;
        for (p7tGJVXV8W4GSTP child : children) {
            child.place(0, 0);
        }
    }
}
