/*
 * Pixel helpers based on the system display metrics, which are read once when the object is first
 * used.
 */
package com.callelio.vms.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

object Utils {
    private val displayMetrics: DisplayMetrics


    init {
        // 将displayMetrics 对象就在 init 代码块中
        displayMetrics = Resources.getSystem().displayMetrics
    }

    /**
     * 获取状态栏高度（px）
     * */
    fun getStatusBarHeight(context: Context): Int {
        // 24 is a dp fallback. When the platform dimen status_bar_height is not found,
        // getIdentifier returns 0 and 24 dp is converted to px with the system metrics: at density
        // 3.0 it gives 72.
        var statusBarHeight = 24
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        } else {
            statusBarHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                statusBarHeight.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }
        return statusBarHeight
    }


    /**
     * dp转px
     * */
    fun dp2px(dpValue: Float): Int {
        // toInt truncates rather than rounds, so 1.5 dp at density 1.0 gives 1 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics).toInt()
    }

}
