package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity2
import com.callelio.vms.databinding.ActivityAddProductBinding
import com.callelio.vms.model.AddProductModel

/**
 * Unlike the other screens in this package, this one extends BaseActivity2 instead of
 * BaseActivity.
 */
class AddProductActivity : BaseActivity2<ActivityAddProductBinding, AddProductModel>() {
    override fun onPrepare() {
    }

    override fun getBindingInstance(): ActivityAddProductBinding {
        return ActivityAddProductBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): AddProductModel {
        return AddProductModel(getBinding(), this)
    }

}
