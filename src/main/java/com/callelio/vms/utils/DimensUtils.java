/*
 * Single conversion helper; the added 0.5 rounds half up, so 10 dp at density 2.75 gives 27.5 +
 * 0.5, truncated to 28 px.
 */
package com.callelio.vms.utils;

import android.content.Context;

public class DimensUtils {

    /**
     * Converts dp to pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
