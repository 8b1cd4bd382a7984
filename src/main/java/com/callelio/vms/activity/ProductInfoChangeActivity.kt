/*
 * Product information editing screen: returns a binding inflated from its layout plus a
 * ProductInfoChangeModel constructed from getBinding() and this activity. The onPrepare hook is
 * left empty.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityProductInfoChangeBinding
import com.callelio.vms.model.ProductInfoChangeModel

/**
 * 商品信息修改
 */
class ProductInfoChangeActivity : BaseActivity<ActivityProductInfoChangeBinding, ProductInfoChangeModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityProductInfoChangeBinding {
        return ActivityProductInfoChangeBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): ProductInfoChangeModel {
        return ProductInfoChangeModel(getBinding(), this)
    }

}
