/*
 * Adds no behaviour to TextView beyond its XML inflation constructor; any gradient is set on it
 * from outside.
 */
package com.callelio.vms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text the caller paints with a gradient shader.
 */
public class GradientsTextView extends TextView {
    public GradientsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
