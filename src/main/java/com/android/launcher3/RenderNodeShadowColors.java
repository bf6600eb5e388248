/*
 * Stateless helper that reads and writes the ambient and spot shadow colours of a RenderNode. Each
 * method checks the node for null through the Kotlin intrinsic and then passes the call straight
 * to the node, so a null node throws before it is touched.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RenderNode;

public final class RenderNodeShadowColors {
    /**
     * Single shared instance; the class has no fields, so all callers can share it.
     */
    public static final RenderNodeShadowColors INSTANCE = new RenderNodeShadowColors();

    public final int getAmbientShadowColor(RenderNode renderNode) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        return renderNode.getAmbientShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode renderNode, int color) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        renderNode.setAmbientShadowColor(color);
    }

    public final int getSpotShadowColor(RenderNode renderNode) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        return renderNode.getSpotShadowColor();
    }

    public final void setSpotShadowColor(RenderNode renderNode, int color) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        renderNode.setSpotShadowColor(color);
    }
}
