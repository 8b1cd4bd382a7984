/*
 * Split-account web page screen: provides the inflated webview binding and a WebviewModel created
 * from getBinding() and this activity. It runs no setup in onPrepare.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityWebviewBinding
import com.callelio.vms.model.WebviewModel

/**
 * 分账 webview
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding, WebviewModel>() {
    override fun onPrepare() {

    }

    override fun getBindingInstance(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): WebviewModel {
        return WebviewModel(getBinding(), this)
    }
}
