// Stand-in for SmartRefreshLayout 1.0.x's com.scwang.smartrefresh.layout.SmartRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A container around one content view. Pulling down while the content is at its top refreshes;
 * reaching the end of the content (scrolling a RecyclerView to its end, or pulling up at the
 * bottom) loads more. While either runs, the content stays moved aside until finishRefresh /
 * finishLoadmore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int ANIMATION_DURATION = 250;
    /** Content moves half the finger's distance. */
    private static final float DRAG_RATE = 0.5f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far the content must be pulled for a release to start a refresh or a load. */
    private final int triggerDistance;
    private final int maxDragDistance;
    /** Size of the gap kept open while refreshing or loading. */
    private final int holdDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;

    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downX;
    private float downY;
    private float dragStartY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;
    private float offset;
    /** Where the content is going: the drag position, or the end of the running animation. */
    private float targetOffset;
    private ValueAnimator offsetAnimator;

    private final List<RecyclerView> watchedLists = new ArrayList<>();
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadmore()) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (70 * density);
        maxDragDistance = (int) (150 * density);
        holdDistance = (int) (56 * density);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * Kept for callers; this container never bounces the content past its edges on a fling.
     */
    public void setEnableOverScrollBounce(boolean enable) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    /**
     * Opens the header and calls the refresh listener, on the main thread, unless a refresh is
     * already running.
     */
    public void autoRefresh() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!refreshing && !loading) {
                    startRefresh();
                }
            }
        });
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        // The success flag is ignored here, whereas the library hands it to its header to show a
        // success or failure state.
        refreshing = false;
        if (dragDirection == 0 && targetOffset > 0) {
            animateOffsetTo(0);
        }
    }

    public void finishLoadmore() {
        finishLoadmore(true);
    }

    public void finishLoadmore(boolean success) {
        // The success flag is ignored here, whereas the library hands it to its footer to show a
        // success or failure state.
        loading = false;
        if (dragDirection == 0 && targetOffset < 0) {
            animateOffsetTo(0);
        }
    }

    /**
     * Ends the current load and stops further loads until resetNoMoreData.
     */
    public void finishLoadmoreWithNoMoreData() {
        noMoreData = true;
        finishLoadmore(true);
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    private boolean canRefresh() {
        return enableRefresh && onRefreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadmore() {
        return enableLoadmore && onLoadmoreListener != null && !noMoreData && !loading && !refreshing;
    }

    private void startRefresh() {
        refreshing = true;
        animateOffsetTo(holdDistance);
        onRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        loading = true;
        animateOffsetTo(-holdDistance);
        onLoadmoreListener.onLoadmore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    checkDragStart(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch: keep the gesture if it may become a
                // pull.
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return canRefresh() || canLoadmore();
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    checkDragStart(ev);
                }
                if (dragDirection != 0) {
                    float moved = (ev.getY() - dragStartY) * DRAG_RATE;
                    if (dragDirection > 0) {
                        targetOffset = Math.max(0, Math.min(moved, maxDragDistance));
                    } else {
                        targetOffset = Math.min(0, Math.max(moved, -maxDragDistance));
                    }
                    setOffset(targetOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
                release(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(false);
                return true;
        }
        return dragDirection != 0;
    }

    /**
     * Starts a pull once the finger has moved past the touch slop, mostly vertically, towards an
     * edge the content has already reached.
     */
    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && canRefresh() && !canContentScroll(-1)) {
            dragDirection = 1;
            dragStartY = downY + touchSlop;
        } else if (dy < 0 && canLoadmore() && !canContentScroll(1)) {
            dragDirection = -1;
            dragStartY = downY - touchSlop;
        } else {
            return;
        }
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void release(boolean fire) {
        int direction = dragDirection;
        dragDirection = 0;
        if (direction > 0 && fire && offset >= triggerDistance && canRefresh()) {
            startRefresh();
        } else if (direction < 0 && fire && -offset >= triggerDistance && canLoadmore()) {
            startLoadmore();
        } else if (direction != 0) {
            animateOffsetTo(0);
        }
    }

    /**
     * Whether the content under the finger can still scroll in the given direction (-1 up, 1 down).
     */
    private boolean canContentScroll(int direction) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (canScroll(child, direction, downX - child.getLeft() - child.getTranslationX(),
                    downY - child.getTop() - child.getTranslationY())) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (canScroll(child, direction, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                    y + group.getScrollY() - child.getTop() - child.getTranslationY())) {
                return true;
            }
        }
        return false;
    }

    private void animateOffsetTo(float target) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        targetOffset = target;
        offsetAnimator = ValueAnimator.ofFloat(offset, target);
        offsetAnimator.setDuration(ANIMATION_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    private void setOffset(float value) {
        // Only the content moves, and the gap it opens stays empty, unlike the library, which
        // shows a header or footer view there.
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchLists(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        for (RecyclerView list : watchedLists) {
            list.removeOnScrollListener(endListener);
        }
        watchedLists.clear();
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Listens for the lists in the content reaching their end; a nested refresh layout watches its
     * own.
     */
    private void watchLists(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) child;
                list.removeOnScrollListener(endListener);
                list.addOnScrollListener(endListener);
                if (!watchedLists.contains(list)) {
                    watchedLists.add(list);
                }
            } else if (child instanceof ViewGroup && !(child instanceof SmartRefreshLayout)) {
                watchLists((ViewGroup) child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is placed at the top left, and all of them move together, unlike the
        // library, which treats its children as header, content and footer and places the header
        // above and the footer below the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
