/*
 * Account details screen: hands BaseActivity a binding inflated from the account-details layout
 * and an AccountDetailsModel created from getBinding() and this activity. No extra preparation
 * runs in onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityAccountDetailsBinding
import com.callelio.vms.model.AccountDetailsModel

/**
 * 账户详情
 */
class AccountDetailsActivity : BaseActivity<ActivityAccountDetailsBinding, AccountDetailsModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityAccountDetailsBinding {
        return ActivityAccountDetailsBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): AccountDetailsModel {
        return AccountDetailsModel(getBinding(), this)
    }

}
