/*
 * Drives a title bar: it sets the title and the right-side action text or icon, and dispatches
 * clicks on the back icon and the action text by view id. A back click calls the ClickBack
 * callback when one is set and otherwise calls finishAnim. An action click does nothing until a
 * ClickAction has been set.
 */
package com.callelio.vms.model

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.callelio.vms.R
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.LayoutTitleNormalBinding

class NormalTitleModel(binding: LayoutTitleNormalBinding, context: FragmentActivity) : MyBaseModel<LayoutTitleNormalBinding>(binding, context){
    private var clickBack: ClickBack? = null
    private var clickAction: ClickAction? = null

    init {
        // Only these two views are passed here, and onClick handles just iv_back and tv_action.
        bindListener(binding.tvAction, binding.ivBack)
    }

    interface ClickBack{
        fun onClick()
    }

    fun setClickBack(clickBack: ClickBack) {
        this.clickBack = clickBack
    }

    interface ClickAction{
        fun onClick()
    }

    fun setClickAction(clickAction: ClickAction) {
        this.clickAction = clickAction
    }

    fun setTitleText(str: String) {
        binding?.tvTitle?.text = str
    }

    fun setRightText(text: String?) {
        binding?.tvAction?.text = text
        // The view is made visible even when text is null, so the action can appear with no text.
        binding?.tvAction?.visibility = View.VISIBLE
    }

    fun setRightTextIcon(id: Int) {
        var drawable = context!!.resources.getDrawable(id)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the icon is placed on the right.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding?.tvAction?.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                if (clickBack == null) {
                    finishAnim()
                } else {
                    clickBack!!.onClick()
                }
            }
            R.id.tv_action -> {
                clickAction?.onClick()
            }
        }
    }
}
