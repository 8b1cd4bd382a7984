/*
 * Base model for a fragment-backed screen that holds its binding, host activity and fragment.
 * Building it registers the host activity with MyActivityManager, and onDestroy unregisters it
 * after cancelling any progress dialog, so construction and destruction must pair up. Most
 * lifecycle and input hooks are empty overrides for subclasses to fill. Protected helpers finish
 * or start activities with slide transitions and show or hide views with animations.
 */
package com.callelio.vms.base

import android.app.ProgressDialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.callelio.vms.R
import com.callelio.vms.manager.MyActivityManager
import com.callelio.vms.utils.ProgressDialogUtils

abstract class MyBaseFragmentModel<mBinding: ViewBinding>(
    binding: mBinding?,
    context: FragmentActivity?,
    fragment: Fragment
) : BaseModel<mBinding?>(binding, context) {
    /**
     * Created on the first showProgressDialog call and kept afterwards, so later calls reuse one
     * dialog.
     */
    protected var mProgressDialog: ProgressDialog? = null
    /**
     * A null binding throws here, so the nullable constructor parameter still needs a non-null
     * value.
     */
    protected var TAG = binding!!.toString()
    protected var fragment: Fragment? = fragment

    init {
        // Every model pushes its host activity when built; onDestroy pops the same one, so the two
        // must stay paired. A null context fails here.
        MyActivityManager.getInstance().pushActivity(context!!)
    }

    override fun getStateColor(): Int = R.color.white

    override fun onStart() {
    }
    override fun onBackPressed(){
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {

    }

    override fun toLoginView() {

    }
    override fun onRestart() {
    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // Cancels the dialog first, then unregisters the same activity that init pushed.
        cancelProgressDialog()
        MyActivityManager.getInstance().popActivity(context!!)
    }


    override fun onNewIntent(intent: Intent?) {

    }

    override fun dispatchKeyEvent(event: KeyEvent?) {


    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }


    /**
     * 显示加载进度条
     */
    fun showProgressDialog(msg: String?) {
        if (null == mProgressDialog) {
            // The first call creates the dialog; later calls only replace its message before
            // showing it again.
            mProgressDialog = ProgressDialogUtils.showProgressDialog(context, msg)
        } else {
            mProgressDialog?.setMessage(msg)
        }
        mProgressDialog?.show()
    }

    /**
     * 隐藏进度条
     */
    fun cancelProgressDialog() {
        // Calling this before any show does nothing; cancel keeps the instance for reuse by the
        // next show.
        if (null == mProgressDialog) {
            return
        }
        mProgressDialog?.cancel()
    }


    protected fun finishAnim() {
        context!!.finish()
        // The transition is set right after finish so it applies to this exit: the current screen
        // slides out to the right while the previous one enters from the left.
        context!!.overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
    }

    protected fun finishAnimFroResult(resultCode: Int, intent: Intent?) {
        // A null intent sets only the result code, with no data returned to the caller.
        if (null != intent) {
            context!!.setResult(resultCode, intent)
        } else {
            context!!.setResult(resultCode)
        }
        context!!.finish()
        context!!.overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
    }

    protected fun startActivityAnim(intent: Intent?) {
        context!!.startActivity(intent)
        // Opening slides the new screen in from the right and the current one out to the left, the
        // reverse of finishAnim.
        context!!.overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_left
        )
    }


    protected fun startActivityForResultAnim(intent: Intent?, requestCode: Int) {
        // Launched through the fragment so the result is delivered to it, while the transition is
        // still set on the host activity.
        fragment!!.startActivityForResult(intent, requestCode)
        context!!.overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_left
        )
    }

     protected fun showViewZoom(viewShow: View) {
        // 加载动画
        val animBottomIn: Animation =
            AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        // 显示视图
        viewShow.startAnimation(animBottomIn)
        // Visibility changes as soon as the animation starts, without waiting for it to end; the
        // hide helpers set GONE the same way.
        viewShow.visibility = View.VISIBLE
    }

    protected fun hindViewZoom(viewHindden: View) {
        // 加载动画
        val animBottomOut: Animation =
            AnimationUtils.loadAnimation(context, R.anim.zoom_out)
        // 隐藏视图
        viewHindden.startAnimation(animBottomOut)
        viewHindden.visibility = View.GONE
    }

    protected fun showViewBottom(viewShow: View) {
        // 加载动画
        val animBottomIn: Animation =
            AnimationUtils.loadAnimation(context, R.anim.menu_enter)
        // 显示视图
        viewShow.startAnimation(animBottomIn)
        // Same pattern as the zoom helpers, but with the menu_enter and menu_exit animations.
        viewShow.visibility = View.VISIBLE
    }

    protected fun hindViewBottom(viewHindden: View) {
        // 加载动画
        val animBottomOut: Animation =
            AnimationUtils.loadAnimation(context, R.anim.menu_exit)
        // 隐藏视图
        viewHindden.startAnimation(animBottomOut)
        viewHindden.visibility = View.GONE
    }



}
