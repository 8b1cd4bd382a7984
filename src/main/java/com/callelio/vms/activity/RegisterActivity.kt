/*
 * Registration screen: supplies its inflated binding and a RegisterModel created with getBinding()
 * and this activity. Like the login screen, it calls setStateBar with true in onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityRegisterBinding
import com.callelio.vms.model.RegisterModel

/**
 * 注册页
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterModel>() {
    override fun onPrepare() {
        setStateBar(true)
    }

    override fun getBindingInstance(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): RegisterModel {
        return RegisterModel(getBinding(), this)
    }
}
