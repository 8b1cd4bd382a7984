/*
 * Base for fragments that keep their screen logic in a separate model. onCreateView calls
 * onPrepare, builds the view binding, then asks for the model, and later lifecycle callbacks
 * forward to that model. The model is created after the binding, so a subclass can pass the
 * binding into it. Helpers are included for a see-through status bar and for pushing views below
 * it.
 */
package com.callelio.vms.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.callelio.vms.utils.Utils

abstract class BaseFragment<T : ViewBinding?, M : BaseModel<*>?> : Fragment() {
    protected var binding: T? = null
    protected var model: M? = null
    /**
     * Becomes true once onCreateView has started building the view.
     */
    protected var isInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onPrepare()
        isInit = true

        // 设置布局
        binding = getBinding(inflater, container, savedInstanceState)

        // 获取Model
        model = getModelInstance()

        return binding!!.root
    }

    /**
     * 准备加载布局
     */
    protected abstract fun onPrepare()

    protected abstract fun getBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): T
    protected abstract fun getModelInstance(): M
    override fun onResume() {
        super.onResume()
        // onResume, onPause, onActivityResult and onDestroy are forwarded only when
        // getModelInstance returned a model.
        if (model != null) model!!.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view goes but the fragment stays, the model's isFirst is set back to true
        // before the next view is built.
        if (model != null) model!!.isFirst = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a permission answer, the model's onResume runs again rather than its
        // onRequestPermissionsResult.
        if (model != null) model!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (model != null) model!!.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (model != null) model!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (model != null) model!!.onDestroy()
    }

    /**
     * 设置状态栏
     * @param textDark：文字，true暗色，false:亮色
     */
    fun setStateBar(textDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From Lollipop on, the layout draws under a transparent status bar, and the
            // light-status-bar flag is added when dark text is asked for. Below KitKat nothing
            // changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity?.window
                val decorView = window?.decorView
                if (textDark) {
                    val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    decorView?.systemUiVisibility = option
                } else {
                    val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    decorView?.systemUiVisibility = option
                }
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            } else { //19 到 21
                val window = activity!!.window
                val localLayoutParams = window!!.attributes
                // The translucent-status flag is OR-ed in, so the window's other flags are kept.
                localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags
                window.attributes = localLayoutParams
            }
        }
    }

    open fun setPaddingSmart(context: Context, view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val lp = view.layoutParams
            // Only fixed heights grow; MATCH_PARENT and WRAP_CONTENT are negative and stay as they
            // are. For example, a height of 100 and paddingTop of 10 with a 60 px status bar
            // become 160 and 70. Each call adds the status bar height again.
            if (lp != null && lp.height > 0) {
                lp.height += Utils.getStatusBarHeight(context) //增高布局高度
            }
            view.setPadding(view.paddingLeft, view.paddingTop + Utils.getStatusBarHeight(context),  //增高padding值
                    view.paddingRight, view.paddingBottom)
        }
    }
}
