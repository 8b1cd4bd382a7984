/*
 * Password change screen: returns the inflated reset-password binding and a ResetPwdModel built on
 * getBinding() and this activity. Its onPrepare is left empty.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityResetPwdBinding
import com.callelio.vms.model.ResetPwdModel

/**
 * 修改密码
 */
class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding, ResetPwdModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityResetPwdBinding {
        return ActivityResetPwdBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): ResetPwdModel {
        return ResetPwdModel(getBinding(), this)
    }

}
