// Stand-in for Compose UI's AndroidComposeView: the Android view that owns a tree of layout nodes and hosts the Android views embedded in it.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.AccessTree;
import com.android.launcher3.nmRenf4PX3O;
import com.android.launcher3.p7tGJVXV8W4GSTP;

public class AndroidComposeView extends FrameLayout implements nmRenf4PX3O {
    /** The semantics tree of the nodes this view owns. */
    public final AccessTree ZnN9WmVg6Df3nmdg9t3;
    private FrameLayout androidViewsHandler;

    public AndroidComposeView(Context context, AccessTree tree) {
        super(context);
        this.ZnN9WmVg6Df3nmdg9t3 = tree;
    }

    /** The holder of the embedded Android views, added as a child the first time it is asked for. */
    public FrameLayout MsRr4uAOyBI2lMCA9() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new FrameLayout(getContext());
            addView(androidViewsHandler);
        }
        return androidViewsHandler;
    }

    @Override
    public void onRequestMeasure(p7tGJVXV8W4GSTP node) {
        requestLayout();
    }
}
