/*
 * Home screen after login: supplies its binding and a HomeModel, and calls setStateBar with false.
 * Leaving the screen takes two back presses within two seconds.
 */
package com.callelio.vms.activity

import com.callelio.vms.base.BaseActivity
import com.callelio.vms.databinding.ActivityHomeBinding
import com.callelio.vms.model.HomeModel
import com.callelio.vms.utils.ToastUtil

/**
 * 登录后首页
 */
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeModel>() {
    override fun onPrepare() {
        setStateBar(false)
    }

    override fun getBindingInstance(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun getModelInstance(): HomeModel {
        return HomeModel(getBinding(), this@HomeActivity)
    }

    /**
     * 连续点击两次退出
     */
    var clickTime: Long = 0
    /**
     * clickTime starts at 0, so the first press always shows the toast and records its time. A
     * press within 2000 ms of the recorded one exits: presses at 10000 and 11500 ms exit, but
     * 10000 then 12500 toasts again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtil.showToast(this, "再按一次后退键退出程序")
            clickTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }
}
