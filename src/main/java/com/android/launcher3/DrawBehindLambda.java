/*
 * A one-argument callback tied to a LayoutNode and a DrawTarget. The layout and content branches
 * bind the target to the node through DrawableKt.bind. The draw branch renders the target onto the
 * platform Canvas under the current draw scope. It does so only when the node's owner is an
 * AndroidComposeView and otherwise draws nothing.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Canvas;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * One callable serving three call sites. `variant` picks the branch in invoke, and every branch
 * returns the same Unit.INSTANCE value.
 */
public final class DrawBehindLambda extends Lambda implements ContextKey {
    public final int variant;
    public final LayoutNode owner;
    public final DrawTarget view;

    /**
     * The caller picks the branch: 0 for layout, 1 for draw-behind, and any other value for
     * content.
     */
    public DrawBehindLambda(DrawTarget drawTarget, LayoutNode node, int i) {
        super(1);
        this.variant = i;
        this.view = drawTarget;
        this.owner = node;
    }

    /**
     * A shortcut for the draw-behind branch, which fixes variant to 1.
     */
    public DrawBehindLambda(LayoutNode node, DrawTarget drawTarget) {
        super(1);
        this.variant = 1;
        this.owner = node;
        this.view = drawTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int i = this.variant;
        LayoutNode node = this.owner;
        DrawTarget drawTarget = this.view;
        switch (i) {
            case 0:
                // This branch expects a MeasureScope, and any other argument type throws
                // ClassCastException.
                MeasureScope measureScope = (MeasureScope) obj;
                Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
                DrawableKt.bind(drawTarget, node);
                return result;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                NodeOwner nodeOwner = node.owner;
                // If the owner is not an AndroidComposeView, this yields null and the branch skips
                // drawing.
                AndroidComposeView androidComposeView = nodeOwner instanceof AndroidComposeView ? (AndroidComposeView) nodeOwner : null;
                if (androidComposeView != null) {
                    Intrinsics.checkNotNullParameter(canvas, "<this>");
                    // The scope's canvas must be an AndroidCanvas. Any other DrawCanvas
                    // type throws ClassCastException here.
                    Canvas canvas3 = ((AndroidCanvas) canvas).internalCanvas;
                    Intrinsics.checkNotNullParameter(drawTarget, "view");
                    Intrinsics.checkNotNullParameter(canvas3, "canvas");
                    androidComposeView.getAndroidViewsHandler();
                    drawTarget.draw(canvas3);
                }
                return result;
            default:
                // Every variant other than 0 and 1 lands here and expects a ContentScope.
                ContentScope contentScope = (ContentScope) obj;
                Intrinsics.checkNotNullParameter(contentScope, "it");
                DrawableKt.bind(drawTarget, node);
                return result;
        }
    }
}
