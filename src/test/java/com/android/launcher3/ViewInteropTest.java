/*
 * Tests how a hosted Android view meets a layout node. A draw-behind step lays the view out to the
 * node's bounds and draws it into the node's canvas once the node belongs to a compose view. An
 * accessibility delegate links the view to the id of its nearest semantics ancestor.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewInteropTest {
    @Test
    public void drawBehindLaysTheViewOutToItsNodeAndDrawsIntoTheNodeCanvas() {
        Context context = RuntimeEnvironment.getApplication();
        List<Canvas> drawn = new ArrayList<>();
        // Records each canvas the view is drawn into, so the test can check where drawing lands.
        DrawTarget target = new DrawTarget(context) {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(canvas);
                super.draw(canvas);
            }
        };
        LayoutNode node = new LayoutNode();
        node.modifier = SizeModifiersKt.requiredSize(ContextElements.BASE, 40f);
        node.measure(Constraints.fixed(100, 100));
        node.place(0, 0);
        new DrawBehindLambda(target, node, 0).invoke(new MeasureScope(100, DirectionMode.Ltr));
        // A 40-pixel required size inside fixed 100 by 100 constraints ends up at left and top 30,
        // since (100 - 40) / 2 = 30.
        assertEquals(List.of(30, 30, 40, 40), List.of(target.getLeft(), target.getTop(), target.getWidth(), target.getHeight()));

        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        DrawScope scope = new DrawScope(new DrawContext(new AndroidCanvas(canvas), 0L));
        new DrawBehindLambda(node, target).invoke(scope);
        assertEquals("not attached to a compose view: nothing drawn", 0, drawn.size());
        AndroidComposeView owner = new AndroidComposeView(context, new AccessTree(new AccessNode(1)));
        node.attach(owner);
        // Once the node is attached, the draw reaches the given canvas and the view is added under
        // the owner.
        new DrawBehindLambda(node, target).invoke(scope);
        assertEquals(List.of(canvas), drawn);
        assertEquals(1, owner.getChildCount());
    }

    @Test
    public void accessibilityLinksAHostedViewToItsParentsId() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidComposeView owner = new AndroidComposeView(context, new AccessTree(new AccessNode(1)));
        LayoutNode root = new LayoutNode();
        LayoutNode parent = new LayoutNode();
        LayoutNode child = new LayoutNode();
        LayoutNode leaf = new LayoutNode();
        root.semanticsId = 1;
        parent.semanticsId = 7;
        root.hasSemantics = true;
        parent.hasSemantics = true;
        root.addChild(parent);
        parent.addChild(child);
        child.addChild(leaf);
        // Child has no semantics, so the search from leaf climbs past it to parent; root has no
        // such ancestor and gives null.
        assertSame(parent, DrawableKt.getNodeParent(leaf, ParentFilter.INSTANCE));
        assertNull(DrawableKt.getNodeParent(root, ParentFilter.INSTANCE));

        int[] ids = new int[3];
        LayoutNode[] nodes = {leaf, parent, root};
        for (int i = 0; i < 3; i++) {
            NodeInfoHolder holder = new NodeInfoHolder(AccessibilityNodeInfo.obtain());
            // Each node gets a fresh node info, and the holder keeps the parent id the delegate
            // sets.
            new AccessibilityNodeDelegate(nodes[i], owner, owner).onInitializeAccessibilityNodeInfo(new DrawTarget(context), holder);
            ids[i] = holder.parentId;
        }
        assertEquals("own parent's id; the root's id and none give the host", List.of(7, -1, -1),
                List.of(ids[0], ids[1], ids[2]));
    }
}
