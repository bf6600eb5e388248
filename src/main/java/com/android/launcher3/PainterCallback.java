package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A painter's invalidate callback (variant 13, the only one): its drawing needs an update. */
public final class PainterCallback implements Function0<Unit> {
    private final VectorDrawingPainter painter;

    public PainterCallback(int variant, VectorDrawingPainter painter) {
        this.painter = painter;
    }

    @Override
    public Unit invoke() {
        painter.needsUpdate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
