/*
 * Stock in/out details screen backed by InvoiceDetailsModel: it provides the inflated
 * invoice-details binding and a model built from getBinding() and this activity. Its onPrepare is
 * empty.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityInvoiceDetailsBinding
import com.callelio.vms.model.InvoiceDetailsModel

/**
 * 出入库详情
 */
class InvoiceDetailsActivity : BaseActivity<ActivityInvoiceDetailsBinding, InvoiceDetailsModel>() {

    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityInvoiceDetailsBinding {
        return ActivityInvoiceDetailsBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): InvoiceDetailsModel {
        return InvoiceDetailsModel(getBinding(), this)
    }

}
