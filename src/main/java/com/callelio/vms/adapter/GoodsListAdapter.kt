/*
 * Binds one supplier SKU per row, with a price whose integer part is enlarged, a name joined from
 * product and SKU names, an image, and a sale tag plus shadow overlay chosen from saleStatus and
 * saleWay. The whole row is registered through holder.setClick. The tag is coloured by tinting its
 * background drawable, not by swapping resources.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterGoodsListBinding
import com.callelio.vms.entity.SupplierProductSkuEntity
import com.callelio.vms.utils.DimensUtils
import com.callelio.vms.utils.GlideUtils

class GoodsListAdapter(context: Context, mDatas: List<SupplierProductSkuEntity>?) :
    BaseAdapter<SupplierProductSkuEntity, AdapterGoodsListBinding>(context, mDatas) {

    override fun onBindHolder(holder: ViewHolder<AdapterGoodsListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterGoodsListBinding
        val entity = mDatas!![position]
        holder.setClick(binding.root)

        // For example, an adjustAmount of 12.50 gives "¥12.50/公斤". The dot is at index 3, so the
        // span covers indices 1 to 3, which is "12", and only the integer part is drawn at 18dp.
        val spannableString = SpannableString("¥${entity.adjustAmount}/公斤")
        var dot = spannableString.indexOf(".")
        spannableString.setSpan(
            AbsoluteSizeSpan(DimensUtils.dip2px(context, 18f)),
            1,
            dot,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPrice.text = spannableString
        binding.tvName.text = entity.productName + "【" + entity.skuName + "】"
        GlideUtils.setImageUrl(binding.ivPic, entity.images)

        // Status 0 shows the banned tag with the shadow visible. Status 1 picks the tag from
        // saleWay and hides the shadow, or with an unmatched saleWay clears the tag and hides the
        // shadow. Unmatched status codes leave the tag and shadow unchanged.
        when (entity.saleStatus) {
            0 -> {
                binding.tvTag.text = "禁售"
                // SRC_ATOP paints the colour only over the background's opaque pixels, so the tag
                // keeps its shape and takes a new fill.
                binding.tvTag.background.setColorFilter(
                    context.resources.getColor(R.color.goods_tag_stop_bg), PorterDuff.Mode.SRC_ATOP
                )
                binding.vShadow.visibility = View.VISIBLE
            }
            1 -> {
                when (entity.saleWay) {
                    1 -> {
                        binding.tvTag.text = "代售"
                        binding.tvTag.background.setColorFilter(
                            context.resources.getColor(R.color.goods_tog_behalf_bg), PorterDuff.Mode.SRC_ATOP
                        )
                        binding.vShadow.visibility = View.GONE
                    }
                    2 -> {
                        binding.tvTag.text = "寄售"
                        binding.tvTag.background.setColorFilter(
                            context.resources.getColor(R.color.goods_tog_consign_bg), PorterDuff.Mode.SRC_ATOP
                        )
                        binding.vShadow.visibility = View.GONE
                    }
                    else -> {
                        binding.tvTag.text = ""
                        // Removes the tint set by an earlier bind of this recycled row, so an
                        // empty tag shows the plain background.
                        binding.tvTag.background.clearColorFilter()
                        binding.vShadow.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterGoodsListBinding {
        return AdapterGoodsListBinding.inflate(inflater!!, parent, false)
    }
}
