/*
 * Backs the "mine" page. It binds six views to open the account, order and settings screens, dial
 * the operator, or show one of two agreement pages in a web view. On resume, while the base
 * model's isFirst flag is true, it requests supplier info once. A successful response fills in the
 * company name, the operator name and the operator phone, and keeps the phone for the dial action.
 * isFirst is cleared right after the request is sent.
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.R
import com.callelio.vms.activity.AccountActivity
import com.callelio.vms.activity.OrderActivity
import com.callelio.vms.activity.SetActivity
import com.callelio.vms.activity.WebViewActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.FragmentMineBinding
import com.callelio.vms.entity.SupplierInfoRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.CommonUtils
import com.callelio.vms.utils.ToastUtil
import java.util.HashMap

class MineModel(binding: FragmentMineBinding?, context: FragmentActivity?) :
    MyBaseModel<FragmentMineBinding>(binding, context) {

    /**
     * Set only by a successful supplier-info response. Until then it is null and is passed to
     * CommonUtils.callPhone as it is.
     */
    var operatorPhone: String? = null

    init {
        // Every listed view routes taps to onClick below.
        bindListener(binding!!.tvNaviAccount,
            binding.tvNaviOperator,
            binding.tvNaviOrder,
            binding.tvNaviSet,
            binding.tvSaleAgreement,
            binding.tvBuyAgreement)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_navi_account -> {
                startActivityAnim(Intent(context, AccountActivity::class.java))
            }
            R.id.tv_navi_order -> {
                startActivityAnim(Intent(context, OrderActivity::class.java))
            }
            R.id.tv_navi_set -> {
                startActivityAnim(Intent(context, SetActivity::class.java))
            }
            R.id.tv_navi_operator -> {
                CommonUtils.callPhone(context!!, operatorPhone)
            }
            // Both agreement pages pass url and title extras to WebViewActivity. They start
            // through context.startActivity rather than startActivityAnim.
            R.id.tv_sale_agreement ->{
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", "https://h5.vendor.example/sell-policy.html")
                intent.putExtra("title", "卖家服务协议")
                context!!.startActivity(intent)
            }
            R.id.tv_buy_agreement ->{
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", "https://h5.vendor.example/buyer-policy.html")
                intent.putExtra("title", "买家保障服务协议")
                context!!.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirst is cleared as soon as the request is issued, not when it succeeds, so a failed
        // or abnormal result is not retried on a later resume.
        if (isFirst) {
            HttpUtil(UrlObject.BASEURL).getObjectBean(
                UrlObject.SUPPLIERINFO,
                HashMap(),
                SupplierInfoRes::class.java,
                object : HttpUtilInterface<SupplierInfoRes> {
                    override fun backSuccess(obj: SupplierInfoRes) {
                        // Each target view is null-guarded separately before its text is set.
                        binding?.tvConpany?.let {
                            it.text = obj.data.name
                        }
                        binding?.tvNaviOperator?.let {
                            it.text = "运营人员：" + obj.data.leader

                        }
                        binding?.tvOperatorPhone?.let {
                            it.text = obj.data.leaderPhone

                        }
                        // Kept so that tapping tv_navi_operator dials the number shown in
                        // tvOperatorPhone.
                        operatorPhone = obj.data.leaderPhone

                    }

                    // Shows the server's failure message as received.
                    override fun backFail(code: Int, msg: String?) {
                        ToastUtil.showToast(context, msg)
                    }

                    // Shows the generic network-error string resource.
                    override fun backAbnormal(code: Int) {
                        ToastUtil.showToast(context, R.string.net_error)
                    }

                })
            isFirst = false
        }
    }

    /**
     * Logs at error level on every call and returns white as the state color.
     */
    override fun getStateColor(): Int {
        Log.e("color","无")
        return Color.WHITE
    }
}
