/*
 * A base for classes that wrap a ViewBinding and an optional Activity. The class is itself the
 * click listener, so subclasses handle every view given to bindListener in their own onClick. It
 * also offers show and hide helpers: each loads an animation resource, starts it on the view, then
 * sets the view to VISIBLE or GONE.
 */
package com.callelio.dsfwarehouse.base

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils

import androidx.viewbinding.ViewBinding

import com.callelio.vms.R

abstract class SimpleBaseModel<T : ViewBinding>(protected var binding: T) : View.OnClickListener {
    protected var context: Activity? = null

    constructor(binding: T, context: Activity?) : this(binding) {
        this.context = context
    }

    protected fun bindListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }
    /**
     * 显示view
     * @param viewShow
     */
    protected fun showViewZoom(viewShow: View) {
        // The Activity from the secondary constructor is the Context used to load the animation.
        val animBottomIn = AnimationUtils.loadAnimation(
            context,
            R.anim.zoom_in
        )
        viewShow.startAnimation(animBottomIn)
        // Visibility is set right after the animation starts, so the entering animation plays on a
        // view that is already visible.
        viewShow.visibility = View.VISIBLE
    }

    /**
     * 隐藏view
     * @param viewHindden
     */
    protected fun hindViewZoom(viewHindden: View) {
        val animBottomOut = AnimationUtils.loadAnimation(
            context,
            R.anim.zoom_out
        )
        viewHindden.startAnimation(animBottomOut)
        viewHindden.visibility = View.GONE
    }

    /**
     * 显示view
     * @param viewShow
     */
    protected fun showViewBottom(viewShow: View) {
        // This follows the zoom helpers but uses the menu_enter and menu_exit animations.
        val animBottomIn = AnimationUtils.loadAnimation(
            context,
            R.anim.menu_enter
        )
        viewShow.startAnimation(animBottomIn)
        viewShow.visibility = View.VISIBLE
    }

    /**
     * 隐藏view
     * @param viewHindden
     */
    protected fun hindViewBottom(viewHindden: View) {
        val animBottomOut = AnimationUtils.loadAnimation(
            context,
            R.anim.menu_exit
        )
        viewHindden.startAnimation(animBottomOut)
        viewHindden.visibility = View.GONE
    }
}
