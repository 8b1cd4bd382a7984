/*
 * Backs the shipment-bill details screen: it reads the bill passed in the launching intent, fills
 * the header views and a record list, and lets a pending bill be cancelled. The init block binds
 * the header, builds the list adapter and then requests the records. Tapping the cancel button on
 * a pending bill opens a confirmation dialog. Confirming sends the cancel request, greys out the
 * button and broadcasts the bill's list position so another screen can update its row.
 */
package com.callelio.vms.model

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.adapter.InvoiceDetailsListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityInvoiceDetailsBinding
import com.callelio.vms.entity.InvoiceDetailsRes
import com.callelio.vms.entity.InvoiceListEntity
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import java.util.HashMap

class InvoiceDetailsModel(binding: ActivityInvoiceDetailsBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityInvoiceDetailsBinding?>(binding, context) {

    var normalTitleModel: NormalTitleModel? = null
    /**
     * Read from the "info" intent extra; the cast throws if that extra is missing or of another
     * type.
     */
    var info: InvoiceListEntity? = null
    /**
     * Stays -1 when the launcher passed no "position"; it is sent back unchanged in the cancel
     * broadcast.
     */
    var position = -1
    /**
     * Used as the path suffix for the cancel request and as the dispatchBillId filter for the
     * record list.
     */
    var id: String? = null
    override fun getStateColor(): Int {
        return R.color.white
    }

    override fun onClick(v: View?) {
    }

    var invoiceDetailsListAdapter: InvoiceDetailsListAdapter? = null

    init {
        normalTitleModel = NormalTitleModel(binding!!.title, context!!)
        normalTitleModel?.setTitleText("发货详情")
        info = context.getIntent().getSerializableExtra("info") as InvoiceListEntity
        position = context.getIntent().getIntExtra("position", -1)
        id = info?.id
        binding.tvStatus.text =
            info?.inboundStatusView
        binding.tvNumberValue.text =
            info?.dispatchBillNumber
        binding.tvTimeValue.text =
            info?.createdAt
        // Shows an empty string instead of null while the bill has no inbound time.
        binding.tvInTimeValue.text =
            if (info?.inboundAt == null) "" else info?.inboundAt
        binding.tvWarehouseName.text =
            info?.warehouseName
        // The adapter starts with no data and is filled later by initOrderList; inboundStatus is
        // forced non-null here, so a bill without a status throws.
        invoiceDetailsListAdapter = InvoiceDetailsListAdapter(
            context, null,
            info?.inboundStatus!!
        )
        invoiceDetailsListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
            }
        })
        // Status 1 shows an active blue cancel button, status 3 shows a grey already-cancelled
        // label, and every other status hides the button.
        if (info?.inboundStatus == 1 || info?.inboundStatus == 3) {
            binding.cancel.visibility = View.VISIBLE
            binding.cancel.text =
                if (info?.inboundStatus == 1) "取消发货单" else "该发货单已取消"
            binding.cancel.setBackgroundColor(
                context.resources.getColor(
                    if (info?.inboundStatus == 1) R.color.blue else R.color.gray_stroke
                )
            )
            binding.cancel.setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    // Only status 1 opens the dialog, so the grey status-3 label ignores taps.
                    if (info != null && info?.inboundStatus == 1) {
                        cancelStatus(info?.skuCount, info?.sumCount)
                    }
                }
            })
        } else {
            binding.cancel.visibility = View.GONE
        }
        binding.rvAccount?.adapter = invoiceDetailsListAdapter
        binding.rvAccount?.layoutManager =
            LinearLayoutManager(context)
        // Runs last so that the adapter already exists when the request's callback fills it.
        initOrderList()
    }

    private fun cancelStatus(skuCount: Int?, sumCount: Int?) {
        // The dialog message states the SKU and item counts taken from the bill. Confirming uses
        // the negative button, which sends the request; the positive button only closes the
        // dialog.
        AlertDialog.Builder(context)
            .setMessage("您将要取消" + skuCount + "种商品，共计" + sumCount + "件" +
                    "\n取消发货单后，您无需发货，但是也不再与您进行结算。")
            .setNegativeButton(
                "确认取消发货单"
            ) { dialogInterface, i ->
                cancelStatusCommit()
            }.setPositiveButton(
                "再想想",
                null
            ).show()
    }

    private fun cancelStatusCommit() {
        showProgressDialog("正在加载")
        val params = HashMap<String, Any>()
        // Sends an empty parameter map; the bill id is carried only in the request path.
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.INVOICEDETIALSCANCEL + id!!, params,
            String::class.java, object : HttpUtilInterface<String?> {
                override fun backSuccess(emptyRes: String?) {
                    cancelProgressDialog()
                    binding?.tvStatus?.text = "该发货单已取消"
                    binding?.cancel?.text = "该发货单已取消"
                    binding?.cancel?.setBackgroundColor(context?.resources!!.getColor(R.color.gray_stroke))
                    // The bill's status field is not changed after cancelling, so removing the
                    // listener is what keeps the button from firing again.
                    binding?.cancel?.setOnClickListener(null)
                    // Passes the position received at launch (for example 4, or -1 if none was
                    // given) so the receiver can locate the cancelled row.
                    context?.sendBroadcast(
                        Intent("invoice_cancel_notify")
                            .putExtra("position", position)
                    )
                }

                override fun backFail(erroCode: Int, msg: String?) {
                    cancelProgressDialog()
                    // The progress dialog is dismissed on every outcome before the message is
                    // shown.
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(erroCode: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(
                        context, context!!.getString(R.string.net_error) + erroCode
                    )
                }
            })
    }

    private fun initOrderList() {
        showProgressDialog("正在加载")
        val params = HashMap<String?, Any>()
        // Asks for page 1 with a page size of 999, so a single request is expected to return every
        // record of the bill.
        params["current"] = 1
        params["size"] = 999
        params["dispatchBillId"] = id!!
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.INVOICEDETIALSLIST,
            params,
            InvoiceDetailsRes::class.java,
            object : HttpUtilInterface<InvoiceDetailsRes> {
                override fun backSuccess(obj: InvoiceDetailsRes) {
                    cancelProgressDialog()
                    // An empty or null record list leaves the adapter without data, so the list
                    // shows no rows.
                    if (obj.getData()
                            .getRecords() != null && obj.getData()
                            .getRecords().size > 0
                    ) {
                        invoiceDetailsListAdapter?.setmDatas(obj.getData().getRecords())
                        invoiceDetailsListAdapter?.notifyDataSetChanged()
                    }
                }

                override fun backFail(erroCode: Int, msg: String?) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(erroCode: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(
                        context,
                        context!!.getString(R.string.net_error) + erroCode
                    )
                }
            })
    }

}
