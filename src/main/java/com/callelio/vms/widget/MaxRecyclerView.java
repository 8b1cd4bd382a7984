/*
 * Overrides only measurement, and discards the parent's height spec.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that measures to the full height of its content, for use inside a scrolling
 * parent.
 */
public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure specs keep the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits; AT_MOST then lets the content choose its own height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
