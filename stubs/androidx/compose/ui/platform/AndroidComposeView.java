// Stand-in for Compose UI's AndroidComposeView: the Android view that owns a tree of layout nodes and hosts the Android views embedded in it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.AccessTree;
import com.android.launcher3.NodeOwner;
import com.android.launcher3.LayoutNode;

public class AndroidComposeView extends FrameLayout implements NodeOwner {
    /** The semantics tree of the nodes this view owns. */
    public final AccessTree semanticsOwner;
    private FrameLayout androidViewsHandler;

    public AndroidComposeView(Context context, AccessTree tree) {
        super(context);
        this.semanticsOwner = tree;
    }

    /** The holder of the embedded Android views, added as a child the first time it is asked for. */
    public FrameLayout getAndroidViewsHandler() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new FrameLayout(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    @Override
    public void onRequestMeasure(LayoutNode node) {
        requestLayout();
    }
}
