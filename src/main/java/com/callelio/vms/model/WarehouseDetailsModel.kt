/*
 * Drives the screen showing the details of one stock movement and its paged list of SKU rows. The
 * init block reads the record id and direction from the launching intent, sets up the title,
 * adapter and divider, and wires the refresh layout. It then calls initData to fill the header and
 * the first page. Pull-to-refresh goes to initList, which reloads page 1 without touching the
 * header, and load-more goes to loadMore, which appends the next page. All three post the same
 * three parameters to the same endpoint and share the page counter.
 */
package com.callelio.vms.model

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.adapter.WarehouseSkuAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityWarehouseDetailsBinding
import com.callelio.vms.entity.WarehouseInfoRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.GlideUtils
import com.callelio.vms.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class WarehouseDetailsModel(binding: ActivityWarehouseDetailsBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityWarehouseDetailsBinding>(binding, context) {

    /**
     * Sent as supplierAdjustLogId in every request. The launching intent must carry a non-null
     * "id" string extra, or the !! in init throws.
     */
    var id: String = ""
    /**
     * Read from the "type" int extra, defaulting to 0. A positive value selects the inbound
     * wording. In initData a negative value selects the outbound labels, while zero leaves the
     * header labels as laid out.
     */
    var type = 0
    var normalTitleModel: NormalTitleModel? = null
    var warehouseSkuAdapter: WarehouseSkuAdapter? = null

    /**
     * Highest page appended so far. loadMore requests page+1 and only advances it when that page
     * returned rows.
     */
    var page:Int = 0
    init {
        if (context != null) {
            id = context.intent.getStringExtra("id")!!
            type = context.intent.getIntExtra("type", 0)
        }
        // binding and context are dereferenced with !! here, so constructing this model with
        // either one null throws.
        normalTitleModel =NormalTitleModel(binding!!.title,context!!)
        // Only a positive type gets the inbound title, so both zero and negative types show the
        // outbound title.
        if(type>0){
            normalTitleModel?.setTitleText("入库明细")
        }else{
            normalTitleModel?.setTitleText("出库明细")
        }
        warehouseSkuAdapter = WarehouseSkuAdapter(context, null)
        binding.rvSkuList?.adapter = warehouseSkuAdapter
        binding?.rvSkuList?.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.line
            )!!
        )
        binding?.rvSkuList?.addItemDecoration(
            itemDecoration
        )
        // Refresh passes true so that initList skips the blocking progress dialog while the
        // layout's own refresh indicator is showing.
        binding.srl?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initList(true)
            }
        })
        binding.srl?.setOnLoadmoreListener(object : OnLoadmoreListener{
            override fun onLoadmore(refreshLayout: RefreshLayout?) {
              loadMore()
            }
        })
        // Loads page 1 together with the header fields. The page=1 that follows repeats the value
        // initData already set.
        initData()
        page =1

    }


    override fun onClick(v: View?) {

    }
    /**
     * Unlike initList, this also fills the header views from the response and sets the label texts
     * by direction.
     */
    private fun initData() {

        page =1
        val params = HashMap<String, Any>()
        params["current"]=page
        params["supplierAdjustLogId"]=id
        params["size"]=10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.OUTINBOUNDSDETAIL,params,WarehouseInfoRes::class.java,object :
            HttpUtilInterface<WarehouseInfoRes> {
            override fun backSuccess(obj: WarehouseInfoRes) {
                GlideUtils.setImageUrl(binding!!.ivPic,obj.data.images)
                binding!!.tvName.setText(obj.data.productName+"【"+obj.data.skuName+"】")
                binding!!.tvTotalAmountValue.setText(obj.data.enterCount.toString())
                binding!!.tvTotalWeightValue.setText("${obj.data.enterWeight}公斤")
                binding!!.tvNumberValue.setText(obj.data.outInNo)
                binding!!.tvTimeValue.setText(obj.data.enterAt)
                if(type>0){
                    binding!!.tvTotalAmountName.setText("入库总数量：")
                    binding!!.tvTotalWeightName.setText("入库总重量：")
                    binding!!.tvNumberName.setText("入库编号：")
                }else if(type<0){
                    binding!!.tvTotalAmountName.setText("出库总数量：")
                    binding!!.tvTotalWeightName.setText("出库总重量：")
                    binding!!.tvNumberName.setText("出库编号：")
                }
                // An empty or null first page hides the whole refresh layout, which also removes
                // pull-to-refresh and load-more from the screen.
                if(obj.data.skuStocksPageList.records!=null&&obj.data.skuStocksPageList.records.size>0){
                    warehouseSkuAdapter?.setmDatas(obj.data.skuStocksPageList.records)
                    warehouseSkuAdapter?.notifyDataSetChanged()
                }else{
                    binding?.srl?.visibility = View.GONE
                }
                binding!!.srl.finishRefresh()
            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context,msg)
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context,context!!.getString(R.string.net_error)+code)
            }

        })

    }
    /**
     * isrefresh is false only for a caller that wants the progress dialog. Each callback cancels
     * the dialog under the same condition, so a dialog is only dismissed when it was shown.
     */
    private fun initList(isrefresh:Boolean) {
        if(!isrefresh) {
            showProgressDialog("正在加载")
        }
        // Resetting to 1 makes the next loadMore request page 2 again, even if earlier pages had
        // been appended.
        page =1
        val params = HashMap<String, Any>()
        params["current"]=page
        params["supplierAdjustLogId"]=id
        params["size"]=10
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.OUTINBOUNDSDETAIL,params,WarehouseInfoRes::class.java,object :
            HttpUtilInterface<WarehouseInfoRes> {
            override fun backSuccess(obj: WarehouseInfoRes) {
                if(!isrefresh) {
                    cancelProgressDialog()
                }
                // The adapter's list is replaced only when rows come back, so an empty reply
                // leaves the previously shown rows in place.
                if(obj.data.skuStocksPageList.records!=null&&obj.data.skuStocksPageList.records.size>0){
                    warehouseSkuAdapter?.setmDatas(obj.data.skuStocksPageList.records)
                    warehouseSkuAdapter?.notifyDataSetChanged()
                }
                binding!!.srl.finishRefresh()
                binding!!.srl.finishRefresh()
            }

            override fun backFail(code: Int, msg: String?) {
                if(!isrefresh) {
                    cancelProgressDialog()
                }
                ToastUtil.showToast(context,msg)
                binding!!.srl.finishRefresh()
            }

            override fun backAbnormal(code: Int) {
                if(!isrefresh) {
                    cancelProgressDialog()
                }
                ToastUtil.showToast(context,context!!.getString(R.string.net_error)+code)
                binding!!.srl.finishRefresh()
            }

        })

    }


    /**
     * It does not reset page and does not touch the header, so it relies on initData or initList
     * having loaded page 1 first.
     */
    private fun loadMore() {

        val params = HashMap<String, Any>()
        // With page = 1 this asks for page 2 with size 10, which covers rows 11 to 20.
        params["current"]=page+1
        params["size"]=10
        params["supplierAdjustLogId"]=id
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.OUTINBOUNDSDETAIL,params,WarehouseInfoRes::class.java,object:
            HttpUtilInterface<WarehouseInfoRes> {
            override fun backSuccess(obj: WarehouseInfoRes) {
                binding!!.srl.finishRefresh()
                if(obj.data.skuStocksPageList.records!=null&&obj.data.skuStocksPageList.records.size>0){
                    // The rows are appended to the adapter's existing list rather than replacing
                    // it, so earlier pages stay visible.
                    warehouseSkuAdapter?.getmDatas()?.addAll(obj.data.skuStocksPageList.records)
                    warehouseSkuAdapter?.notifyDataSetChanged()
                    // The counter only advances on a non-empty page. After an empty reply, or
                    // after either failure callback, the next load-more retries the same page
                    // number.
                    page += 1
                }else{
                    // An empty page is treated as the end of the data. The user sees a toast, and
                    // finishLoadmore still runs below so the footer stops spinning.
                    ToastUtil.showToast(context,"没有更多")
                }
                binding!!.srl.finishLoadmore()
            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context,msg)
                binding!!.srl.finishLoadmore()
            }

            // Uses context?. here, where the other failure handlers use context!!. The message is
            // the net_error string followed by the numeric code.
            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context,context?.getString(R.string.net_error)+code)
                binding!!.srl.finishLoadmore()
            }

        })

    }

}
