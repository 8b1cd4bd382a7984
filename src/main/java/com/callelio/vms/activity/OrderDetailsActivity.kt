/*
 * Purchase order details screen: supplies BaseActivity with the inflated order-details binding and
 * an OrderDetailsModel taking getBinding() and this activity. It performs no preparation of its
 * own.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityOrderDetailsBinding
import com.callelio.vms.model.OrderDetailsModel

/**
 * 进货单详情--供应商出货单详情
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding, OrderDetailsModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityOrderDetailsBinding {
        return ActivityOrderDetailsBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): OrderDetailsModel {
        return OrderDetailsModel(getBinding(), this)
    }
}
