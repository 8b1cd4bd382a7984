/*
 * Sales entry screen: pairs the ActivityEnterSaleBinding layout with an EntrySaleModel built from
 * getBinding() and this activity, and adds no setup in onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityEnterSaleBinding
import com.callelio.vms.model.EntrySaleModel

/**
 * 录入销售
 */
class EntrySaleActivity : BaseActivity<ActivityEnterSaleBinding, EntrySaleModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityEnterSaleBinding {
        return ActivityEnterSaleBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): EntrySaleModel {
        return EntrySaleModel(getBinding(), this)
    }
}
