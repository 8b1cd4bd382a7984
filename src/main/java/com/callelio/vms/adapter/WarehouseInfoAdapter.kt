/*
 * Shows a list of warehouses, with each row giving the warehouse's name over its city name. Taps
 * on a row go through the base adapter's setClick.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterWarehouseListBinding
import com.callelio.vms.entity.WarehouseEntity

class WarehouseInfoAdapter(cxt: Context, datas: MutableList<WarehouseEntity>?) : BaseAdapter<WarehouseEntity, AdapterWarehouseListBinding>(cxt, datas) {

    override fun onBindHolder(holder: ViewHolder<AdapterWarehouseListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterWarehouseListBinding
        holder.setClick(binding.root)
        binding.tvName.text = mDatas?.get(position)?.wareroomName
        binding.tvInfo.text = mDatas?.get(position)?.citiesName
    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterWarehouseListBinding {
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // row itself.
        return AdapterWarehouseListBinding.inflate(inflater!!, parent, false)
    }
}
