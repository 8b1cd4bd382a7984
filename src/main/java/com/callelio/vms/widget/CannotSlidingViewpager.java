/*
 * Stops rightward swipes from reaching the ViewPager. On each move, if x has grown since the
 * stored beforeX, the event is consumed and dropped. A down event, or a leftward or still move,
 * updates beforeX and passes on, so only leftward drags can page.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CannotSlidingViewpager extends ViewPager {
    private float beforeX;

    public CannotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CannotSlidingViewpager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:

                if (ev.getX() - beforeX > 0) {
                    return true;
                } else {
                    beforeX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                beforeX=ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }
}
