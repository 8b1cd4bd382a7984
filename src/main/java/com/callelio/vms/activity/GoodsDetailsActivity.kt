/*
 * Goods details screen: gives BaseActivity its inflated binding and a GoodsDetailsModel. During
 * onPrepare it calls setStateBar with true, as the login and register screens do.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityGoodsDetailsBinding
import com.callelio.vms.model.GoodsDetailsModel

/**
 * 商品信息详情
 */
class GoodsDetailsActivity : BaseActivity<ActivityGoodsDetailsBinding, GoodsDetailsModel>() {
    override fun onPrepare() {
        setStateBar(true)
    }

    override fun getBindingInstance(): ActivityGoodsDetailsBinding {
        return ActivityGoodsDetailsBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): GoodsDetailsModel {
        return GoodsDetailsModel(getBinding(), this)
    }

}
