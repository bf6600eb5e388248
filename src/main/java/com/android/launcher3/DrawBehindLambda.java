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
    public final p7tGJVXV8W4GSTP owner;
    public final DrawTarget view;

    public DrawBehindLambda(DrawTarget drawTarget, p7tGJVXV8W4GSTP node, int i) {
        super(1);
        this.variant = i;
        this.view = drawTarget;
        this.owner = node;
    }

    /**
     * The two-argument form always uses variant 1, the draw-behind branch.
     */
    public DrawBehindLambda(p7tGJVXV8W4GSTP node, DrawTarget drawTarget) {
        super(1);
        this.variant = 1;
        this.owner = node;
        this.view = drawTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int i = this.variant;
        p7tGJVXV8W4GSTP node = this.owner;
        DrawTarget drawTarget = this.view;
        // Variant 0 and any value other than 1 both bind the view to the node. Only variant 1
        // draws.
        switch (i) {
            case 0:
                BPAAcM2smwttLNLMYfx3 measureScope = (BPAAcM2smwttLNLMYfx3) obj;
                Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
                DrawableKt.bind(drawTarget, node);
                return result;
            case 1:
                lHQ08MkUnw3CTgjG5e drawScope = (lHQ08MkUnw3CTgjG5e) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                DrawCanvas canvas = drawScope.Meoj32uAECvRtDS3ENZn9V1YE().PhQcvsRv7M0mytRfuF();
                nmRenf4PX3O nodeOwner = node.zV3GRXYjHMF0gI99uMA3F5v0YG;
                // Drawing happens only when the node's owner is an AndroidComposeView. Otherwise
                // nothing is drawn and the result is still returned.
                AndroidComposeView androidComposeView = nodeOwner instanceof AndroidComposeView ? (AndroidComposeView) nodeOwner : null;
                if (androidComposeView != null) {
                    Canvas canvas2 = AndroidCanvases.INSTANCE;
                    Intrinsics.checkNotNullParameter(canvas, "<this>");
                    // The scope's canvas must be a zq4DHPkLYJuF5ZTUQF2uxoe5. Any other DrawCanvas
                    // type throws ClassCastException here.
                    Canvas canvas3 = ((zq4DHPkLYJuF5ZTUQF2uxoe5) canvas).PhQcvsRv7M0mytRfuF;
                    Intrinsics.checkNotNullParameter(drawTarget, "view");
                    Intrinsics.checkNotNullParameter(canvas3, "canvas");
                    // This runs on the compose view before the view draws into the unwrapped
                    // platform Canvas.
                    androidComposeView.MsRr4uAOyBI2lMCA9();
                    drawTarget.draw(canvas3);
                }
                return result;
            default:
                ContentScope contentScope = (ContentScope) obj;
                Intrinsics.checkNotNullParameter(contentScope, "it");
                DrawableKt.bind(drawTarget, node);
                return result;
        }
    }
}
