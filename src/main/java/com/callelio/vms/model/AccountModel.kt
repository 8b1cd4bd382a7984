/*
 * Drives the settlement-bill list screen: it wires a paged list with pull-to-refresh and
 * load-more, two radio filters, a keyword box and start and end date fields, then sends the filter
 * values to the settlement-bill endpoint. getList builds the query from the current status, type
 * and text fields and either replaces or appends adapter data, depending on the page the server
 * reports. The export button runs a second request with the same filters but no paging. That
 * request returns a file address, which download saves as a timestamped .xls file while a progress
 * dialog is shown. page, status and type are shared state that the listeners change and the
 * requests read.
 */
package com.callelio.vms.model

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.callelio.vms.R
import com.callelio.vms.activity.AccountDetailsActivity
import com.callelio.vms.adapter.AccountListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityAccountListBinding
import com.callelio.vms.entity.AccountRes
import com.callelio.vms.http.DownloadCommonHttp
import com.callelio.vms.http.DownloadCommonHttpCallback
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.BegPermissionsUtils
import com.callelio.vms.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Calendar

/**
 * Needs a non-null binding and context, because init dereferences both with !!.
 */
class AccountModel(binding: ActivityAccountListBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityAccountListBinding>(binding, context) {

    /**
     * The last page number the server confirmed, which load-more builds on.
     */
    var page=1
    var normalTitleModel: NormalTitleModel? = null
    var dialog: AlertDialog? = null
    var accountListAdapter: AccountListAdapter? = null
    /**
     * -1 means no status filter: getList and checkDownloadUrl leave remitStatus out entirely.
     */
    var status=0//0待结算，1已结算，-1全部
    /**
     * -1 means no type filter, so the "type" key is left out of the query.
     */
    var type=0//1帮卖，2投放总车主，-1全部
    init {
        // One dialog is reused for every export, and its message is replaced with the download
        // progress.
        dialog = AlertDialog.Builder(context).setMessage("").create()
        normalTitleModel = NormalTitleModel(binding!!.title, context!!).apply {
            setTitleText("结算单")
        }
        accountListAdapter= AccountListAdapter(context,null)
        binding.rvAccountList?.adapter=accountListAdapter
        binding.rvAccountList?.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.line)
        itemDecoration.setDrawable(drawable!!)
        binding.rvAccountList?.addItemDecoration(itemDecoration)
        // Uses position to index the adapter's current data list, so the list must match what is
        // on screen.
        accountListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick{
            override fun onClick(view: View?, position: Int) {
                val intent= Intent(context,AccountDetailsActivity::class.java)
                // The clicked record is passed as the "info" extra.
                intent.putExtra("info",accountListAdapter?.getmDatas()?.get(position))
                startActivityAnim(intent)
            }

        })
        // A refresh always asks for page 1, and a page-1 response replaces the list instead of
        // appending.
        binding.srl?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                getList(1)
            }

        })
        binding.srl?.setOnLoadmoreListener(object : OnLoadmoreListener{
            override fun onLoadmore(it: RefreshLayout) {
                // Asks for the next page; page itself only moves on with a successful response.
                getList(page + 1)
            }

        })
        // Only updates the filter field; the list is not reloaded until the next refresh or
        // search.
        binding?.rgSettle?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                status=when(checkedId){
                    R.id.rgSettleAll->-1
                    R.id.rgSettleNone->0
                    R.id.rgSettleAlready-> 1
                    else -> -1
                }
            }

        })
        binding?.rgSale?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                type=when(checkedId){
                    R.id.rgSaleAll->-1
                    R.id.rgSaleHelp->1
                    R.id.rgSalePost-> 2
                    else -> -1
                }
            }

        })
        // Checking these buttons fires the listeners above, so both filters start as -1.
        binding.rgSettle?.check(R.id.rgSettleAll)
        binding.rgSale?.check(R.id.rgSaleAll)
        // The first refresh goes through the OnRefreshListener, so the initial load is getList(1).
        binding.srl?.autoRefresh()
        bindListener(
            binding.startTime, binding.endTime, binding.search,binding.export
        )
        // Sets the "all" values again so the fields match the checked radio buttons, whatever the
        // listeners did.
        status=-1
        type=-1
    }

    /**
     * mPage is only sent to the server; the field page is set later from the server's reply, not
     * from this argument.
     */
    private fun getList(mPage: Int) {
        val map= HashMap<String,Any>()
        map["current"]=mPage
        if (status!=-1)
            map["remitStatus"]=status
        if (type!=-1)
            map["type"]=type
        // searchValue is always sent, even when empty, unlike the optional filters.
        map["searchValue"]=binding?.searchContent?.text?.trim().toString()
        // Appending 00:00:00 to the start and 23:59:59 to the end makes the range cover both whole
        // days.
        if (!binding?.startTime?.text?.trim().toString().isBlank())
            map["start"]=binding?.startTime?.text?.trim().toString()+" 00:00:00"
        if (!binding?.endTime?.text?.trim().toString().isBlank())
            map["end"]=binding?.endTime?.text?.trim().toString()+" 23:59:59"
        // The page size of 10 must match the records.size < 10 check in backSuccess.
        map["size"]=10
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SETTLEMENTBILL,
            map, AccountRes::class.java,
            object : HttpUtilInterface<AccountRes> {
                override fun backSuccess(obj: AccountRes) {
                    // The refresh and load-more indicators are both closed, because the same
                    // callback serves either gesture.
                    binding!!.srl.finishRefresh()
                    binding?.srl?.resetNoMoreData()
                    binding?.srl?.finishLoadmore(true)
                    binding?.num?.text=Html.fromHtml(String.format(context?.resources?.getString(R.string.settle_num)!!,obj.data.totalCount))
                    binding?.weight?.text=Html.fromHtml(String.format(context?.resources?.getString(R.string.settle_weight)!!,obj.data.totalWeight))
                    binding?.amount?.text=Html.fromHtml(String.format(context?.resources?.getString(R.string.settle_amount)!!,obj.data.totalAmount))
                    // Taking page from the reply keeps load-more in step with what was actually
                    // loaded. For example, after page 2 arrives, the next load-more asks for 3.
                    page=obj.data.pageSettlementBillDTO.current.toInt()
                    // Stops load-more on a short page or when total <= current. For example, 7
                    // records on a page means no more data; 10 records with current 2 and total 5
                    // allows another load.
                    if (obj.data.pageSettlementBillDTO.records.size<10||obj.data.pageSettlementBillDTO.total<=obj.data.pageSettlementBillDTO.current){
                        binding?.srl?.finishLoadmoreWithNoMoreData()
                    }
                    binding?.tvNoData?.visibility= View.GONE
                    // Page 1 replaces the data and shows tvNoData when it is empty; any other page
                    // appends its records to the existing list.
                    if (page==1)
                    {
                        accountListAdapter?.setmDatas(obj.data.pageSettlementBillDTO.records)
                        if (accountListAdapter?.getmDatas()!!.isEmpty())
                            binding?.tvNoData?.visibility = View.VISIBLE
                    }
                    else
                        accountListAdapter?.getmDatas()?.addAll(obj.data.pageSettlementBillDTO.records)
                    accountListAdapter?.notifyDataSetChanged()
                }

                // page is not changed here, so the next load-more asks again for the same page.
                override fun backFail(code: Int, msg: String) {
                    ToastUtil.showToast(context,msg)
                    binding?.srl?.finishLoadmore(false)
                    binding!!.srl.finishRefresh()
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding?.srl?.finishLoadmore(false)
                    binding!!.srl.finishRefresh()
                }

            })
    }


    /**
     * Uses the same filters as getList, without current and size. The reply is read as a raw
     * string because only its "data" field is needed.
     */
    private fun checkDownloadUrl(){
        val map= HashMap<String,Any>()
        if (status!=-1)
            map["remitStatus"]=status
        if (type!=-1)
            map["type"]=type
        map["searchValue"]=binding?.searchContent?.text?.trim().toString()
        if (!binding?.startTime?.text?.trim().toString().isBlank())
            map["start"]=binding?.startTime?.text?.trim().toString()+" 00:00:00"
        if (!binding?.endTime?.text?.trim().toString().isBlank())
            map["end"]=binding?.endTime?.text?.trim().toString()+" 23:59:59"
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SETTLEMENTBILLEXCEL,
            map, String::class.java,
            object : HttpUtilInterface<String> {
                override fun backSuccess(obj: String) {
                    // The "data" value is used as the address of the file to download.
                    val result = JSON.parseObject(obj).getString("data")
                    download(result)
                }

                override fun backFail(code: Int, msg: String) {
                    ToastUtil.showToast(context,msg)
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                }

            })
    }

    /**
     * The file name gets the current milliseconds so that repeated exports don't overwrite each
     * other.
     */
    private fun download(obj: String) {
        DownloadCommonHttp(context, null).doRequest(
            obj,
            "结算单" + System.currentTimeMillis()+".xls",
            object : DownloadCommonHttpCallback {
                // Every callback goes through runOnUiThread because it touches the dialog or shows
                // toasts.
                override fun onStart(path: String?, totalLength: Long) {
                    context?.runOnUiThread {
                        dialog?.show()
                    }

                }

                override fun onLoading(path: String?, currentLength: Long, totalLength: Long) {
                    context?.runOnUiThread {
                        // The percentage uses integer math, so 512 of 2048 bytes shows 25.
                        dialog?.setMessage("正在下载，已完成" + currentLength * 100 / totalLength)
                    }
                }

                // The dialog is closed before the saved path is shown to the user.
                override fun onFinish(path: String?) {
                    context?.runOnUiThread {
                        dialog?.dismiss()
                        ToastUtil.showToastTxt(context, "下载成功：地址" + path)
                    }


                }

                override fun requestFail(msg: String?) {
                    context?.runOnUiThread {
                        ToastUtil.showToast(context, msg)
                        dialog?.dismiss()
                    }

                }

                override fun saveFail(e: Exception?) {
                    context?.runOnUiThread {
                        dialog?.dismiss()
                        ToastUtil.showToast(context, e?.message)
                    }

                }

                override fun requestAbnormal(code: Int) {
                    context?.runOnUiThread {
                        ToastUtil.showToast(
                            context,
                            context!!.getString(R.string.net_error) + code
                        )
                        dialog?.dismiss()
                    }

                }

            })

    }


    /**
     * Adds no handling of its own; the result goes straight to the base class.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Dispatches the four views given to bindListener: search and export are handled first, and
     * any other view opens the date picker.
     */
    override fun onClick(v: View?) {
        v ?: return
        // autoRefresh leads to onRefresh and so to getList(1); setting page here only resets local
        // state.
        if (v.id == R.id.search) {
            page = 1
            binding?.srl?.autoRefresh()
            return
        }
        // The export only starts if the permission check passes at the time of the click;
        // otherwise nothing else happens here.
        if (v.id==R.id.export){
            if (BegPermissionsUtils.getInstance(context)
                    .checkPermissions(BegPermissionsUtils.UPDATE_PERMISSIONS_CODE)
            )
                checkDownloadUrl()
            return
        }
        // The picker opens on today's date, not on the date already in the field.
        var ca= Calendar.getInstance()
        var mYear=ca[Calendar.YEAR]
        var mMonth=ca[Calendar.MONTH]
        var mDay=ca[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            context!!,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                mYear=year
                mMonth=month
                mDay=dayOfMonth
                // DatePicker months start at 0, hence month+1. Parts are not zero-padded, so month
                // index 2 and day 5 give "-3-5".
                val mDate = "$year-${month+1}-$dayOfMonth"
                //更新日期
                if (v.id==R.id.startTime)
                    binding?.startTime?.setText(mDate)
                else if (v.id==R.id.endTime)
                    binding?.endTime?.setText(mDate)
            },
            mYear,
            mMonth,
            mDay
        ).also {
            // The negative button is replaced with a reset action that clears whichever date field
            // opened the picker, which removes that bound from later queries.
            it.setButton(DialogInterface.BUTTON_NEGATIVE,"重置",object : DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    if (v.id==R.id.startTime)
                        binding?.startTime?.setText(null)
                    else if (v.id==R.id.endTime)
                        binding?.endTime?.setText(null)
                }

            })
        }.show()
    }

    /**
     * Returns a color resource id, not a color value.
     */
    override fun getStateColor(): Int {
        return R.color.white
    }
}
