/*
 * Drives the invoice list screen: it binds a paged RecyclerView with pull-to-refresh and
 * load-more, fetches pages of InvoiceListRes records from the INVOICELIST endpoint, and shows an
 * empty-state layout when nothing comes back. initOrderList resets to page 1 and replaces the
 * adapter data, while loadMore asks for page + 1 and appends, moving page forward only when
 * records arrive. A broadcast receiver is registered in init and unregistered in onDestroy; after
 * a cancellation elsewhere it either updates one row or reloads the whole list. The first load
 * waits for the first onResume, gated by isFirst.
 */
package com.callelio.vms.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.activity.InvoiceDetailsActivity
import com.callelio.vms.adapter.InvoiceListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.FragmentInvoiceBinding
import com.callelio.vms.entity.InvoiceListRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil

class InvoiceModel(binding: FragmentInvoiceBinding?, context: FragmentActivity?): MyBaseModel<FragmentInvoiceBinding>(binding, context) {
    /**
     * Sent as the status query parameter on every list and load-more request; setting it to -1
     * leaves the parameter out.
     */
    var status = 4//订单状态

    /**
     * 订单取消后通知修改状态的广播接收器
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // With a position extra, the matching row is updated in place to status 3 and the
        // cancelled label. Without one (default -1), the list is reloaded from page 1 with no
        // loading dialog. The position indexes mDatas as it stands, and it is the same index that
        // the item click puts into the details intent.
        override fun onReceive(context: Context, intent: Intent) {
            val pos = intent.getIntExtra("position", -1)
            if (pos != -1){
                invoiceListAdapter?.mDatas?.get(pos)?.inboundStatus = 3
                invoiceListAdapter?.mDatas?.get(pos)?.inboundStatusView = "已取消"
                invoiceListAdapter?.notifyDataSetChanged()
            }else{
                initOrderList(true)
            }

        }

    }
    var invoiceListAdapter:InvoiceListAdapter? = null
    /**
     * Last page number that has been loaded. loadMore requests page + 1 and only increments page
     * after a non-empty response, so an empty or failed load-more asks for the same page again
     * next time.
     */
    var page = 0 //页数

    init {
        //订单列表
        invoiceListAdapter = InvoiceListAdapter(context!!, null)
        invoiceListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(v: View?, position: Int) {
                val intent = Intent(context, InvoiceDetailsActivity::class.java)
                val data = invoiceListAdapter?.mDatas?.get(position)
                // The position extra travels with the details screen, so a later cancel broadcast
                // can name this row.
                intent.putExtra("info", data).putExtra("position",position)
                startActivityAnim(intent)
            }
        })
        binding?.rvOrderList?.adapter = invoiceListAdapter
        binding?.rvOrderList?.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line)!!)
        binding?.rvOrderList?.addItemDecoration(itemDecoration)

        // Pull-to-refresh goes through initOrderList(true), which resets page to 1 and skips the
        // progress dialog.
        binding?.srl?.setOnRefreshListener { refreshLayout -> initOrderList(true) }
        binding?.srl?.setOnLoadmoreListener { refreshLayout -> loadMore() }

        binding?.layoutNoOrder?.msg?.text = "您还没有发货单呦"
        // Senders must hold the app's signature permission, so no other app can send a position.
        context.registerReceiver(mReceiver, IntentFilter("invoice_cancel_notify"), "com.callelio.vms.permission.INVOICE_CANCEL", null)
        page = 1
    }

    override fun onResume() {
        super.onResume()
        // isFirst holds back the first fetch until the screen is first shown; later resumes keep
        // the current list instead of reloading it.
        if (isFirst){
            initOrderList(false)
            isFirst = false
        }
    }

    /**
     * 订单列表
     *
     * @param isrefresh 是否为刷新（为true时不显示加载框）
     */
    private fun initOrderList(isrefresh: Boolean) {
        if (!isrefresh) {
            showProgressDialog("正在加载")
        }
        page = 1
        val params = HashMap<String, Any>()
        params["current"] = page
        // For example, the default status 4 sends current=1, status=4, size=10.
        if (status != -1) {
            params["status"] = status
        }
        params["size"] =  10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.INVOICELIST,params, InvoiceListRes::class.java, object : HttpUtilInterface<InvoiceListRes>{
            override fun backSuccess(obj: InvoiceListRes) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                // A null or empty records list shows the no-order layout and hides cv, without
                // touching the adapter data.
                if (obj.data.records != null && obj.data.records.size > 0){
                    invoiceListAdapter?.mDatas = obj.data.records
                    invoiceListAdapter?.notifyDataSetChanged()
                    binding?.layoutNoOrder?.root?.visibility = View.GONE
                    binding?.cv?.visibility = View.VISIBLE
                }else{
                    binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                    binding?.cv?.visibility = View.GONE
                }
                // finishRefresh is called on every callback path, so the refresh indicator stops
                // whether the request succeeds, fails or errors.
                binding!!.srl.finishRefresh()
            }

            override fun backFail(code: Int, msg: String?) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                // Failures and abnormal responses both show the empty-state layout, so apart from
                // the toast they look the same as an empty result.
                ToastUtil.showToast(context, msg)
                binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                binding?.cv?.visibility = View.GONE
                binding!!.srl.finishRefresh()
            }

            override fun backAbnormal(code: Int) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                // The toast appends the numeric code directly after the net_error string.
                ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                binding?.cv?.visibility = View.GONE
                binding!!.srl.finishRefresh()
            }

        })
    }

    override fun onClick(v: View?) {
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        val params = HashMap<String, Any>()
        params["current"] = page+1
        if (status != -1) {
            params["status"] = status
        }
        params["size"] =  10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.INVOICELIST,params, InvoiceListRes::class.java, object : HttpUtilInterface<InvoiceListRes>{
            override fun backSuccess(obj: InvoiceListRes) {
                binding!!.srl.finishRefresh()
                if (obj.data.records != null && obj.data.records.size > 0){
                    // Appends to the existing list. With page 1 loaded, the first load-more asks
                    // for current=2 and on success sets page to 2.
                    invoiceListAdapter?.mDatas?.addAll(obj.data.records)
                    invoiceListAdapter?.notifyDataSetChanged()
                    page += 1
                }else{
                    ToastUtil.showToast(context, "没有更多")
                }
                binding!!.srl.finishLoadmore()
            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context, msg)
                // Failures leave page unchanged and only stop the load-more indicator.
                binding!!.srl.finishLoadmore()
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context, context?.getString(R.string.net_error)+code)
                binding!!.srl.finishLoadmore()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in init, so the receiver does not outlive this
        // model.
        context?.unregisterReceiver(mReceiver)
    }

    /**
     * @return 顶部标题文字的颜色
     */
    override fun getStateColor(): Int {
        // A fixed colour value is returned with no lookup, whatever the screen state.
        return -1
    }
}
