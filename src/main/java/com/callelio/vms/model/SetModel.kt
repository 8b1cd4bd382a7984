/*
 * Backs the settings screen. When binding is non-null, the constructor sets the title, shows a
 * fixed version label, creates a CheckUpdateModel and routes taps on three rows to onClick. The
 * reset-password row opens ResetPwdActivity, and the update row calls checkVersion(true). The
 * logout row calls the quit-login endpoint. Only on success does it wipe the stored user info,
 * start LoginActivity and finish all other activities. With a null binding nothing is set up, and
 * the ?. call leaves an update tap without effect.
 */
package com.callelio.vms.model

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.MyApplication
import com.callelio.vms.R
import com.callelio.vms.activity.LoginActivity
import com.callelio.vms.activity.ResetPwdActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivitySetBinding
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.manager.MyActivityManager
import com.callelio.vms.utils.ToastUtil

class SetModel(binding: ActivitySetBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivitySetBinding>(
        binding, context
    ){
    var normalTitleModel: NormalTitleModel?=null
    var checkUpdateModel: CheckUpdateModel?=null

    init {
        if(binding!=null){
            normalTitleModel=NormalTitleModel(binding.title,context!!)
            normalTitleModel?.setTitleText("设置")
            bindListener(binding.tvNaviResetPwd,binding.tvQuitLogin,binding.tvNaviUpdate)
            checkUpdateModel= CheckUpdateModel()
            binding.tvVersion.text="v2.2.5"
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_navi_reset_pwd->{
                startActivityAnim(Intent(context,ResetPwdActivity::class.java))
            }
            R.id.tv_quit_login->{
                // The logout request carries an empty parameter map.
                HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.QUITLOGIN,HashMap(),object:HttpUtilInterface<String>{
                    override fun backSuccess(obj: String?) {
                        // clear() removes every key in this file, including the "baseurl" that
                        // SetUrlModel saves there. commit writes synchronously before
                        // LoginActivity starts.
                        MyApplication.getInst().getSharedPreferences("com.callelio.vmsuserinfo", Context.MODE_PRIVATE).edit().clear().commit()
                        val intent=Intent(MyApplication.getInst(),LoginActivity::class.java)
                        // The start goes through the application context rather than an Activity,
                        // so the new-task flag is required.
                        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                        MyApplication.getInst().startActivity(intent)
                        // The login screen is started first, and then every other activity is
                        // finished, so the task is never left empty.
                        MyActivityManager.getInstance().finishAllActivityExceptOne(LoginActivity::class.java)
                    }

                    // On failure the local user info is kept and the user stays on this screen.
                    override fun backFail(code: Int, msg: String?) {
                        ToastUtil.showToast(context,msg)
                    }

                    override fun backAbnormal(code: Int) {
                        ToastUtil.showToast(context,R.string.net_error)
                    }
                })
            }

            R.id.tv_navi_update->{
                checkUpdateModel?.checkVersion(true)

            }
        }

    }
}
