/*
 * Keeps RecyclerView's layout and adapter but drops its touch handling: children still receive
 * touches, and since onTouchEvent never calls super, the list cannot be dragged or flung.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that handles no touches itself, so taps fall through to the row that holds it.
 */
public class DisableRecyclerView extends RecyclerView {
    public DisableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
