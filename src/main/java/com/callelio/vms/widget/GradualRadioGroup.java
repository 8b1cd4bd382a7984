/*
 * Binds a RadioGroup to a ViewPager in both directions once setViewPager is called: a check change
 * moves the pager, and a page change checks a button. Pages are matched by counting only the
 * GradualRadioButton children in order, so other child views do not shift the mapping.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A RadioGroup whose GradualRadioButton children act as the tabs of a ViewPager: the i-th such
 * child shows page i, and a page change checks the i-th child.
 */
public class GradualRadioGroup extends RadioGroup {
    private ViewPager viewPager;

    public GradualRadioGroup(Context context) {
        super(context);
    }

    public GradualRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = indexOfButton(checkedId);
                // Both directions compare against the current state first, so a check that moves
                // the pager, whose page change then checks the same button, stops there instead of
                // looping.
                if (index >= 0 && GradualRadioGroup.this.viewPager.getCurrentItem() != index) {
                    // Passing false jumps to the page without the smooth-scroll animation.
                    GradualRadioGroup.this.viewPager.setCurrentItem(index, false);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkButton(position);
            }
        });
        // Syncs the checked button to the pager's page at bind time.
        checkButton(viewPager.getCurrentItem());
    }

    /**
     * Position among the GradualRadioButton children of the child with this id, or -1.
     */
    private int indexOfButton(int id) {
        // Example: children [TextView, button with id A, button with id B] give B index 1, because
        // the TextView is not counted.
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GradualRadioButton) {
                if (child.getId() == id) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * A position past the last GradualRadioButton checks nothing.
     */
    private void checkButton(int position) {
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GradualRadioButton) {
                if (index == position) {
                    if (getCheckedRadioButtonId() != child.getId()) {
                        check(child.getId());
                    }
                    return;
                }
                index++;
            }
        }
    }
}
