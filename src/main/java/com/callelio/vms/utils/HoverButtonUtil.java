/*
 * Reads screen metrics for positioning: the full display size in pixels, and the status bar height
 * taken from the platform's dimen resource.
 */
package com.callelio.vms.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class HoverButtonUtil {

    /**
     * Screen width in x and height in y, in pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Height of the system status bar in pixels, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, so a size is looked up only for a
        // positive id.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
