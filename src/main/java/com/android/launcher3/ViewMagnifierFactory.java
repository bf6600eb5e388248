package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.view.View;
import android.widget.Magnifier;

public final class ViewMagnifierFactory implements YE5V5jho1t {
    public static final ViewMagnifierFactory Instance = new ViewMagnifierFactory();

    @Override
    public final boolean PhQcvsRv7M0mytRfuF() {
        return true;
    }

    @Override
    public final xwAkXbfNpPZyAugkkDRXz8VUZU xOvyVt3eG01rJlwc8fqKQfNQXC0(CmQBtJQVQ4jEPgN8PyRah style, View view, CYNZK7Hs8jfR3rqO77 density, float z) {
        Magnifier magnifier;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(density, "density");
        // This style gets the platform default Magnifier, with none of the builder settings below.
        if (Intrinsics.areEqual(style, CmQBtJQVQ4jEPgN8PyRah.KfDt2BWBA71Z6hltr)) {
            return new HWxqJ2l86SN9OKw5wLFops(new Magnifier(view));
        }
        long sizePx = density.s4VECGPLYupI0oNxp0FK7qEv6(style.xOvyVt3eG01rJlwc8fqKQfNQXC0);
        float cornerRadius = density.JxGvHbfi89pyK4CA2EQth(Float.NaN);
        float elevation = density.JxGvHbfi89pyK4CA2EQth(Float.NaN);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        long unspecifiedSize = GKQ2VRdc2EOlFQwV.X4QxyR9r8iZzZHPatQzYHF;
        // Size is applied only when it differs from the unspecified sentinel value.
        boolean sizeSpecified = sizePx != unspecifiedSize;
        if (sizeSpecified) {
            builder.setSize(MathKt.roundToInt(GKQ2VRdc2EOlFQwV.KfDt2BWBA71Z6hltr(sizePx)), MathKt.roundToInt(GKQ2VRdc2EOlFQwV.xOvyVt3eG01rJlwc8fqKQfNQXC0(sizePx)));
        }
        // NaN means unset here and in the checks below, so the builder keeps its default for that
        // value.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(z)) {
            builder.setInitialZoom(z);
        }
        // Clipping is enabled for every non-default style.
        builder.setClippingEnabled(true);
        magnifier = builder.build();
        Intrinsics.checkNotNullExpressionValue(magnifier, "Builder(view).run {\n    …    build()\n            }");
        return new HWxqJ2l86SN9OKw5wLFops(magnifier);
    }
}
