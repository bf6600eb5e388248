// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            requestLayout();
        }
    }

    /**
     * Each item takes one column; AndroidX also allows wider spans through SpanSizeLookup.
     */
    @Override
    int spans() {
        return spanCount;
    }
}
