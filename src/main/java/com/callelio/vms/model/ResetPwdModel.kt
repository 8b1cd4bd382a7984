/*
 * Drives the password-reset screen. The constructor labels the phone, password and confirmation
 * rows, masks both password fields and registers the commit button, so its taps reach onClick. A
 * tap runs reset. Reset calls check first and sends the phone, the password and the verification
 * code to the reset endpoint only if every check passes. Success shows a toast and closes the
 * screen with finishAnim. A failure or a network error only shows a toast and leaves the screen
 * open. A GetVCodeModel is built on the same binding and kept in getVCode.
 */
package com.callelio.vms.model

import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.R
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityResetPwdBinding
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil

class ResetPwdModel(binding: ActivityResetPwdBinding?, context: FragmentActivity?) :
        MyBaseModel<ActivityResetPwdBinding>(binding, context) {
    var normalTitleModel: NormalTitleModel?=null
    var getVCode: GetVCodeModel?=null

    init {
        // Both constructor arguments must be non-null: they are unwrapped with !! here, so a null
        // throws before any label is set.
        normalTitleModel=NormalTitleModel(binding!!.title,context!!)
        normalTitleModel?.setTitleText("忘记密码")
        getVCode= GetVCodeModel(binding,context)
        binding.layoutMobile.tv.setText("手机号")
        binding.layoutPwd.tv.setText("密码")
        binding.layoutPwdConfirm.tv.setText("确认密码")
        binding.layoutMobile.et.setHint("请输入手机号")
        binding.layoutPwd.et.setHint("请输入密码")
        binding.layoutPwdConfirm.et.setHint("请确认密码")
        // The password class plus variation hides the typed characters, while the mobile field
        // below gets a numeric keypad.
        binding.layoutPwd.et.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.layoutPwdConfirm.et.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.layoutMobile?.et!!.inputType= InputType.TYPE_CLASS_NUMBER
        bindListener(binding.btnCommit)
    }

    /**
     * Checks run in a fixed order: phone, password, confirmation, match, code. The first failure
     * shows its toast and returns false. Only zero length counts as empty, so text made only of
     * spaces passes.
     */
    fun check():Boolean{
        if(TextUtils.isEmpty(binding?.layoutMobile?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入手机号")
            return false
        }
        if(TextUtils.isEmpty(binding?.layoutPwd?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入密码")
            return false
        }
        if(TextUtils.isEmpty(binding?.layoutPwdConfirm?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请确认密码")
            return false
        }
        // On a mismatch, such as "abc123" against "abc124", both password fields are emptied so
        // both must be retyped. The phone and the code are kept.
        if(binding?.layoutPwd?.et?.text.toString()!=binding?.layoutPwdConfirm?.et?.text.toString()){
            ToastUtil.showToast(context!!,"两次密码不一致")
            binding?.layoutPwd?.et?.setText("")
            binding?.layoutPwdConfirm?.et?.setText("")
            return false
        }
        if(TextUtils.isEmpty(binding?.etVcode?.text.toString())){
            ToastUtil.showToast(context!!,"请输入验证码")
            return false
        }
        return true
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_commit->{
                reset()
            }
        }

    }

    fun reset(){
        if(!check()){
            return
        }
        // The confirmation value is not sent, only the password that check has already compared
        // with it.
        val map=HashMap<String,Any>()
        map["phone"]=binding?.layoutMobile?.et?.text.toString()
        map["password"]=binding?.layoutPwd?.et?.text.toString()
        map["code"]=binding?.etVcode?.text.toString()
        // The base URL is read from UrlObject.BASEURL at each call, so a change saved in
        // SetUrlModel applies to the next reset.
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.RESETPWD,map,object:HttpUtilInterface<String>{
            override fun backSuccess(obj: String?) {
                Log.e("register",obj)
                ToastUtil.showToast(context,"重置密码成功，请使用新密码登录")
                finishAnim()
            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context,msg)
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context,R.string.net_error)
            }
        })
    }
}
