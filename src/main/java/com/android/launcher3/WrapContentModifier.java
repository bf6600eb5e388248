package com.android.launcher3;

/**
 * Lets what it wraps take its own width (direction 1) or height (3) or both (2), down to 0 and,
 * when unbounded, past the incoming maximum; its own size stays within the incoming constraints
 * and the content is placed in it by the align function.
 */
public final class WrapContentModifier extends ModifierElement implements LayoutModifier {
    public final int direction;
    public final boolean unbounded;
    public final AlignFunction alignFunction;
    public final Object align;
    public final WrapContentInfo info;
    public DirectionMode layoutDirection = DirectionMode.Ltr;

    public WrapContentModifier(int direction, boolean unbounded, AlignFunction alignFunction, Object align, WrapContentInfo info) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignFunction = alignFunction;
        this.align = align;
        this.info = info;
    }

    @Override
    public MeasuredItem measure(Measurable measurable, Constraints incoming) {
        boolean width = direction != 3;
        boolean height = direction != 1;
        Constraints wrapped = new Constraints(
                width ? 0 : incoming.minWidth,
                width && unbounded ? Constraints.INFINITY : incoming.maxWidth,
                height ? 0 : incoming.minHeight,
                height && unbounded ? Constraints.INFINITY : incoming.maxHeight);
        MeasuredItem inner = measurable.measure(wrapped);
        int w = incoming.constrainWidth(inner.width);
        int h = incoming.constrainHeight(inner.height);
        long offset = alignFunction.offset(w - inner.width, h - inner.height, layoutDirection);
        return new WrappingItem(inner, w, h, PackedValue.getX(offset), PackedValue.getY(offset));
    }
}
