/*
 * Immutable value type holding a packed color, a packed offset and a blur radius. The no-argument
 * constructor, and DEFAULT, give opaque black with the default offset and no blur. equals,
 * hashCode and toString all go through helpers that treat the long fields as packed values.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();

    public final long color;
    public final float blurRadius;
    public final long offset;

    public Shadow() {
        // 0xFF000000 is fully opaque black in ARGB.
        this(ColorKt.Color(0xFF000000L),
                PackedOffset.DEFAULT,
                0.0f);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadow)) return false;
        Shadow shadow = (Shadow) other;
        
        if (!LongBox.valuesEqual(this.color, shadow.color)) return false;
        if (!PackedOffset.areEqual(this.offset, shadow.offset)) return false;
        // Float == means 0.0 and -0.0 match, while NaN never matches.
        return this.blurRadius == shadow.blurRadius;
    }

    @Override
    public int hashCode() {
        int result = LongBox.hash(this.color) * 31;
        result = (PackedOffset.hash(this.offset) + result) * 31;
        // floatToIntBits turns the radius into its raw bit pattern for hashing.
        return Float.floatToIntBits(this.blurRadius) + result;
    }

    @Override
    public String toString() {
        // Produces text of the form Shadow(color=…, offset=…, blurRadius=…), closed by ')'.
        StringBuilder sb = new StringBuilder("Shadow(color=");
        JobUtils.appendWithSuffix(this.color, sb, ", offset=");
        sb.append((Object) PackedOffset.format(this.offset));
        sb.append(", blurRadius=");
        return MiscUtils.appendFloatChar(sb, this.blurRadius, ')');
    }
}
