/*
 * Purchase order screen: returns the inflated order binding and an OrderModel made from
 * getBinding() and this activity. Its onPrepare does nothing.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityOrderBinding
import com.callelio.vms.model.OrderModel

/**
 * 进货单--供应商出货单
 */
class OrderActivity : BaseActivity<ActivityOrderBinding, OrderModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): OrderModel {
        return OrderModel(getBinding(), this)
    }
}
