// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView, not served here); its scroll listener and edge-effect factory are the copies kept in com.android.launcher3.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import com.android.launcher3.EdgeEffectFactory;
import com.android.launcher3.ScrollListener;

import java.util.ArrayList;

/**
 * A vertically scrolling list that asks its adapter for rows, binds one holder per row and lays the
 * rows out in its layout manager's columns.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    private static final int EDGE_TOP = 1;
    private static final int EDGE_BOTTOM = 3;

    private Adapter<?> adapter;
    private LayoutManager layout;
    private EdgeEffectFactory edgeEffectFactory;
    private ItemAnimator itemAnimator;
    private boolean hasFixedSize;
    private boolean dataChanged = true;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<ScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> recycled = new SparseArray<>();
    private int scrollOffset;
    private int contentHeight;
    private int scrollState = SCROLL_STATE_IDLE;
    private EdgeEffect topGlow;
    private EdgeEffect bottomGlow;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private float downY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        stopScroll();
        holders.clear();
        recycled.clear();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == this.layout) {
            return;
        }
        if (layout != null && layout.recyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout
                    + " is already attached to a RecyclerView:" + layout.recyclerView.exceptionLabel());
        }
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        dataChanged = true;
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /** Rows are never animated here; a null animator is what the callers ask for. */
    public void setItemAnimator(ItemAnimator animator) {
        // AndroidX defaults to a DefaultItemAnimator; here the value is only stored.
        itemAnimator = animator;
    }

    public void setEdgeEffectFactory(EdgeEffectFactory factory) {
        edgeEffectFactory = factory;
        topGlow = null;
        bottomGlow = null;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(ScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(ScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    /** The holder bound to the given child view, or null if the view is not one of the rows. */
    public ViewHolder getChildViewHolder(View child) {
        // AndroidX throws IllegalArgumentException for a view whose parent is another view; this
        // stub returns null for such a view.
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout
                + ", context:" + getContext();
    }

    void onDataChanged() {
        dataChanged = true;
        // With fixed size set, this stub measures and lays itself out at once; AndroidX's
        // notifyDataSetChanged still requests a layout pass.
        if (hasFixedSize && isLaidOut()) {
            forceLayout();
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
            invalidate();
        } else {
            requestLayout();
        }
    }

    /**
     * Every adapter item is bound and added as a child on each data change, and holders are reused
     * from an unbounded per-type list; AndroidX binds only the rows in view and caps each type's
     * pool, at five by default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindRows() {
        dataChanged = false;
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
            ArrayList<ViewHolder> pool = recycled.get(holder.itemViewType);
            if (pool == null) {
                pool = new ArrayList<>();
                recycled.put(holder.itemViewType, pool);
            }
            pool.add(holder);
        }
        holders.clear();
        removeAllViewsInLayout();
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ArrayList<ViewHolder> pool = recycled.get(type);
            ViewHolder holder = pool != null && !pool.isEmpty()
                    ? pool.remove(pool.size() - 1) : adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
            holder.position = position;
            ((Adapter) adapter).onBindViewHolder(holder, position);
            holders.add(holder);
            View view = holder.itemView;
            LayoutParams params = view.getLayoutParams();
            addViewInLayout(view, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
    }

    private int spans() {
        return layout == null ? 1 : layout.spans();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dataChanged) {
            bindRows();
        }
        int width = MeasureSpec.getSize(widthSpec);
        int spans = spans();
        // Margins in the children's layout params are never applied here, while the AndroidX
        // layout managers measure and place children with their margins.
        int columnWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / spans;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            child.measure(childWidthSpec, params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY) : childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        contentHeight = height;
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (dataChanged) {
            bindRows();
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        int spans = spans();
        int columnWidth = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        int top = getPaddingTop() - scrollOffset;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % spans) * columnWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % spans == spans - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * The x distance is ignored here; in AndroidX the layout manager decides which axes can
     * scroll.
     */
    @Override
    public void scrollBy(int x, int y) {
        scrollVerticallyBy(y);
    }

    /**
     * AndroidX's scrollTo only logs that absolute scrolling is unsupported; this stub scrolls to
     * offset y, clamped to the content.
     */
    @Override
    public void scrollTo(int x, int y) {
        scrollVerticallyBy(y - scrollOffset);
    }

    /** Scrolls the rows by up to dy pixels and returns the part that went past an edge. */
    private int scrollVerticallyBy(int dy) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(-consumed);
            }
            onScrolled(0, consumed);
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                scrollListeners.get(i).onScrolled(this, 0, consumed);
            }
            awakenScrollBars();
            invalidate();
        }
        return dy - consumed;
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            scroller.abortAnimation();
        }
        onScrollStateChanged(state);
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    /** Called after the rows moved by dy; subclasses may react before the listeners. */
    public void onScrolled(int dx, int dy) {
    }

    /** Called when the scroll state changes; subclasses may react before the listeners. */
    public void onScrollStateChanged(int state) {
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return scrollOffset;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, computeVerticalScrollExtent());
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private EdgeEffect glow(int direction) {
        if (direction == EDGE_TOP) {
            if (topGlow == null) {
                topGlow = createEdgeEffect(direction);
            }
            return topGlow;
        }
        if (bottomGlow == null) {
            bottomGlow = createEdgeEffect(direction);
        }
        return bottomGlow;
    }

    private EdgeEffect createEdgeEffect(int direction) {
        EdgeEffect effect = edgeEffectFactory != null
                ? edgeEffectFactory.createEdgeEffect(this, direction) : new EdgeEffect(getContext());
        effect.setSize(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        return effect;
    }

    private void pullGlow(int overscroll, float x) {
        if (overscroll == 0 || getHeight() == 0) {
            return;
        }
        float displacement = x / Math.max(1, getWidth());
        if (overscroll < 0) {
            glow(EDGE_TOP).onPull(-overscroll / (float) getHeight(), displacement);
        } else {
            glow(EDGE_BOTTOM).onPull(overscroll / (float) getHeight(), 1f - displacement);
        }
        postInvalidateOnAnimation();
    }

    private void releaseGlows() {
        if (topGlow != null) {
            topGlow.onRelease();
        }
        if (bottomGlow != null) {
            bottomGlow.onRelease();
        }
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastTouchY = event.getY();
                trackVelocity(event, true);
                if (scrollState == SCROLL_STATE_SETTLING) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(event, false);
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(event.getY() - downY) > touchSlop) {
                    lastTouchY = event.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastTouchY = event.getY();
                trackVelocity(event, true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                trackVelocity(event, false);
                float y = event.getY();
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(y - downY) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    int dy = (int) (lastTouchY - y);
                    lastTouchY -= dy;
                    pullGlow(scrollVerticallyBy(dy), event.getX());
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                trackVelocity(event, false);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                releaseGlows();
                if (scrollState == SCROLL_STATE_DRAGGING && Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                releaseGlows();
                setScrollState(SCROLL_STATE_IDLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void trackVelocity(MotionEvent event, boolean restart) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (restart) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
    }

    private void fling(int velocity) {
        setScrollState(SCROLL_STATE_SETTLING);
        scroller.fling(0, scrollOffset, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (scrollState != SCROLL_STATE_SETTLING || !scroller.computeScrollOffset()) {
                    setScrollState(SCROLL_STATE_IDLE);
                    return;
                }
                int overscroll = scrollVerticallyBy(scroller.getCurrY() - scrollOffset);
                if (overscroll != 0) {
                    glow(overscroll < 0 ? EDGE_TOP : EDGE_BOTTOM)
                            .onAbsorb((int) scroller.getCurrVelocity());
                    postInvalidateOnAnimation();
                    setScrollState(SCROLL_STATE_IDLE);
                    return;
                }
                postOnAnimation(this);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < decorations.size(); i++) {
            decorations.get(i).onDraw(canvas, this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        boolean animating = false;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (topGlow != null && !topGlow.isFinished()) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            topGlow.setSize(width, height);
            animating = topGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (bottomGlow != null && !bottomGlow.isFinished()) {
            int save = canvas.save();
            canvas.rotate(180);
            canvas.translate(-getWidth() + getPaddingRight(), -getHeight() + getPaddingBottom());
            bottomGlow.setSize(width, height);
            animating |= bottomGlow.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * AndroidX asks the layout manager for default params, which are RecyclerView.LayoutParams;
     * here they are plain margin params.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * Only this whole-set notice exists here; AndroidX also has item-level notices such as
         * notifyItemChanged.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.onDataChanged();
            }
        }
    }

    /** Places the rows; the base lays them out as a single column. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int spans() {
            return 1;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to, or NO_POSITION while unbound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Draws under the list's rows. */
    public abstract static class ItemDecoration {
        /**
         * Only onDraw is offered; AndroidX decorations can also draw over rows with onDrawOver and
         * reserve space with getItemOffsets, which this stub's layout never asks for.
         */
        public abstract void onDraw(Canvas canvas, RecyclerView recyclerView);
    }
}
