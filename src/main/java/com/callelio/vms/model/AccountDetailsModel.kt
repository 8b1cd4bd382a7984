/*
 * Builds the settlement detail screen from a SettlementEntity passed in the intent extra "info".
 * It fills the header fields, then picks one of two list adapters by the entity's type and loads
 * rows for it. Type 1 fetches a single invoice summary by bill id; any other type fetches orders
 * by bill number. Everything runs from init in a fixed order, because the request callbacks write
 * into the adapters and need the entity. Tapping an order row opens OrderDetailsActivity.
 */
package com.callelio.vms.model

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.activity.OrderDetailsActivity
import com.callelio.vms.adapter.AccountDetailsListAdapter
import com.callelio.vms.adapter.AccountInvoiceDetailsListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityAccountDetailsBinding
import com.callelio.vms.entity.AccountDetailsData
import com.callelio.vms.entity.AccountDetailsRes
import com.callelio.vms.entity.OrderListRes
import com.callelio.vms.entity.SettlementEntity
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil

class AccountDetailsModel(binding: ActivityAccountDetailsBinding?, context: FragmentActivity?
): MyBaseModel<ActivityAccountDetailsBinding>(binding, context) {

    var normalTitleModel: NormalTitleModel? = null
    /**
     * This is set once in init and read again by initOrderList, so it must be assigned before that
     * call.
     */
    var settlementEntity: SettlementEntity? = null
    var accountDetailsListAdapter: AccountDetailsListAdapter? = null
    var accountInvoiceDetailsListAdapter: AccountInvoiceDetailsListAdapter? = null

    init {
        // The constructor accepts nulls, but init needs both binding and context, and throws if
        // either is missing.
        normalTitleModel = NormalTitleModel(binding!!.title, context!!)
        normalTitleModel?.setTitleText("结算明细")
        // The cast is to a non-null type, so a missing "info" extra throws here and the screen
        // does not build.
        settlementEntity = context.intent.getSerializableExtra("info") as SettlementEntity
        binding.tvStatus.text = settlementEntity?.remitStatusView
        binding.tvInfo.text = settlementEntity?.settlementBillDesc
        binding.tvTimeValue.text = settlementEntity?.createdAt
        binding.tvTotalVolume.text = "¥" + settlementEntity?.actualSettleAmount
        // Starts with no data; initOrderList fills it once the request succeeds.
        accountDetailsListAdapter = AccountDetailsListAdapter(context, null)
        accountDetailsListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick{
            override fun onClick(view: View?, position: Int) {
                val intent = Intent(context, OrderDetailsActivity::class.java)
                // The row's order number is read from the adapter's current list at the tapped
                // position. This listener belongs only to the order adapter, so it can fire only
                // when type is not 1.
                intent.putExtra("order_no", accountDetailsListAdapter?.getmDatas()?.get(position)
                    ?.orderNumber)
                startActivityAnim(intent)
            }
        })
        accountInvoiceDetailsListAdapter = AccountInvoiceDetailsListAdapter(context, null)
        // Both adapters exist, but only one is attached: type 1 shows the invoice list, and any
        // other value shows the order list.
        if (settlementEntity!!.type == 1) {
            binding.rvAccount?.adapter = accountInvoiceDetailsListAdapter
        } else {
            binding.rvAccount?.adapter = accountDetailsListAdapter
        }
        binding.rvAccount?.layoutManager = LinearLayoutManager(context)
        // Must run after both adapters are created, since its callbacks call setmDatas on them.
        initOrderList()
    }

    private fun initOrderList() {
        if (settlementEntity!!.type == 1) { //发票订单列表
            // Each of the three callbacks below dismisses this dialog, so it closes whatever the
            // outcome.
            showProgressDialog("正在加载")
            val params = HashMap<String, Any>()
            params["current"] = 1
            // Requests page 1 with up to 999 rows in one call; no later pages are fetched.
            params["size"] = 999
            params["settlementBillId"] = settlementEntity!!.id
            HttpUtil(UrlObject.BASEURL).getObjectBean(
                UrlObject.GETSUMMARY,
                params,
                AccountDetailsRes::class.java,
                object : HttpUtilInterface<AccountDetailsRes> {
                    override fun backSuccess(obj: AccountDetailsRes) {
                        cancelProgressDialog()
                        if (obj.data != null) {
                            val mdata: ArrayList<AccountDetailsData> = ArrayList()
                            // The summary endpoint returns one object, so it is wrapped in a
                            // one-item list and the adapter shows a single row. A null data field
                            // leaves the list empty.
                            mdata.add(obj.data)
                            accountInvoiceDetailsListAdapter?.setmDatas(mdata)
                            accountInvoiceDetailsListAdapter?.notifyDataSetChanged()
                        }

                    }

                    override fun backFail(code: Int, msg: String?) {
                        cancelProgressDialog()
                        ToastUtil.showToast(context, msg)
                    }

                    override fun backAbnormal(code: Int) {
                        cancelProgressDialog()
                        ToastUtil.showToast(
                            context,
                            context!!.getString(R.string.net_error) + code
                        )
                    }
                })
        } else { //订单列表
            showProgressDialog("正在加载")
            val params = HashMap<String, Any>()
            params["current"] = 1
            params["size"] = 999
            // This branch keys the query on settlementBillNumber, while the invoice branch uses
            // the bill id.
            params["settlementBillNumber"] = settlementEntity!!.settlementBillNumber
            HttpUtil(UrlObject.BASEURL).getObjectBean(
                UrlObject.GETORDERLIST,
                params,
                OrderListRes::class.java,
                object : HttpUtilInterface<OrderListRes> {
                    override fun backSuccess(obj: OrderListRes) {
                        cancelProgressDialog()
                        val mdata = obj.data.records
                        // A null or empty records list leaves the adapter as it was, which is
                        // initially no data.
                        if (mdata != null && mdata.size > 0) {
                            accountDetailsListAdapter?.setmDatas(mdata);
                            accountDetailsListAdapter?.notifyDataSetChanged()
                        }

                    }

                    override fun backFail(code: Int, msg: String?) {
                        cancelProgressDialog()
                        ToastUtil.showToast(context, msg)
                    }

                    override fun backAbnormal(code: Int) {
                        cancelProgressDialog()
                        ToastUtil.showToast(
                            context,
                            context!!.getString(R.string.net_error) + code
                        )
                    }
                })
        }
    }


    override fun getStateColor(): Int {
        return R.color.white
    }

    /**
     * The model handles no clicks itself; row taps go through the adapter listener.
     */
    override fun onClick(v: View?) {}
}
