/*
 * Shows a paged list of change records for one SKU, whose id comes from the launching intent's
 * "id" extra. The constructor sets the title and adapter, then attaches the list and its divider.
 * It then loads the first page and registers pull-to-refresh and load-more listeners on srl.
 * initOrderList always asks for page 1 and replaces the adapter's rows, while loadMore asks for
 * page+1 and appends. The shared page field records the last page that returned rows, and an empty
 * first page swaps the list for the empty-state layout.
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.dsfwarehouse.base.BaseVariousAdapter
import com.callelio.vms.R
import com.callelio.vms.activity.WarehouseDetailsActivity
import com.callelio.vms.adapter.ProductInfoChangeAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityProductInfoChangeBinding
import com.callelio.vms.entity.ProductInfoChangeRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable

/**
 * 商品变动明细
 */
class ProductInfoChangeModel(binding: ActivityProductInfoChangeBinding?,context: FragmentActivity?) : MyBaseModel<ActivityProductInfoChangeBinding>(binding, context) {
    /**
     * Sent as "skuId" with every request; the !! below throws if the intent has no "id" string
     * extra.
     */
    var skuid=""
    var normalTitleModel: NormalTitleModel? = null
    var productInfoChangeAdapter : ProductInfoChangeAdapter?=null
    /**
     * Last page that returned rows; loadMore requests the page after it.
     */
    var page=0
    init{
        skuid=context!!.intent.getStringExtra("id")!!
        //头部
        normalTitleModel = NormalTitleModel(binding!!.title, context)
        if (normalTitleModel!=null){
            normalTitleModel!!.setTitleText("变动明细")
        }

        productInfoChangeAdapter= ProductInfoChangeAdapter(context,null)
        // Only taps on tv_go_details react; they open WarehouseDetailsActivity with the tapped
        // row's flag as "type" and its id as "id".
        if (productInfoChangeAdapter!=null){ productInfoChangeAdapter!!.onItemClick = (object : BaseVariousAdapter.OnItemClick {
            override fun onClick(view: View, position: Int) {
                when(view.id){
                    R.id.tv_go_details->{
                        val intent = Intent(context,WarehouseDetailsActivity::class.java)
                        // The cast picks the putExtra(String, Serializable) overload for flag.
                        intent.putExtra("type",productInfoChangeAdapter?.getmDatas()?.get(position)?.flag as Serializable?)
                        intent.putExtra("id",productInfoChangeAdapter?.getmDatas()?.get(position)?.id)
                        startActivityAnim(intent)
                    }
                }
            }
        })}

        binding.rvOrderList?.adapter = productInfoChangeAdapter
        binding.rvOrderList?.layoutManager= LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line)!!)
        binding.rvOrderList?.addItemDecoration(itemDecoration)

        // First load passes false, so a progress dialog is shown until a callback answers.
        initOrderList(false)

        //下拉刷新、上拉加载监听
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

        binding.layoutNoOrder?.msg?.text="您还没有商品变动明细"


        // initOrderList also sets page to 1, so the first load-more asks for current=2.
        page=1
    }
    override fun getStateColor(): Int {
        return Color.WHITE
    }

    /**
     * Loads page 1 and replaces the list; the dialog is shown only when isrefresh is false, and
     * each of the three callbacks cancels it under the same condition.
     */
    private fun initOrderList(isrefresh:Boolean){
        if (!isrefresh){
            showProgressDialog("正在加载")
        }
    // Resetting here makes load-more after a pull-to-refresh continue from page 2 instead of the
    // old position.
    page=1
        var map=java.util.HashMap<String,Any>()
        map["current"]=page
        map["skuId"]= skuid
        // Pages hold 10 records each.
        map["size"]=10

        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.SUPPLIERSKUSALEADJUSTLOG,map, ProductInfoChangeRes::class.java,object : HttpUtilInterface<ProductInfoChangeRes> {
            override fun backSuccess(obj: ProductInfoChangeRes) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                val data = obj.data
                // Only a page with at least one record counts as data; a null data throws here.
                if (data!!.pageAdjustLog != null&&data!!.pageAdjustLog.records!=null&& data!!.pageAdjustLog.records.size > 0) {

                    if (binding != null) {
                        if (binding!!.tvName != null) {
                            // For product "A" and sku "B" the header reads "A【B】"; it is set only
                            // when records exist.
                            binding!!.tvName.text = data!!.productSkuDTO.productName+"【${data!!.productSkuDTO.skuName}】"
                        }
                    }
                    if (productInfoChangeAdapter != null) {
                        // Replaces, not appends, so a refresh drops previously loaded pages.
                        productInfoChangeAdapter!!.setmDatas(data!!.pageAdjustLog.records)
                    }
                    if (productInfoChangeAdapter != null) {
                        productInfoChangeAdapter!!.notifyDataSetChanged()
                    }
                    if (binding != null) {
                        if (binding!!.layoutNoOrder != null && binding!!.layoutNoOrder.root != null) {
                            binding!!.layoutNoOrder.root.visibility = View.GONE
                        }
                    }
                    if (binding != null) {
                        if (binding!!.rvOrderList != null) {
                            binding!!.rvOrderList.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // No records: show the empty-state message and hide the list.
                    if (binding != null) {
                        if (binding!!.layoutNoOrder != null && binding!!.layoutNoOrder.root != null) {
                            binding!!.layoutNoOrder.root.visibility = View.VISIBLE
                        }
                    }
                    if (binding != null) {
                        if (binding!!.rvOrderList != null) {
                            binding!!.rvOrderList.visibility = View.GONE
                        }
                    }
                }
                // Every callback ends the refresh animation, including on the initial non-refresh
                // load.
                binding!!.srl.finishRefresh()
            }

            override fun backFail(code: Int, msg: String?) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                ToastUtil.showToast(context, msg)
                binding!!.srl.finishRefresh()
            }

            override fun backAbnormal(code: Int) {
                if (!isrefresh) {
                    cancelProgressDialog()
                }
                ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                binding!!.srl.finishRefresh()
            }
        })
    }

    /**
     * Appends the next page; no dialog is shown, and page advances only when rows arrive.
     */
    private fun loadMore(){

        var map=java.util.HashMap<String,Any>()
        map["current"]=page+1
        map["skuId"]= skuid
        map["size"]=10

        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.SUPPLIERSKUSALEADJUSTLOG,map, ProductInfoChangeRes::class.java,object : HttpUtilInterface<ProductInfoChangeRes> {
            override fun backSuccess(obj: ProductInfoChangeRes) {
                // Both finishRefresh here and finishLoadmore at the end run on success.
                binding!!.srl.finishRefresh()
                val data = obj.data
                if (data!!.pageAdjustLog != null&&data!!.pageAdjustLog.records!=null&& data!!.pageAdjustLog.records.size > 0) {

                    if (productInfoChangeAdapter != null) {
                        // Appending needs the adapter's list to exist and be mutable; with a null
                        // list the records are not shown, yet page still advances.
                        if (productInfoChangeAdapter!!.getmDatas() != null) {
                            (productInfoChangeAdapter!!.getmDatas() as MutableList).addAll(data!!.pageAdjustLog.records)
                        }
                    }
                    if (productInfoChangeAdapter != null) {
                        productInfoChangeAdapter!!.notifyDataSetChanged()
                    }
                    // Example: with page 2, the request asked for 3; once rows arrive page becomes
                    // 3, and the next call asks for 4.
                    page++
                } else {
                    // An empty page leaves page unchanged, so the next load-more asks for the same
                    // page again.
                    ToastUtil.showToast(context, "没有更多")
                }

                binding!!.srl.finishLoadmore()
            }

            override fun backFail(code: Int, msg: String?) {
                // Failure keeps page as it was, and the load-more footer is always finished.
                ToastUtil.showToast(context, msg)
                binding!!.srl.finishLoadmore()
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context, context?.getString(R.string.net_error) + code)
                binding!!.srl.finishLoadmore()
            }
        })
    }

    override fun onClick(v: View) {
    }
}
