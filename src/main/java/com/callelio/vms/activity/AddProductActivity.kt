/*
 * Add-product screen: supplies BaseActivity with its view binding and an AddProductModel
 * constructed from getBinding() and this activity, leaving onPrepare empty.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityAddProductBinding
import com.callelio.vms.model.AddProductModel

class AddProductActivity : BaseActivity<ActivityAddProductBinding, AddProductModel>() {
    override fun onPrepare() {
    }

    override fun getBindingInstance(): ActivityAddProductBinding {
        // Inflates with no parent view, so the binding's root is a standalone view.
        return ActivityAddProductBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): AddProductModel {
        return AddProductModel(getBinding(), this)
    }

}
