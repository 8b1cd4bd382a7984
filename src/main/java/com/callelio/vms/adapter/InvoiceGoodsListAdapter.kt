/*
 * Binds account detail entities to order-goods rows. The unit price and line total are formatted
 * with two decimals, and their integer digits are enlarged with a size span. Each row also shows
 * inbound count, weight, name and image. On every bind, the total-price and weight views are made
 * visible and the tag is hidden.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterOrderGoodsListBinding
import com.callelio.vms.entity.AccountDetailsEntity
import com.callelio.vms.utils.DimensUtils
import com.callelio.vms.utils.GlideUtils

import java.util.Locale

class InvoiceGoodsListAdapter(
    context: Context,
    mDatas: MutableList<AccountDetailsEntity>
) : BaseAdapter<AccountDetailsEntity, AdapterOrderGoodsListBinding>(context, mDatas) {

    override fun setBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): AdapterOrderGoodsListBinding {
        return AdapterOrderGoodsListBinding.inflate(inflater!!, parent, false)
    }


    override fun onBindHolder(
        holder: ViewHolder<AdapterOrderGoodsListBinding>?,
        position: Int
    ) {
        val binding = holder?.binding as AdapterOrderGoodsListBinding
        holder.setClick(binding.root)
        val entity = mDatas?.get(position)
        entity?.let {
            // Locale.ROOT keeps the decimal separator a dot so indexOf can find it. For example,
            // 12.5 gives "¥12.50/", the dot is at index 3, and the span over 1..3 enlarges only
            // "12" to 18dp converted to pixels.
            val p = String.format(Locale.ROOT, "%.2f", it.settlementPrice)
            val sb = SpannableString("¥" + p + "/")
            val dot = sb.indexOf(".")
            sb.setSpan(
                AbsoluteSizeSpan(DimensUtils.dip2px(context, 18f)),
                1,
                dot,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvPrice.text = sb

            binding.tvNumValue.text = "${it.actualInboundCount}"
            binding.tvWeight.text = "共" + it.actualInboundTotalWeight
            binding.tvName.text = "${it.productName}【${it.skuName}】"
            GlideUtils.setImageUrl(binding.ivPic, it.images)
            binding.tvTotalPrice.visibility = View.VISIBLE
            binding.tvWeight.visibility = View.VISIBLE
            binding.tvWeightUnit.visibility = View.VISIBLE

            // If formatting or the span throws here, the exception is dropped and tvTotalPrice
            // keeps the text it already had.
            try {
                // Uses the same two-decimal format as the unit price but with no trailing slash;
                // for example, 25 gives "¥25.00" with "25" enlarged.
                val p = String.format(Locale.ROOT, "%.2f", it.settlementAmount)
                val sb = SpannableString("¥" + p)
                val dot = sb.indexOf(".")
                sb.setSpan(
                    AbsoluteSizeSpan(DimensUtils.dip2px(context, 18f)),
                    1,
                    dot,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvTotalPrice.text = sb

            } catch (e: Exception) {

            }

            binding.tvTag.visibility = View.GONE


        }


    }

}
