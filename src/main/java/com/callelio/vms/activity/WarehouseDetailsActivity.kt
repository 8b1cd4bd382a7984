/*
 * Stock in/out details screen backed by WarehouseDetailsModel rather than InvoiceDetailsModel. It
 * supplies its inflated binding and the model built from getBinding() and this activity, with an
 * empty onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityWarehouseDetailsBinding
import com.callelio.vms.model.WarehouseDetailsModel

/**
 * 出入库详情
 */
class WarehouseDetailsActivity : BaseActivity<ActivityWarehouseDetailsBinding, WarehouseDetailsModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityWarehouseDetailsBinding {
        return ActivityWarehouseDetailsBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): WarehouseDetailsModel {
        return WarehouseDetailsModel(getBinding(), this)
    }
}
