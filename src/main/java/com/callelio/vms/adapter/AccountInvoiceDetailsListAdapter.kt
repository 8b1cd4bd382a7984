/*
 * Binds one invoice settlement record per row, with its settlement status text, a summary line and
 * a nested vertical list of its detail entries shown through InvoiceGoodsListAdapter. Unlike the
 * order list, rows register no click. The nested list gets a fresh layout manager and adapter on
 * each bind.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterAccountInvoiceDetailsListBinding
import com.callelio.vms.entity.AccountDetailsData

class AccountInvoiceDetailsListAdapter(context: Context, mDatas: List<AccountDetailsData>?) :
    BaseAdapter<AccountDetailsData, AdapterAccountInvoiceDetailsListBinding>(context, mDatas) {

    override fun onBindHolder(holder: ViewHolder<AdapterAccountInvoiceDetailsListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterAccountInvoiceDetailsListBinding
        // Throws if mDatas is null.
        val entity = mDatas?.get(position)!!
        binding.tvOrderStatus.text = entity.settlementStatusView
        // For example, skuCount 2 and settlementAmount 80 give "共2种商品,结算金额¥80".
        binding.tvInfo.text = "共" + entity.skuCount + "种商品,结算金额¥" + entity.settlementAmount
        // The row's detailList is passed straight to the nested adapter, so the inner list shows
        // whatever entries that list holds.
        val invoiceGoodsListAdapter =
            InvoiceGoodsListAdapter(context, entity.detailList)
        binding.rvGoodsList.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.line
            )!!
        )
        // recycled item views keep their decoration, so add it only once
        if (binding.rvGoodsList.itemDecorationCount == 0) {
            binding.rvGoodsList.addItemDecoration(dividerItemDecoration)
        }
        binding.rvGoodsList.adapter = invoiceGoodsListAdapter
    }

    /**
     * Sizes the drawable to its minimum dimensions before setting it, since setCompoundDrawables
     * draws nothing without bounds.
     */
    fun setLeftTextIcon(tv: TextView, id: Int) {
        var drawable = context.resources.getDrawable(id)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterAccountInvoiceDetailsListBinding {
        return AdapterAccountInvoiceDetailsListBinding.inflate(inflater!!, parent, false)
    }


}
