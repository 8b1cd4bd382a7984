/*
 * A ScrollView that also drives scrolling of the nearest enclosing ViewGroupSuper during its own
 * drags. On the first touch it finds that ancestor and sets the ancestor's limit to scollscope.
 * Each later move first shifts the ancestor's scroll offset, toward 0 when the finger goes down or
 * toward that limit when it goes up, clamping at both ends. It then still passes the event to the
 * ScrollView, so both scroll. Measurement adds the same scollscope to the height.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;

import com.callelio.vms.utils.DimensUtils;

public class ViewGroupSub extends ScrollView{
    /**
     * Size of the ancestor's scroll range in dp; each constructor converts it to pixels in
     * scollscope through DimensUtils.dip2px.
     */
    int dpscope = 250;
    int scollscope;
    private ViewGroupSuper viewGroupSuper;
    public ViewGroupSub(Context context) {
        super(context);
        scollscope = DimensUtils.dip2px(context,dpscope);
    }

    public ViewGroupSub(Context context, AttributeSet attrs) {
        super(context, attrs);
        scollscope = DimensUtils.dip2px(context,dpscope);
    }

    public ViewGroupSub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scollscope = DimensUtils.dip2px(context,dpscope);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ViewGroupSub(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scollscope = DimensUtils.dip2px(context,dpscope);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adding pixels to a MeasureSpec raises its size bits and keeps its mode bits, so the view
        // is measured scollscope pixels taller than offered, as long as the sum stays within the
        // size bits.
        super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec + scollscope);
    }

    /**
     * -1 means no reference point yet; the first move of a drag only records its raw y.
     */
    private float tempY = -1;
    // 向上最多查找10层父布局,找到ViewGroupSuper
    private ViewGroupSuper getViewGroup() {
        // If no ViewGroupSuper appears within ten steps, the final cast throws; a null parent
        // before then makes the next getParent() call throw.
        int index = 0;
        ViewParent temp = this.getParent();
        do {
            if (temp instanceof ViewGroupSuper) {
                break;
            } else {
                temp = temp.getParent();
            }
            index++;

        } while (index < 10);
        return (ViewGroupSuper) temp;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Resolved on the first touch and cached for the view's lifetime, so the ancestor's limit
        // is set only once.
        if (viewGroupSuper == null) {
            viewGroupSuper = getViewGroup();
            viewGroupSuper.setLayoutTop(scollscope); // 由scollscope决定
        }
        if (this.getChildCount() <= 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Clearing tempY here and on cancel makes the next drag start from a fresh
                // reference point.
                tempY = -1;
                Log.e("vACTION_UP", "y:" + ev.getY()+",x:" + ev.getX()+","+ev.getRawX()+","+ev.getRawY());
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                tempY = -1;
                Log.e("vACTION_CANCEL", "y:" + ev.getY()+",x:" + ev.getX()+","+ev.getRawX()+","+ev.getRawY());
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_DOWN:
                Log.e("vACTION_DOWN", "y:" + ev.getY()+",x:" + ev.getX()+","+ev.getRawX()+","+ev.getRawY());
                return super.onTouchEvent(ev);
            // The action is not masked, so pointer-down events carrying a pointer index above 0
            // fall to the default case.
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("vACTION_POINTER_DOWN", "y:" + ev.getY()+",x:" + ev.getX()+","+ev.getRawX()+","+ev.getRawY());
                Log.e("vACTION_DOWN", "y:" + ev.getY()+",x:" + ev.getX()+","+ev.getRawX()+","+ev.getRawY());
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (tempY == -1) {
                    tempY = ev.getRawY();
                    return super.onTouchEvent(ev);
                }

                // Finger moving down pulls the ancestor toward 0. Example: offset 10 and a 20 px
                // drag give scoller -20; 10 - 20 < 0, so it scrolls by -10 and lands exactly at 0.
                if (ev.getRawY() - tempY > 0
                        && viewGroupSuper.getMtop() > 0) {
                    float scoller = tempY - ev.getRawY();
                    // getMtop reflects only scrolls the ancestor has already reported through
                    // onScrollChanged.
                    int curscoll = viewGroupSuper.getMtop();
                    if (curscoll + scoller < 0) {
                        if (curscoll > 0) {
                            viewGroupSuper.toScroll(-curscoll);
                        }
                        tempY = ev.getRawY();
                        return super.onTouchEvent(ev);
                    } else {
                        // The cast truncates, so fractions of a pixel per event are dropped from
                        // the ancestor's scroll.
                        viewGroupSuper.toScroll((int) scoller);
                        tempY = ev.getRawY();
                        return super.onTouchEvent(ev);
                    }
                } else if (ev.getRawY() - tempY < 0
                        && viewGroupSuper.getMtop() < viewGroupSuper
                        .getLayoutTop()) {
                    // Finger moving up pushes the ancestor toward its limit. Example: limit 500,
                    // offset 480 and a 30 px drag give scoller 30 and remaining 20; 20 - 30 <= 0,
                    // so it scrolls by exactly 20.
                    float scoller = tempY - ev.getRawY();
                    int curscoll = viewGroupSuper.getLayoutTop()
                            - viewGroupSuper.getMtop();
                    if (curscoll - scoller <= 0) {
                        if (curscoll > 0) {
                            viewGroupSuper.toScroll(curscoll);
                        }
                        tempY = ev.getRawY();
                        return super.onTouchEvent(ev);
                    } else {
                        viewGroupSuper.toScroll((int) scoller);
                        tempY = ev.getRawY();
                        return super.onTouchEvent(ev);
                    }
                } else {
                    // No vertical movement, or the ancestor already at the matching end: only the
                    // reference point moves.
                    tempY = ev.getRawY();
                    return super.onTouchEvent(ev);
                }

            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
