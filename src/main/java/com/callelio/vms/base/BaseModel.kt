/*
 * Base for the logic objects that BaseFragment holds. It keeps the view binding and the host
 * activity, can colour the status bar on construction, and declares lifecycle and input hooks for
 * the host to call. bindListener makes this object the click handler for the views it is given.
 */
package com.callelio.vms.base

import android.content.Intent
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.callelio.vms.utils.statue_bar.Eyes

abstract class BaseModel<T : ViewBinding?> : View.OnClickListener {
    protected var binding: T? = null
    /**
     * BaseFragment sets this back to true in onDestroyView.
     */
    var isFirst = true
    var context: FragmentActivity? = null
        protected set

    constructor(binding: T, context: FragmentActivity?) {
        // A value of -1 from getStateColor skips styling; otherwise context must be non-null.
        // getStateColor runs inside the constructor, before the subclass's own properties are set,
        // so its result must not depend on them.
        if (getStateColor() != -1) {
            Eyes.setStatusBarLightMode(context!!, context.resources.getColor(getStateColor()))
        }
        this.binding = binding
        this.context = context
    }

    constructor(binding: T) {
        // No context is known yet, so the status bar is styled only once one is there.
        context?.let { Eyes.setStatusBarLightMode(it, it.resources.getColor(getStateColor())) }
        this.binding = binding
    }

    protected fun bindListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    abstract fun getStateColor(): Int
    protected abstract fun toLoginView()
    abstract fun onRestart()
    abstract fun onStart()
    abstract fun onStop()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onDestroy()
    abstract fun onBackPressed()
    abstract fun dispatchKeyEvent(event: KeyEvent?)
    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun onNewIntent(intent: Intent?)
    abstract fun onKeyDown(keyCode: Int, event: KeyEvent?)
    abstract fun onKeyUp(keyCode: Int, event: KeyEvent?)
}
