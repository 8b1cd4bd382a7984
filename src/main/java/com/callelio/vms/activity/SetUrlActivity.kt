/*
 * Server address entry screen: hands BaseActivity the inflated set-URL binding and a SetUrlModel
 * constructed from getBinding() and this activity. Its onPrepare does nothing.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivitySetUrlBinding
import com.callelio.vms.model.SetUrlModel

/**
 * 输入服务器地址
 */
class SetUrlActivity : BaseActivity<ActivitySetUrlBinding, SetUrlModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivitySetUrlBinding {
        return ActivitySetUrlBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): SetUrlModel {
        return SetUrlModel(getBinding(), this)
    }

}
