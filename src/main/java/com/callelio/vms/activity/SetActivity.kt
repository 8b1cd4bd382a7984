/*
 * Settings screen: provides its inflated binding and a SetModel taking getBinding() and this
 * activity, with no work done in onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivitySetBinding
import com.callelio.vms.model.SetModel

/**
 * 设置页
 */
class SetActivity : BaseActivity<ActivitySetBinding, SetModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivitySetBinding {
        return ActivitySetBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): SetModel {
        return SetModel(getBinding(), this)
    }

}
