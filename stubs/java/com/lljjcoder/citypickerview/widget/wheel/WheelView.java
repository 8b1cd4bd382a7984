// Stand-in for CityPickerView's com.lljjcoder.citypickerview.widget.wheel.WheelView.
package com.lljjcoder.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. Five rows show at a time; the middle one, between two lines and
 * in dark text, is the current item. Dragging turns the wheel, which then settles on the nearest
 * item; tapping a row turns to it.
 */
public class WheelView extends View {
    /**
     * Fixed at five rows here, whereas the library's wheel lets setVisibleItems change how many
     * rows show.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 200;

    private final List<String> items = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final int touchSlop;
    private final float defaultItemHeight;
    private final float textPadding;

    private int currentItem;
    /** How far the current item is moved from the middle row (down is positive). */
    private float scrollOffset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
        defaultItemHeight = 40 * density;
        textPadding = 8 * density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, density));
    }

    /**
     * Shows these items with the first one current. Listeners are not told.
     */
    public void setItems(List<String> items) {
        // The library's wheel gets its items from an adapter passed to setViewAdapter, whereas
        // this stub keeps a plain list of strings.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        scroller.forceFinished(true);
        currentItem = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Index of the item in the middle row (0 when there are no items).
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Told each time the current item changes, also while the wheel turns.
     */
    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private float itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? (float) height / VISIBLE_ITEMS : defaultItemHeight;
    }

    /**
     * Turns the wheel by dy pixels, changing the current item each half row; it stops half a row
     * past either end.
     */
    private void turnBy(float dy) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        int oldItem = currentItem;
        scrollOffset += dy;
        while (scrollOffset > itemHeight / 2 && currentItem > 0) {
            currentItem--;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2 && currentItem < items.size() - 1) {
            currentItem++;
            scrollOffset += itemHeight;
        }
        scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
        if (oldItem != currentItem) {
            notifyChanged(oldItem, currentItem);
        }
        invalidate();
    }

    /**
     * Glides the wheel by distance pixels, then rests exactly on an item.
     */
    private void settleBy(float distance) {
        scroller.forceFinished(true);
        if (Math.round(distance) == 0) {
            scrollOffset = 0;
            invalidate();
            return;
        }
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, Math.round(distance), SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        int y = scroller.getCurrY();
        turnBy(y - lastScrollerY);
        lastScrollerY = y;
        if (scroller.isFinished()) {
            scrollOffset = 0;
            invalidate();
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    turnBy(event.getY() - lastY);
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settleBy(-scrollOffset);
                } else {
                    // A tap: turn to the row under the finger.
                    float center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - center - scrollOffset) / itemHeight());
                    int target = Math.max(0, Math.min(currentItem + rows, items.size() - 1));
                    settleBy(-(target - currentItem) * itemHeight() - scrollOffset);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleBy(-scrollOffset);
                return true;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : items) {
            textWidth = Math.max(textWidth, textPaint.measureText(item == null ? "" : item));
        }
        int width = (int) Math.ceil(textWidth + 2 * textPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(defaultItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left, center - itemHeight / 2, right, center - itemHeight / 2, linePaint);
        canvas.drawLine(left, center + itemHeight / 2, right, center + itemHeight / 2, linePaint);

        canvas.save();
        canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        float availableWidth = Math.max(0, right - left - 2 * textPadding);
        int reach = VISIBLE_ITEMS / 2 + 1;
        for (int i = currentItem - reach; i <= currentItem + reach; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = center + (i - currentItem) * itemHeight + scrollOffset;
            boolean selected = i == currentItem;
            textPaint.setColor(selected ? 0xFF333333 : 0xFF999999);
            textPaint.setFakeBoldText(selected);
            String text = items.get(i) == null ? "" : items.get(i);
            CharSequence shown = TextUtils.ellipsize(text, textPaint, availableWidth, TextUtils.TruncateAt.END);
            canvas.drawText(shown, 0, shown.length(), (left + right) / 2, y + baselineShift, textPaint);
        }
        canvas.restore();
    }
}
