/*
 * Sends a phone verification code from the login, register or reset-password screens, with one
 * flow shared across the three bindings. The constructor attaches the click listener to whichever
 * sendCode view the binding has. A click calls getVerifyCode, which reads the phone number, picks
 * a type, starts a countdown on that same button and posts the request. While the timer's
 * countDownIsStart flag stays true, repeat clicks return without sending anything.
 */
package com.callelio.vms.model

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.callelio.dsfwarehouse.base.SimpleBaseModel
import com.callelio.vms.R
import com.callelio.vms.databinding.ActivityLoginBinding
import com.callelio.vms.databinding.ActivityRegisterBinding
import com.callelio.vms.databinding.ActivityResetPwdBinding
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ChinaCountDownTimer
import com.callelio.vms.utils.ToastUtil

class GetVCodeModel(binding: ViewBinding, context: FragmentActivity) : SimpleBaseModel<ViewBinding>(
        binding, context) {
    /**
     * Created on the first valid request and reused afterwards, so its countDownIsStart flag
     * carries over between clicks.
     */
    private var mChinaCountDownTimer: ChinaCountDownTimer? = null

    /**
     * Only these three binding types get a sendCode listener.
     */
    init {
        if (binding is ActivityLoginBinding)
            bindListener(binding.sendCode)
        if (binding is ActivityRegisterBinding)
            bindListener(binding.sendCode)
        if (binding is ActivityResetPwdBinding)
            bindListener(binding.sendCode)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sendCode -> {
                getVerifyCode()
            }
        }
    }

    fun getVerifyCode() {
        var phoneNumStr = ""
        // Set per binding below: 2 for login, 1 for register, 3 for reset password.
        var type = 0
        if (binding is ActivityLoginBinding) {
            type = 2
            val binding = binding as ActivityLoginBinding
            phoneNumStr = binding.etPhoneNum.text.toString()
            // An empty number shows a toast and returns before any timer is created or request is
            // sent.
            if (TextUtils.isEmpty(phoneNumStr)) {
                ToastUtil.showToast(context, "请输入手机号")
                return
            }
            if (mChinaCountDownTimer == null)
                mChinaCountDownTimer = ChinaCountDownTimer(binding.sendCode)
        } else if (binding is ActivityRegisterBinding) {
            type = 1
            val binding = binding as ActivityRegisterBinding
            phoneNumStr = binding.layoutMobile.et.text.toString()
            if (TextUtils.isEmpty(phoneNumStr)) {
                ToastUtil.showToast(context, "请输入手机号")
                return
            }
            if (mChinaCountDownTimer == null)
                mChinaCountDownTimer = ChinaCountDownTimer(binding.sendCode)

        } else if (binding is ActivityResetPwdBinding) {
            type = 3
            val binding = binding as ActivityResetPwdBinding
            phoneNumStr = binding.layoutMobile.et.text.toString()
            if (TextUtils.isEmpty(phoneNumStr)) {
                ToastUtil.showToast(context, "请输入手机号")
                return
            }
            if (mChinaCountDownTimer == null)
                mChinaCountDownTimer = ChinaCountDownTimer(binding.sendCode)

        }

        // A running countdown means a code was just requested, so returning here blocks duplicate
        // sends.
        if (mChinaCountDownTimer!!.countDownIsStart)
            return
        mChinaCountDownTimer?.start()
        // The flag is set before the request goes out, so a failed request still leaves the button
        // counting down.
        mChinaCountDownTimer?.countDownIsStart = true
        val params = HashMap<String, Any>()
        params["phoneNumber"] = phoneNumStr
        params["type"] = type
        // Success, server failure and network error each only show a toast, and none of them stops
        // the countdown.
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.SENDVCODE, params, object : HttpUtilInterface<String> {
            override fun backSuccess(`object`: String) {
                ToastUtil.showToast(context, "验证码已发送")
            }

            override fun backFail(code: Int, msg: String) {
                ToastUtil.showToast(context, msg)
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context, R.string.net_error)
            }
        })
    }

}
