package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class for several call sites: variant 2 composes a captured block with the flags it
 * was made with; variant 6 composes a vector image's content; the other variants are click handlers that hand their variant to a captured
 * callback.
 */
public class ContentLambda implements Function0<Object>, Function2<Object, Object, Object> {
    public final int variant;
    public final Function2 block;
    public final int flags;
    public final ContextKey callback;
    public final VectorContent vectorContent;
    public final VectorDrawingPainter painter;

    public ContentLambda(Function2 block, int flags, int variant) {
        this.block = block;
        this.flags = flags;
        this.variant = variant;
        this.callback = null;
        this.vectorContent = null;
        this.painter = null;
    }

    /** Variant 6: composes a vector image's content with its painter's viewport. */
    public ContentLambda(VectorContent content, int variant, VectorDrawingPainter painter) {
        this.vectorContent = content;
        this.variant = variant;
        this.painter = painter;
        this.block = null;
        this.flags = 0;
        this.callback = null;
    }

    protected ContentLambda(int variant, ContextKey callback) {
        this.variant = variant;
        this.callback = callback;
        this.block = null;
        this.flags = 0;
        this.vectorContent = null;
        this.painter = null;
    }

    @Override
    public Object invoke() {
        callback.invoke(variant);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Arguments arguments = (Arguments) composer;
        if ((((Number) changed).intValue() & 11) == 2 && arguments.skipping()) {
            arguments.skipToGroupEnd();
        } else if (vectorContent != null) {
            vectorContent.invoke(painter.drawProperties.width, painter.drawProperties.height, arguments, 0);
        } else {
            block.invoke(arguments, (flags >> 15) & 14);
        }
        return Unit.INSTANCE;
    }
}
