/*
 * Binds one settlement bill per row, showing remit status, amount, description and creation time.
 * The whole row is registered through holder.setClick.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterAccountListBinding
import com.callelio.vms.entity.SettlementEntity

class AccountListAdapter(context: Context, mDatas: List<SettlementEntity>?) :
    BaseAdapter<SettlementEntity, AdapterAccountListBinding>(context, mDatas) {

    override fun onBindHolder(holder: ViewHolder<AdapterAccountListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterAccountListBinding
        holder.setClick(binding.root)
        val entity = mDatas?.get(position)
        // A null entry skips all text updates, so a recycled row keeps whatever it showed before.
        entity?.apply {
            binding.tvStatus.text = remitStatusView
            // For example, an actualSettleAmount of 500.00 shows as "¥500.00".
            binding.tvSaleVolume.text = "¥$actualSettleAmount"
            binding.tvInfo.text=settlementBillDesc
            binding.tvTimeValue.text=createdAt

        }

    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterAccountListBinding {
        return AdapterAccountListBinding.inflate(inflater!!, parent, false)
    }
}
