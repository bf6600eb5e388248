/*
 * Captures every argument of one update call so the composition can replay it with only a fresh
 * composer.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of VectorDrawingPainter.update: the same call again, its flags forced. */
public final class UpdateBlock implements Function2<Object, Object, Object> {
    private final VectorDrawingPainter painter;
    private final String name;
    private final float viewportWidth;
    private final float viewportHeight;
    private final VectorContent content;
    private final int changed;

    public UpdateBlock(VectorDrawingPainter painter, String name, float viewportWidth, float viewportHeight,
            VectorContent content, int changed) {
        this.painter = painter;
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into the stored flags before combineFlags is what forces the call; for example,
        // stored 6 becomes 7.
        painter.update(name, viewportWidth, viewportHeight, content, (Arguments) composer,
                ComposeRuntime.combineFlags(changed | 1));
        // Unit satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
