/*
 * A LinearLayout that copies its own vertical scroll offset into mtop each time onScrollChanged
 * fires, and scrolls vertically through toScroll. It stores a layoutTop value but never applies it
 * itself; ViewGroupSub reads both values to keep the offset between 0 and layoutTop.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class ViewGroupSuper extends LinearLayout {
    public int getLayoutTop() {
        return layoutTop;
    }

    public void setLayoutTop(int layoutTop) {
        this.layoutTop = layoutTop;
    }

    private int layoutTop;
    public ViewGroupSuper(Context context) {
        super(context);
    }

    public ViewGroupSuper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroupSuper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMtop() {
        return mtop;
    }

    private int mtop;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);


        Log.e("two", "l:" + l + ",t:" + t + ",oldl" + oldl + ",oldt" + oldt);
        mtop = t;

    }

    /**
     * scrollBy reports any resulting offset change through onScrollChanged, which is what
     * refreshes mtop.
     */
    public void toScroll(int dis) {
        scrollBy(0, dis);
    }
}
