/*
 * Binds one product per row with its image, a name joined from product and SKU names, and an add
 * button. The button is styled by joinStatus, and only status 1 leaves it clickable. The button
 * click is registered through holder.setClick.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterAddGoodsListBinding
import com.callelio.vms.entity.SrmProductEntity
import com.callelio.vms.utils.GlideUtils

class AddGoodsListAdapter(context: Context, mDatas: List<SrmProductEntity>?) :
    BaseAdapter<SrmProductEntity, AdapterAddGoodsListBinding>(context, mDatas) {

    override fun onBindHolder(holder: ViewHolder<AdapterAddGoodsListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterAddGoodsListBinding
        // Throws if mDatas is null.
        val entity = mDatas!![position]
        holder.setClick(binding.tvAdd)
        binding.tvAdd.text = entity.joinStatusView
        // For example, productName "A" and skuName "B" give "A【B】".
        binding.tvName.text = entity.productName+"【"+entity.skuName+"】"
        GlideUtils.setImageUrl(binding.ivPic, entity.images)
        // Any joinStatus other than 1, 2 or 3 leaves the background, colour and clickability the
        // recycled row had.
        when (entity.joinStatus) {
            1 -> {
                binding.tvAdd.setBackgroundResource(R.drawable.btn_add_sale)
                binding.tvAdd.setTextColor(context.resources.getColor(R.color.theme_color))
                binding.tvAdd.isClickable=true
            }
            // Statuses 2 and 3 share the same grey, non-clickable style. Only the joinStatusView
            // text differs between them.
            2 -> {
                binding.tvAdd.setBackgroundResource(R.drawable.btn_already_sale)
                binding.tvAdd.setTextColor(context.resources.getColor(R.color.text_gray))
                binding.tvAdd.isClickable=false
            }
            3 -> {
                binding.tvAdd.setBackgroundResource(R.drawable.btn_already_sale)
                binding.tvAdd.setTextColor(context.resources.getColor(R.color.text_gray))
                binding.tvAdd.isClickable=false
            }
        }
    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterAddGoodsListBinding {
        return AdapterAddGoodsListBinding.inflate(inflater!!, parent, false)
    }
}
