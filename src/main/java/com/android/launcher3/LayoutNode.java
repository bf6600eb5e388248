package com.android.launcher3;

import java.util.ArrayList;

/**
 * A layout node: measured through its modifiers, outermost first, down to its content, which is
 * as large as its biggest child or its own content size, within the constraints. Its bounds are
 * those of its content once placed.
 */
public class LayoutNode implements Measurable {
    /** The owner the node is attached to, or null. */
    public NodeOwner owner;
    /** The node's semantics id. */
    public int semanticsId;
    public boolean hasSemantics;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public ContextElement modifier = ContextElements.BASE;
    public int contentWidth;
    public int contentHeight;
    public MeasuredItem measured;
    public MeasuredItem content;
    public int x;
    public int y;
    public int width;
    public int height;

    public void addChild(LayoutNode child) {
        child.parent = this;
        children.add(child);
        child.attach(owner);
    }

    public void attach(NodeOwner owner) {
        this.owner = owner;
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void setModifier(ContextElement modifier) {
        this.modifier = modifier;
        if (owner != null) {
            owner.onRequestMeasure(this);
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
        for (LayoutNode child : children) {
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
        for (LayoutNode child : children) {
            child.place(0, 0);
        }
    }
}
