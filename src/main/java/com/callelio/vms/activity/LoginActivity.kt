/*
 * Login screen: provides its binding and a LoginModel built from getBinding() and this activity,
 * and passes true to setStateBar while preparing.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityLoginBinding
import com.callelio.vms.model.LoginModel

/**
 * 登录页
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginModel>() {

    override fun onPrepare() {
        setStateBar(true)
    }

    override fun getBindingInstance(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): LoginModel {
        return LoginModel(getBinding(), this)
    }
}
