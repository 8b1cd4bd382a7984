/*
 * Lists SKU stock entries, each row showing the box number and the single weight followed by the
 * kilogram unit. Taps on the row are handed to setClick.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterWarehouseSkuListBinding
import com.callelio.vms.entity.SkuStockEntity

class WarehouseSkuAdapter(cxt: Context, datas: MutableList<SkuStockEntity>?) : BaseAdapter<SkuStockEntity, AdapterWarehouseSkuListBinding>(cxt, datas) {
    override fun onBindHolder(holder: ViewHolder<AdapterWarehouseSkuListBinding>?, position: Int) {
        // The cast throws on a null holder, so holder can be used unchecked in the lines below.
        val binding = holder?.binding as AdapterWarehouseSkuListBinding
        binding.tvNumber.text = mDatas?.get(position)?.boxNum
        holder.setClick(binding.root)
        binding.tvWeight.text = "${mDatas?.get(position)?.singleWeight}公斤"
    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterWarehouseSkuListBinding {
        return AdapterWarehouseSkuListBinding.inflate(inflater!!, parent, false)
    }
}
