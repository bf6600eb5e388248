/*
 * Fills in a node's accessibility info by letting the default delegate populate it, then giving it
 * a parent. The parent is the nearest ancestor layout node that matches ParentFilter. Its
 * semantics id is used unless it equals the root semantics node's id, or unless no such ancestor
 * exists. In those cases -1 is used. The chosen id is written to the holder and then passed to
 * setParent with parentView.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AccessibilityNodeDelegate extends AccessibilityDelegateCompat {
    public final LayoutNode owner;
    /**
     * Supplies the semantics owner whose root id is mapped to -1.
     */
    public final AndroidComposeView view;
    /**
     * The view handed to setParent as the parent's host.
     */
    public final AndroidComposeView parentView;

    public AccessibilityNodeDelegate(LayoutNode node, AndroidComposeView androidComposeView, AndroidComposeView androidComposeView2) {
        this.owner = node;
        this.view = androidComposeView;
        this.parentView = androidComposeView2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoHolder nodeInfoHolder) {
        Intrinsics.checkNotNullParameter(view, "host");
        View.AccessibilityDelegate delegate = this.defaultDelegate;
        AccessibilityNodeInfo info = nodeInfoHolder.info;
        // The default delegate writes first, so the setParent call below is the last write to the
        // info.
        delegate.onInitializeAccessibilityNodeInfo(view, info);
        ParentFilter filter = ParentFilter.INSTANCE;
        LayoutNode nodeParent = DrawableKt.getNodeParent(this.owner, filter);
        Integer parentId;
        if (nodeParent != null) {
            parentId = nodeParent.semanticsId;
        } else {
            parentId = null;
        }
        if (parentId != null) {
            // The root node is reported as the host view itself (-1)
            AccessNode root = this.view.semanticsOwner.getRootNode();
            if (parentId.intValue() == root.id) {
                parentId = -1;
            }
        } else {
            // With no matching ancestor the fallback is the same as for the root. For example,
            // ancestor id 7 with root id 1 gives parent 7, and ancestor id 1 gives -1.
            parentId = -1;
        }
        int intValue = nodeInfoHolder.parentId = parentId;
        info.setParent(this.parentView, intValue);
    }
}
