/*
 * Plain RadioButton subtype; GradualRadioGroup counts only children of this type when it maps
 * pages to buttons.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * One tab of GradualRadioGroup.
 */
public class GradualRadioButton extends RadioButton {
    public GradualRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
