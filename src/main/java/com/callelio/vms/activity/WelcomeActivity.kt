/*
 * Launch welcome screen: returns its inflated binding and a WelcomeModel built from getBinding()
 * and this activity. Its onPrepare is empty, so no setStateBar call is made.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityWelcomeBinding
import com.callelio.vms.model.WelcomeModel

/**
 * 启动欢迎页
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeModel>() {
    override fun onPrepare( ) {

    }

    override fun getBindingInstance(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): WelcomeModel {
        return WelcomeModel(getBinding(), this)
    }

}
