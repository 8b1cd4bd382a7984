/*
 * Loads one order's details from the server, using the order number in the launching intent, and
 * fills the details screen with them. The constructor starts the request, sets up the title bar
 * and gives the goods list a vertical layout with a line divider. On success, the callback builds
 * the list adapter and sets texts, colours, icons and footer visibility from two codes:
 * handleStatus first, then status. Failures and abnormal responses only show a toast.
 */
package com.callelio.vms.model

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.callelio.vms.R
import com.callelio.vms.adapter.OrderGoodsListAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityOrderDetailsBinding
import com.callelio.vms.entity.OrderDetailsRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil

import java.util.HashMap

class OrderDetailsModel(binding: ActivityOrderDetailsBinding?, context: FragmentActivity?) : MyBaseModel<ActivityOrderDetailsBinding>(binding, context) {
    var orderGoodsListAdapter: OrderGoodsListAdapter? = null
    var normalTitleModel: NormalTitleModel? = null

    init {
        // The intent must carry an "order_no" string extra, because the value is handed to a
        // non-null parameter.
        var orderNo = context!!.intent.getStringExtra("order_no")
        initOrderDetails(orderNo)
        normalTitleModel = NormalTitleModel(binding!!.title, context)
        normalTitleModel!!.setTitleText("订单详情")
        //设置列表
        binding.rvGoodsList?.layoutManager = LinearLayoutManager(context)
        var itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.line)
        itemDecoration.setDrawable(drawable!!)
        binding.rvGoodsList?.addItemDecoration(itemDecoration)
    }

    override fun onClick(v: View?) {

    }

    private fun initOrderDetails(orderNo: String) {
        var params: HashMap<String, Any> = HashMap()
        params["orderNumber"] = orderNo
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.GETORDERDETAIL, params, OrderDetailsRes::class.java, object : HttpUtilInterface<OrderDetailsRes> {
            override fun backSuccess(obj: OrderDetailsRes) {
                // The adapter is created only here, so orderGoodsListAdapter stays null until a
                // request succeeds; the adapter gets handleStatus along with the item list.
                orderGoodsListAdapter = OrderGoodsListAdapter(context!!, obj.data.orderItemDTOList, obj.data.handleStatus)
                binding?.rvGoodsList?.adapter = orderGoodsListAdapter
                orderGoodsListAdapter?.notifyDataSetChanged()
                if (binding != null) {
                    binding?.tvOrderNumValue?.text = obj.data.orderNumber
                    binding?.tvStatus?.text = obj.data.statusView
                }
                binding?.tvSettlementStatus?.text = obj.data.handleStatusView
                binding?.tvTimeValue?.text = obj.data.createdAt
                // The amount is shown with a yuan sign in front, so 12.5 becomes "¥12.5".
                binding?.tvPriceValue?.text = "¥" + obj.data.totalSettlementAmount
                // handleStatus sets the footer visibility, the price label and the settlement text
                // colour; values other than 0, 1 and 2 leave these as the layout defines them.
                when (obj.data.handleStatus) {
                    0 -> {
                        binding?.clFooter?.visibility = View.GONE
                        binding?.tvSettlementStatus?.setTextColor(context!!.resources.getColor(R.color.red))
                    }
                    1 -> {
                        binding?.tvPriceName?.text = "结算金额"
                        binding?.clFooter?.visibility = View.VISIBLE
                        binding?.tvSettlementStatus?.setTextColor(context!!.resources.getColor(R.color.red))
                    }
                    2 -> {
                        binding?.tvPriceName?.text = "结算金额"
                        binding?.clFooter?.visibility = View.VISIBLE
                        binding?.tvSettlementStatus?.setTextColor(context!!.resources.getColor(R.color.blue))
                    }
                }
                // tvInfo is hidden first, so only status 9 shows it.
                binding?.tvInfo?.visibility = View.GONE
                // This runs after the handleStatus switch and can override it: status 9 replaces
                // the price label, and status 10 hides the footer even when handleStatus 1 or 2
                // showed it. Other status values get no icon.
                when(obj.data.status){
                    //待发货
                    4 -> setLeftTextIcon(binding?.tvStatus!!, R.mipmap.car_dfh)
                    //待收货
                    5 -> setLeftTextIcon(binding?.tvStatus!!, R.mipmap.car_yfh)
                    //退货单
                    9 -> {
                        binding?.tvInfo?.visibility = View.VISIBLE
                        setLeftTextIcon(binding?.tvStatus!!, R.mipmap.car_yth)
                        binding?.tvPriceName?.text = "退货金额"
                    }
                    10 -> binding?.clFooter?.visibility = View.GONE
                }



            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context, msg)
            }

            override fun backAbnormal(code: Int) {
                // The numeric code is appended directly after the net_error text.
                ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
            }
        })
    }

    fun setLeftTextIcon(tv: TextView, id: Int) {
        val drawable = context!!.resources.getDrawable(id)
        // Bounds are needed because setCompoundDrawables uses them; the icon goes on the left.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

}
