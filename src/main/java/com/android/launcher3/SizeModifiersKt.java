/*
 * Static factories that extend a ContextElement chain with size, minimum-size and alignment
 * elements by passing a new or cached element to then. Reusable fill and alignment elements are
 * built once as static constants, in textual order. The alignment helpers return a cached element
 * when the requested alignment matches it. Methods that take an int defaults mask replace each
 * flagged argument with Float.NaN, so a caller can leave a bound unset; slots with no parameter of
 * their own get 0.0 unless their bit is set.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public abstract class SizeModifiersKt {

    /**
     * The start and end specs mirror each other: the leading int and the FillInfo int are swapped.
     */
    public static final FillModifier startWeightSpec = new FillModifier(2, 1.0F, new FillInfo(3, 1.0F));
    public static final FillModifier endWeightSpec = new FillModifier(3, 1.0F, new FillInfo(2, 1.0F));

    static {
        JobUtils.checkArgument(2, "direction");
        JobUtils.checkArgument(2, "direction");
    }

    public static final WrapContentModifier startCenteredAlignment = horizontalAlignment(ComposerKeys.horizontalStart, false);
    public static final WrapContentModifier endCenteredAlignment = horizontalAlignment(ComposerKeys.horizontalEnd, false);
    public static final WrapContentModifier centerAlignment = verticalAlignment(ComposerKeys.verticalCenter, false);
    public static final WrapContentModifier bottomAlignment = verticalAlignment(ComposerKeys.verticalBottom, false);

    /**
     * Appends the shared startWeightSpec rather than creating a new element.
     */
    public static ContextElement centerContent(ContextElement $this) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        return $this.then(startWeightSpec);
    }

    public static ContextElement defaultMinWidth(float minWidth, int defaults) {
        // Bit 1 turns minWidth into NaN; bit 2 makes the height NaN, otherwise it is 0.0. Example:
        // defaults 2 with minWidth 48 yields MinSizeModifier(48, NaN).
        if ((defaults & 1) != 0) {
            minWidth = Float.NaN;
        }
        float minHeight = (defaults & 2) != 0 ? Float.NaN : 0.0F;
        return defaultMinSize(ContextElements.BASE, minWidth, minHeight);
    }

    /**
     * width fills the first and third slots and the height slots are left unspecified. The trailing int selects
     * the int overload of SizeModifier, not the boolean one.
     */
    public static final ContextElement paddingHorizontal(ContextElement $this$width, float width) {
        Intrinsics.checkNotNullParameter($this$width, "$this$width");
        return $this$width.then(new SizeModifier(width, 0.0f, width, 0.0f, 10));
    }

    /**
     * Builds a new element on every call; the constants above cover start and end. The same
     * alignment goes to both HorizontalAlignFunction and WrapContentInfo.
     */
    public static final WrapContentModifier horizontalAlignment(HorizontalAlignment alignment, boolean flag) {
        return new WrapContentModifier(1, flag, new HorizontalAlignFunction(alignment, 1), alignment, new WrapContentInfo(0, alignment, flag));
    }

    public static final ContextElement requiredSize(ContextElement $this$requiredSize, float size) {
        SizeModifier element;
        Intrinsics.checkNotNullParameter($this$requiredSize, "$this$requiredSize");
        // Puts the same size in all four slots, with false as the trailing flag where sizeSquare
        // passes true.
        element = new SizeModifier(size, size, size, size, false);
        return $this$requiredSize.then(element);
    }

    public static final ContextElement defaultMinSize(ContextElement $this$defaultMinSize, float minWidth, float minHeight) {
        Intrinsics.checkNotNullParameter($this$defaultMinSize, "$this$defaultMinSize");
        return $this$defaultMinSize.then(new MinSizeModifier(minWidth, minHeight));
    }

    public static ContextElement alignWith(ContextElement $this, VerticalAlignmentValue align, int defaults) {
        VerticalAlignmentValue center = ComposerKeys.verticalCenter;
        // Bit 1 resets align to vertical center. A match with center or bottom returns the cached
        // constant; any other value builds a new element.
        if ((defaults & 1) != 0) {
            align = center;
        }
        Intrinsics.checkNotNullParameter($this, "<this>");
        Intrinsics.checkNotNullParameter(align, "align");
        return $this.then(Intrinsics.areEqual(align, center) ? centerAlignment : Intrinsics.areEqual(align, ComposerKeys.verticalBottom) ? bottomAlignment : verticalAlignment(align, false));
    }

    public static final ContextElement paddingVertical(ContextElement $this$height, float height) {
        SizeModifier element;
        Intrinsics.checkNotNullParameter($this$height, "$this$height");
        // The width slots stay 0.0, and height fills the second and fourth slots.
        element = new SizeModifier(0.0f, height, 0.0f, height, 5);
        return $this$height.then(element);
    }

    /**
     * Width fills the first and third slots, and height fills the second and fourth.
     */
    public static final ContextElement sizeSquare$unused(ContextElement $this$size, float width, float height) {
        Intrinsics.checkNotNullParameter($this$size, "$this$size");
        return $this$size.then(new SizeModifier(width, height, width, height, true));
    }

    public static ContextElement sizeIn(ContextElement $this$sizeIn, float minWidth, float minHeight, float maxWidth, int defaults) {
        // Example: sizeIn(e, 10, 20, 30, 2) keeps minWidth 10 and maxWidth 30 and turns minHeight
        // into NaN. Because bit 8 is clear, maxHeight stays 0.0.
        if ((defaults & 1) != 0) {
            minWidth = Float.NaN;
        }
        if ((defaults & 2) != 0) {
            minHeight = Float.NaN;
        }
        if ((defaults & 4) != 0) {
            maxWidth = Float.NaN;
        }
        float maxHeight = (defaults & 8) != 0 ? Float.NaN : 0.0F;
        Intrinsics.checkNotNullParameter($this$sizeIn, "$this$sizeIn");
        return $this$sizeIn.then(new SizeModifier(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static final ContextElement sizeSquare(ContextElement $this$size, float size) {
        Intrinsics.checkNotNullParameter($this$size, "$this$size");
        return $this$size.then(new SizeModifier(size, size, size, size, true));
    }

    /**
     * Bits 1 and 2 make min and max NaN. The width slots are left unspecified.
     */
    public static ContextElement heightIn(ContextElement $this$heightIn, float min, float max, int defaults) {
        if ((defaults & 1) != 0) {
            min = Float.NaN;
        }
        if ((defaults & 2) != 0) {
            max = Float.NaN;
        }
        Intrinsics.checkNotNullParameter($this$heightIn, "$this$heightIn");
        // Uses the same slot layout and int flag 5 as paddingVertical.
        return $this$heightIn.then(new SizeModifier(0.0f, min, 0.0f, max, 5));
    }

    public static ContextElement alignByDirection(ContextElement $this) {
        HorizontalAlignmentValue alignment = ComposerKeys.horizontalStart;
        Intrinsics.checkNotNullParameter($this, "<this>");
        // alignment is compared with itself, so this always returns the cached
        // startCenteredAlignment.
        return $this.then(Intrinsics.areEqual(alignment, alignment) ? startCenteredAlignment : Intrinsics.areEqual(alignment, ComposerKeys.horizontalEnd) ? endCenteredAlignment : horizontalAlignment(alignment, false));
    }

    public static final WrapContentModifier verticalAlignment(VerticalAlignment alignment, boolean flag) {
        // Mirrors horizontalAlignment but uses 3 in place of 1 and passes 1 instead of 0 to
        // WrapContentInfo; VerticalAlignFunction takes the alignment as its second argument.
        return new WrapContentModifier(3, flag, new VerticalAlignFunction(0, alignment), alignment, new WrapContentInfo(1, alignment, flag));
    }
}
