/*
 * Fills one sales ranking row per product. Each row shows a two-digit rank, a sales figure whose
 * kind depends on the type set through setType, the name, the picture and an HTML detail line that
 * the row's label toggles open. setType returns the adapter, so it can be chained after the
 * constructor. It should be called before rows bind, because onBindHolder reads it on every bind.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterSaleRankingBinding
import com.callelio.vms.entity.RankingListEntity
import com.callelio.vms.utils.GlideUtils

class RankingListAdapter(cxt: Context, datas: MutableList<RankingListEntity>?) : BaseAdapter<RankingListEntity, AdapterSaleRankingBinding>(cxt, datas) {
    /**
     * 1 shows units sold; any other value shows the sales amount.
     */
    private var type = 1
    fun setType(type: Int): RankingListAdapter{
        this.type = type
        return this
    }

    override fun onBindHolder(holder: ViewHolder<AdapterSaleRankingBinding>?, position: Int) {
        val binding = holder?.binding as AdapterSaleRankingBinding
        holder.setClick(binding.root)
        val num = position + 1
        // Ranks below ten get a leading zero: position 0 gives "01", position 9 gives "10".
        binding.tvNum.text = if(num > 9) "$num" else "0$num"
        val data = mDatas?.get(position)
        if(type == 1) binding.tvSaleVolume.text = "已销售${data?.saleCount}件"
        else binding.tvSaleVolume.text = "已销售¥${data?.saleSum}"
        binding.tvName.text = data?.productName
        val hint = context.resources.getString(R.string.rank_hint)
        // The five values fill rank_hint's placeholders in this order, so reordering either side
        // puts figures under the wrong labels.
        val str = String.format(hint, data?.remitCount, data?.remitWeight, data?.notRemitCount, data?.notRemitWeight, data?.actualStockCount)
        binding.tvMore.text = Html.fromHtml(str)
        // Tapping the label row flips the checkbox and shows or hides the detail text with it.
        // Each bind starts collapsed, so a recycled row does not keep another product's state.
        binding.checkbox.isChecked = false
        binding.tvMore.visibility = View.GONE
        binding.checkboxL.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            binding.tvMore.visibility = if(binding.checkbox.isChecked) View.VISIBLE else View.GONE
        }
        GlideUtils.setImageUrl(binding.ivPic, data?.images)
    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterSaleRankingBinding {
        return AdapterSaleRankingBinding.inflate(inflater!!, parent, false)
    }
}
