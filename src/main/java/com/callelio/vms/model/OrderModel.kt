/*
 * Drives an order list screen: it sets the title, connects a paged RecyclerView to a
 * pull-to-refresh layout and a status tab bar, and fetches orders from the order-list endpoint ten
 * at a time. The first load, a pull-down refresh and each tab change all go through initOrderList,
 * which resets paging to page 1 and replaces the adapter data. Pulling up calls loadMore, which
 * asks for the next page and appends it. Both share the status and page fields, so a tab switch
 * also changes the filter for later load-more requests.
 */
package com.callelio.vms.model

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.activity.OrderDetailsActivity
import com.callelio.vms.adapter.OrderListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityOrderBinding
import com.callelio.vms.entity.OrderListRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class OrderModel(binding: ActivityOrderBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityOrderBinding>(binding, context) {

    var normalTitleModel: NormalTitleModel? = null
    /**
     * Sent as the status filter, or -1 to leave the status parameter out of the request; only the
     * tab listener changes it.
     */
    var status: Int = -1
    var orderListAdapter: OrderListAdapter? = null
    /**
     * Number of the last page merged into the list; initOrderList sets it to 1 and loadMore raises
     * it by one for each non-empty page.
     */
    var page = 0

    init {
        normalTitleModel = NormalTitleModel(binding!!.title, context!!)
        normalTitleModel?.setTitleText("订单管理")

        orderListAdapter = OrderListAdapter(context, null)
        orderListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
                val intent = Intent(context, OrderDetailsActivity::class.java)
                // The row is looked up in the adapter's current data, so the detail screen gets
                // the order number as shown after any refresh or appended page.
                intent.putExtra("order_no", orderListAdapter?.mDatas?.get(position)?.orderNumber)
                startActivityAnim(intent)
            }
        })
        binding.rvOrderList?.adapter = orderListAdapter
        binding.rvOrderList?.layoutManager = LinearLayoutManager(context)
        binding.srl?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initOrderList(true)
            }
        })
        binding.srl?.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        // This first load runs before the tab listener is attached and with status -1, so it lists
        // orders unfiltered.
        initOrderList(false)
        binding.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position maps to the order status filter; -1 means all orders
                when (binding?.tablayout?.selectedTabPosition) {
                    0 -> {
                        status = -1
                    }
                    1 -> {
                        status = 4
                    }
                    2 -> {
                        status = 5
                    }
                    3 -> {
                        status = 10
                    }
                    4 -> {
                        status = 9
                    }
                }
                // Every tab selection reloads page 1 with the progress dialog; a position outside
                // 0 to 4 leaves status unchanged, so the reload repeats the old filter.
                initOrderList(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        page = 1
    }

    /**
     * Only a non-refresh call shows and then dismisses the progress dialog, since a pull-down
     * refresh already shows its own header; every response branch calls finishRefresh.
     */
    private fun initOrderList(isrefresh: Boolean) {
        if (!isrefresh) {
            showProgressDialog("正在加载")
        }
        page = 1
        val params = HashMap<String, Any>()
        params["current"] = page
        if (status != -1) {
            params["status"] = status
        }
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.GETORDERLIST,
            params,
            OrderListRes::class.java,
            object : HttpUtilInterface<OrderListRes> {
                override fun backSuccess(obj: OrderListRes) {
                    if (!isrefresh) {
                        cancelProgressDialog()
                    }
                    // On a null or empty page the adapter keeps its old rows, but the list is
                    // hidden behind the empty layout until a later load returns data.
                    if (obj.data.records == null || obj.data.records.size <= 0) {
                        binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                        binding?.rvOrderList?.visibility = View.GONE
                    } else {
                        orderListAdapter?.mDatas = obj.data.records
                        orderListAdapter?.notifyDataSetChanged()
                        binding?.layoutNoOrder?.root?.visibility = View.GONE
                        binding?.rvOrderList?.visibility = View.VISIBLE
                    }
                    binding!!.srl.finishRefresh()
                }

                // A failure and an abnormal response both hide the list behind the empty layout,
                // even if rows from an earlier load are still in the adapter.
                override fun backFail(code: Int, msg: String?) {
                    if (!isrefresh) {
                        cancelProgressDialog()
                    }
                    ToastUtil.showToast(context, msg)
                    binding!!.srl.finishRefresh()
                    binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                    binding?.rvOrderList?.visibility = View.GONE
                }

                override fun backAbnormal(code: Int) {
                    if (!isrefresh) {
                        cancelProgressDialog()
                    }
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding!!.srl.finishRefresh()
                    binding?.layoutNoOrder?.root?.visibility = View.VISIBLE
                    binding?.rvOrderList?.visibility = View.GONE
                }

            })
    }

    /**
     * Requests page + 1 without changing page first, so after a failed or empty reply the next
     * pull-up asks for the same page again. Example: with page 1 loaded, this requests current 2,
     * and a non-empty reply appends its rows and sets page to 2.
     */
    private fun loadMore() {
        val params = HashMap<String, Any>()
        params["current"] = page + 1
        if (status != -1) {
            params["status"] = status
        }
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.GETORDERLIST,
            params,
            OrderListRes::class.java,
            object : HttpUtilInterface<OrderListRes> {
                override fun backSuccess(obj: OrderListRes) {
                    binding!!.srl.finishRefresh()
                    if (obj.data.records != null && obj.data.records.size > 0) {
                        // The rows are appended through a safe call, so if the adapter has no data
                        // list yet, nothing is added but page still advances.
                        orderListAdapter?.mDatas?.addAll(obj.data.records)
                        orderListAdapter?.notifyDataSetChanged()
                        page++
                    } else {
                        ToastUtil.showToast(context, "没有更多")
                    }
                    binding!!.srl.finishLoadmore()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                    binding!!.srl.finishLoadmore()
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, context?.getString(R.string.net_error) + code)
                    binding!!.srl.finishLoadmore()
                }

            })

    }

    override fun getStateColor(): Int {
        return -1
    }

    override fun onClick(v: View?) {
    }
}
