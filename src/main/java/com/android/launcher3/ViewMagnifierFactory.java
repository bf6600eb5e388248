/*
 * Builds platform Magnifier instances for a View from a MagnifierStyle and a screen density,
 * wrapping each in PlatformMagnifierImpl. The DEFAULT style gets a plain Magnifier. Any other
 * style goes through Magnifier.Builder, which applies each optional setting only when it has a
 * value. The shared Instance keeps no state and reports that zoom can be updated.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.view.View;
import android.widget.Magnifier;

public final class ViewMagnifierFactory implements PlatformMagnifierFactory {
    public static final ViewMagnifierFactory Instance = new ViewMagnifierFactory();

    @Override
    public final boolean getCanUpdateZoom() {
        return true;
    }

    @Override
    public final PlatformMagnifier create(MagnifierStyle style, View view, Density density, float z) {
        Magnifier magnifier;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(density, "density");
        // The default style skips the builder entirely, so size, zoom and clipping keep platform
        // defaults and z is ignored.
        if (Intrinsics.areEqual(style, MagnifierStyle.DEFAULT)) {
            return new PlatformMagnifierImpl(new Magnifier(view));
        }
        long sizePx = density.toSize(style.size);
        float cornerRadius = density.toPx(Float.NaN);
        float elevation = density.toPx(Float.NaN);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        long unspecifiedSize = Sizes.UNSPECIFIED;
        // Size is set only when it differs from Sizes.UNSPECIFIED. Width and height are rounded to
        // whole pixels, so 100.6 becomes 101.
        boolean sizeSpecified = sizePx != unspecifiedSize;
        if (sizeSpecified) {
            builder.setSize(MathKt.roundToInt(Sizes.width(sizePx)), MathKt.roundToInt(Sizes.height(sizePx)));
        }
        // NaN stands for no value here. Corner radius, elevation and initial zoom each keep the
        // builder's default when NaN.
        if (!Float.isNaN(cornerRadius)) {
            builder.setCornerRadius(cornerRadius);
        }
        if (!Float.isNaN(elevation)) {
            builder.setElevation(elevation);
        }
        if (!Float.isNaN(z)) {
            builder.setInitialZoom(z);
        }
        // Clipping is enabled for every non-default style, whatever its other settings.
        builder.setClippingEnabled(true);
        magnifier = builder.build();
        Intrinsics.checkNotNullExpressionValue(magnifier, "Builder(view).run {\n    …    build()\n            }");
        return new PlatformMagnifierImpl(magnifier);
    }
}
