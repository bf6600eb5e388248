/*
 * Plain JUnit tests of layout modifiers, popup alignment and small layout value classes. Each
 * modifier is measured on a node with 30×20 content and placed at the origin, and the resulting x,
 * y, width and height are compared as strings. Other tests check the popup position for each
 * anchor alignment, row and column offsets, fixed placeables, the item info string and the preview
 * scale matrix.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class LayoutModifiersTest {
    /**
     * A fresh node each time, measured under the given constraints and then placed at (0, 0), so x
     * and y show only offsets the modifier applies.
     */
    private static LayoutNode measure(ContextElement modifier, Constraints constraints) {
        LayoutNode node = new LayoutNode();
        node.contentWidth = 30;
        node.contentHeight = 20;
        node.modifier = modifier;
        node.measure(constraints);
        node.place(0, 0);
        return node;
    }

    private static String bounds(LayoutNode node) {
        return node.x + "," + node.y + " " + node.width + "x" + node.height;
    }

    @Test
    public void sizeFillMinAndWrapModifiersConstrainWhatTheyMeasure() {
        // These constraints let the width reach 200, as the centerContent case shows.
        Constraints loose = new Constraints(0, 200, 0, 100);
        ContextElement base = ContextElements.BASE;
        assertEquals("0,0 30x20", bounds(measure(base, loose)));
        assertEquals("0,0 50x50", bounds(measure(SizeModifiersKt.sizeSquare(base, 50f), loose)));
        assertEquals("0,0 40x20", bounds(measure(SizeModifiersKt.paddingHorizontal(base, 40f), loose)));
        // A minimum of 60 raises the 20-pixel content height to 60.
        assertEquals("0,0 30x60", bounds(measure(SizeModifiersKt.heightIn(base, 60f, 80f, 0), loose)));
        // With the last argument 3, the zero bounds have no effect and the size stays 30×20.
        assertEquals("0,0 30x20", bounds(measure(SizeModifiersKt.heightIn(base, 0f, 0f, 3), loose)));
        // centerContent takes the full 200 of width but keeps the content height of 20.
        assertEquals("0,0 200x20", bounds(measure(SizeModifiersKt.centerContent(base), loose)));
        // The width rises to the 45 minimum, while the height of 20 already exceeds 10.
        assertEquals("0,0 45x20", bounds(measure(SizeModifiersKt.defaultMinSize(base, 45f, 10f), loose)));
        assertEquals("0,0 80x20", bounds(measure(SizeModifiersKt.sizeIn(base, 80f, 0f, 90f, 8), loose)));

        Constraints exact = Constraints.fixed(100, 100);
        // A 40×40 size is forced inside exact 100×100 constraints and centred: (100 − 40) / 2 = 30
        // on each axis.
        assertEquals("centered when out of bounds", "30,30 40x40", bounds(measure(SizeModifiersKt.requiredSize(base, 40f), exact)));
        ContextElement wrapped = SizeModifiersKt.requiredSize(SizeModifiersKt.alignWith(base, null, 1), 40f);
        assertEquals("centered by the wrap-content", "30,30 40x40", bounds(measure(wrapped, exact)));
        ContextElement bottom = SizeModifiersKt.alignWith(base, ComposerKeys.verticalBottom, 0);
        // Bottom alignment fills the exact 100 width and puts the 20-high content at y = 100 − 20
        // = 80.
        assertEquals("0,80 100x20", bounds(measure(bottom, exact)));
        // alignByDirection returns a combined element whose inner part is the shared
        // startCenteredAlignment instance itself.
        assertSame(SizeModifiersKt.startCenteredAlignment, ((CombinedElement) SizeModifiersKt.alignByDirection(
                SizeModifiersKt.sizeSquare(base, 1f))).inner);
    }

    @Test
    public void popupAlignsToItsAnchorForEachAlignment() {
        AnchorBounds anchor = new AnchorBounds(100, 50, 140, 70);
        long offset = PackedValue.pack(8, 4);
        long popup = PackedValue.pack(40, 10);
        int[] xs = new int[3];
        for (int i = 0; i < 3; i++) {
            // The y position is 50 + 4 = 54 for every alignment.
            long at = new AlignmentOffset(AnchorAlignment.values()[i], offset).align(anchor, 0L, DirectionMode.Ltr, popup);
            xs[i] = PackedValue.getX(at);
            assertEquals(54, PackedValue.getY(at));
        }
        // The x values trace as 100 + 8, 100 − 40 + 8 and 100 − 40/2 + 8: the popup's start, end
        // or centre sits at the anchor's 100, then the offset of 8 is added.
        assertEquals(List.of(108, 68, 88), List.of(xs[0], xs[1], xs[2]));
    }

    @Test
    public void rowsAndColumnsFixedPlaceablesAndItemInfoGiveTheirValues() {
        // An item reporting weight 2 with the flag set, whose measure returns a fixed 1×1 result.
        LayoutItem weighted = new LayoutItem() {
            @Override
            public LayoutCell getCell() {
                return new LayoutCell(2f, true);
            }

            @Override
            public MeasuredItem measure(Constraints constraints) {
                return new FixedAlignmentLine(1, 1, 0);
            }
        };
        LayoutRow child = new LayoutRow(30, 12);
        LayoutSpec row = new LayoutSpec(0, null, 0f, 1, LayoutSizing.Wrap, List.of(weighted), new LayoutRow[]{child});
        LayoutSpec column = new LayoutSpec(1, null, 0f, 1, LayoutSizing.Wrap, List.of(), new LayoutRow[0]);
        assertEquals(2f, row.cells[0].weight, 0f);
        // For kind 0, the end and start offsets read the 30 and 12 of the child; kind 1 swaps
        // them.
        assertEquals(List.of(30, 12, 12, 30), List.of(row.getEndOffset(child), row.getStartOffset(child),
                column.getEndOffset(child), column.getStartOffset(child)));

        FixedAlignmentLine fixed = new FixedAlignmentLine(7, 9, 2);
        fixed.placeAt(3, 4);
        assertEquals(List.of(7, 9, 3, 4), List.of(fixed.width, fixed.height, fixed.x, fixed.y));
        // A line the placeable does not know yields Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, fixed.calculateAlignment(new AlignmentLine("baseline")));

        LazyListItem item = new LazyListItem(2, 40, 16);
        LayoutItemInfo info = new LayoutItemInfo(item);
        // The offset is changed after the info was built, and toString shows 56, so the info reads
        // the item live.
        item.offset = 56;
        assertEquals("SnapperLayoutItemInfo(index=2, offset=56, size=16)", info.toString());
        ScaleTransform scale = ScaleMatrices.scaleMatrix;
        // Both scale factors equal PreviewConstants.PADDING, and both pivots are 0.
        assertEquals(List.of(PreviewConstants.PADDING, 0f, PreviewConstants.PADDING, 0f),
                List.of(scale.scaleX, scale.pivotX, scale.scaleY, scale.pivotY));
    }
}
