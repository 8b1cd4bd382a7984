/*
 * Drives the login screen. At construction it restores a saved server base URL; if a stored login
 * flag is set, it restores the saved token into CommonHttp.COOKIEVALUE and jumps straight to
 * HomeActivity. Otherwise the tab bar switches between a password row and a verification-code row,
 * and clicks route to login, registration, password reset, server-URL setup and the password
 * visibility toggle. login() validates with check(), sends either the password or the code
 * depending on the selected tab, and on success saves the token and flag to the same preferences
 * file that init reads on the next launch.
 */
package com.callelio.vms.model

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.callelio.vms.R
import com.callelio.vms.activity.HomeActivity
import com.callelio.vms.activity.RegisterActivity
import com.callelio.vms.activity.ResetPwdActivity
import com.callelio.vms.activity.SetUrlActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityLoginBinding
import com.callelio.vms.http.CommonHttp
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import java.util.HashMap

class LoginModel(binding: ActivityLoginBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityLoginBinding>(binding, context) {
    /**
     * Created in init only when a binding is supplied; stays null otherwise.
     */
    var getVCode: GetVCodeModel? = null
    /**
     * Overrides the base model's state color with white.
     */
    override fun getStateColor(): Int {
        return Color.WHITE
    }

    init {

        // Hidden at start, so the tv_set_url branch in onClick can only fire after this view is
        // made visible again.
        binding?.tvSetUrl?.visibility=View.GONE
        // The file name and the keys islogin, token and baseurl must match what backSuccess
        // writes, or auto-login and the saved server URL stop working.
        val mshared = context!!.getSharedPreferences("com.callelio.vmsuserinfo", Context.MODE_PRIVATE)
        val islogin = mshared.getBoolean("islogin", false)
        var baseurl = mshared.getString("baseurl", null)
        // Null means no URL was ever saved, so UrlObject.BASEURL keeps its existing value.
        if (baseurl != null) {
            UrlObject.BASEURL = baseurl
        }
        // The token defaults to an empty string. Construction continues after finish(), so the
        // listeners below are still wired on the finishing activity.
        if (islogin) {//判断是否已登录，方式进入登录界面，调转到首页
            CommonHttp.COOKIEVALUE = mshared.getString("token", "")
            startActivityAnim(Intent(context, HomeActivity::class.java))
            context.finish()
        }

        if (binding != null) {
            getVCode = GetVCodeModel(binding, context)

            // Position 0 shows the password row and position 1 shows the code row. INVISIBLE keeps
            // each hidden row's space, so the layout does not jump when the user switches tabs.
            binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    when (binding.tablayout.selectedTabPosition) {
                        0 -> {
                            binding.pwdLayout.visibility = View.VISIBLE
                            binding.sendCodeLayout.visibility = View.INVISIBLE
                        }
                        1 -> {
                            binding.pwdLayout.visibility = View.INVISIBLE
                            binding.sendCodeLayout.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // All six views share the onClick dispatcher below.
        bindListener(
            binding!!.btnLogin,
            binding!!.PwShow,
            binding!!.PwShowSel,
            binding!!.btnRegister,
            binding!!.btnFindPwd,
            binding!!.tvSetUrl
        )
    }

    /**
     * Stops at the first empty field, shows a toast and returns false. The phone is always checked
     * first. With the phone filled in, tab 1 selected and the code empty, the call returns false
     * at the code check without looking at the password.
     */
    fun check(): Boolean {
        //手机号码
        if (TextUtils.isEmpty(binding?.etPhoneNum?.text)) {
            ToastUtil.showToast(context!!, "请输入手机号")
            return false
        }
        binding?.let {
            // Any tab position other than 0 falls through to the code check.
            if (it.tablayout != null && it.tablayout.selectedTabPosition == 0) {
                if (TextUtils.isEmpty(it.etPsdNum?.text)) {
                    ToastUtil.showToast(context!!, "请输入密码")
                    return false
                }

            } else {
                if (TextUtils.isEmpty(it.etConfirmCode?.text)) {
                    ToastUtil.showToast(context!!, "请输入验证码")
                    return false
                }
            }

        }

        return true
    }

    fun login() {
        if (check()) {
            val paramsMap = HashMap<String, Any>()
            paramsMap["phone"] = binding?.etPhoneNum?.text.toString()
            // This condition must stay identical to the one in check(), so that the field sent is
            // the field that was validated.
            if (binding?.tablayout != null && binding?.tablayout?.selectedTabPosition == 0) {
                paramsMap["password"] = binding?.etPsdNum?.text.toString()
            } else {
                paramsMap["code"] = binding?.etConfirmCode?.text.toString()
            }


            // This overload takes no bean class, so the callback receives the raw response body as
            // a String.
            HttpUtil(UrlObject.BASEURL).getObjectBean(
                UrlObject.LOGIN,
                paramsMap,
                object : HttpUtilInterface<String> {
                    override fun backSuccess(obj: String) {
                        // The token is read from data.token in the response JSON and held in
                        // COOKIEVALUE, the same field that init restores from preferences on the
                        // next launch.
                        CommonHttp.COOKIEVALUE =
                            JSON.parseObject(obj).getJSONObject("data").getString("token")
                        val mshared = context!!.getSharedPreferences(
                            "com.callelio.vmsuserinfo",
                            Context.MODE_PRIVATE
                        )

                        val edit = mshared.edit()
                        edit.putBoolean("islogin", true)
                        edit.putString("token", CommonHttp.COOKIEVALUE)
                        // commit() writes synchronously, so the flag and the token are on disk
                        // before this screen finishes.
                        edit.commit()
                        startActivityAnim(Intent(context, HomeActivity::class.java))
                        context!!.finish()

                    }

                    // Shows the server's failure message exactly as received.
                    override fun backFail(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)

                    }

                    // An abnormal result shows only the generic network-error string.
                    override fun backAbnormal(code: Int) {
                        ToastUtil.showToast(context, R.string.net_error)

                    }

                }
            )


        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login -> login()
            R.id.btn_register -> {//注册
                startActivityAnim(Intent(context, RegisterActivity::class.java))
            }
            R.id.btn_findPwd -> {//找回密码
                startActivityAnim(Intent(context, ResetPwdActivity::class.java))
            }
            // PwShow and PwShowSel form a pair with one visible at a time. Each tap swaps them and
            // switches the password field between visible text and masked input.
            R.id.PwShow -> {//查看密码
                binding!!.PwShow.visibility = View.INVISIBLE
                binding!!.PwShowSel.visibility = View.VISIBLE
                binding!!.etPsdNum.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            R.id.PwShowSel -> {
                binding!!.PwShow.visibility = View.VISIBLE
                binding!!.PwShowSel.visibility = View.INVISIBLE
                binding!!.etPsdNum.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD


            }
            // Opens the server-URL setup screen, whose choice init reads back from baseurl.
            R.id.tv_set_url -> {
                startActivityAnim(Intent(context, SetUrlActivity::class.java))
            }
        }
    }
}
