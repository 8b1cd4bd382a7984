/*
 * Account list screen: gives BaseActivity a view binding inflated from its layout and an
 * AccountModel built on getBinding() and this activity. Its own onPrepare hook is empty.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityAccountListBinding
import com.callelio.vms.model.AccountModel

/**
 * 账户列表
 */
class AccountActivity : BaseActivity<ActivityAccountListBinding, AccountModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityAccountListBinding {
        return ActivityAccountListBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): AccountModel {
        return AccountModel(getBinding(), this)
    }

}
