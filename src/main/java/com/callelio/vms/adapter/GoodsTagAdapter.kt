/*
 * Binds a list of SubCategory entries to tag rows that show each categoryName. The row at
 * selectedPos gets a bg_color background and theme_color text, and every other row is drawn white
 * with text_black text.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterGoodsTagBinding
import com.callelio.vms.entity.SubCategory

class GoodsTagAdapter(context: Context, mDatas: MutableList<SubCategory>?) :
    BaseAdapter<SubCategory, AdapterGoodsTagBinding>(context, mDatas) {

    /**
     * Index of the highlighted tag. It starts at 0, so the first tag is highlighted at first. A
     * change shows only on rows bound after it, because colors are set only in onBindHolder.
     */
    var selectedPos = 0

    override fun setBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): AdapterGoodsTagBinding {
        return AdapterGoodsTagBinding.inflate(inflater!!, parent, false)
    }


    override fun onBindHolder(holder: ViewHolder<AdapterGoodsTagBinding>?, position: Int) {
        val binding = holder?.binding as AdapterGoodsTagBinding
        binding.tvTag.text = mDatas?.get(position)?.categoryName
        holder.setClick(binding.root)

        if (selectedPos == position) {
            binding.tvTag.setBackgroundColor(context.resources.getColor(R.color.bg_color))
            binding.tvTag.setTextColor(context.resources.getColor(R.color.theme_color))
        } else {
            binding.tvTag.setBackgroundColor(context.resources.getColor(R.color.white))
            binding.tvTag.setTextColor(context.resources.getColor(R.color.text_black))

        }

    }
}
