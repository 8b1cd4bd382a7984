/*
 * Binds one order item per row: a unit price whose integer part is enlarged, the sale count, the
 * weight, the product name with its SKU in brackets, the image, and a tag tinted by sale way.
 * setBinding inflates the row binding and onBindHolder fills it for a position. The status given
 * at construction applies to every row. Status 0 hides the total amount and weight views, and any
 * other value shows them with a formatted settlement amount.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterOrderGoodsListBinding
import com.callelio.vms.entity.OrderItemDTOList
import com.callelio.vms.utils.DimensUtils
import com.callelio.vms.utils.GlideUtils

import java.util.Locale

/**
 * status is a var read on each bind, so a change only shows on rows bound afterwards.
 */
class OrderGoodsListAdapter(context: Context, mDatas: List<OrderItemDTOList>?, var status:Int) :
    BaseAdapter<OrderItemDTOList,AdapterOrderGoodsListBinding>(context, mDatas) {
    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterOrderGoodsListBinding {
        // Passing false only uses parent for layout params and leaves attaching the view to the
        // list; a null inflater throws here.
        return AdapterOrderGoodsListBinding.inflate(inflater!!, parent,false)
    }

    override fun onBindHolder(holder: ViewHolder<AdapterOrderGoodsListBinding>?, position: Int) {
        // A null holder fails this cast, so the !! on the next line never sees null.
        val binding = holder?.binding as AdapterOrderGoodsListBinding
        holder!!.setClick(binding.root)
        // When mDatas is null the entity is null and the row keeps whatever it showed before.
        val entity=mDatas?.get(position)
        entity?.let {
            // For 12.5 this gives "¥12.50/" with dot = 3, so the 18dp span covers "12" at [1, 3).
            // The span end depends on '.' being the decimal separator, so the format is Locale.ROOT.
            var t: String = String.format(Locale.ROOT, "%.2f", it.settlementPrice)

            val ssb = SpannableString("¥$t/")
            val dot = ssb.indexOf(".", 0)
            ssb.setSpan(
                AbsoluteSizeSpan(DimensUtils.dip2px(context,18f)),
                1,
                dot,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            holder.binding.tvPrice.text=ssb
            holder.binding.tvNumValue.text=entity.saleCount.toString()
            holder.binding.tvWeight.text="共${entity.totalWeight}"
            holder.binding.tvName.text="${entity.productName}【${entity.skuName}】"
            GlideUtils.setImageUrl(holder.binding.ivPic,entity.images)
            if (status==0){
                // INVISIBLE keeps the views' space, so rows line up the same whichever status is
                // used.
                holder.binding.tvTotalPrice.visibility= View.INVISIBLE
                holder.binding.tvWeight.visibility= View.INVISIBLE
                holder.binding.tvWeightUnit.visibility=View.INVISIBLE
            }else{
                holder.binding.tvTotalPrice.visibility= View.VISIBLE
                holder.binding.tvWeight.visibility= View.VISIBLE
                holder.binding.tvWeightUnit.visibility=View.VISIBLE
                // If formatting or the span fails, it is only logged and tvTotalPrice keeps its
                // earlier text.
                try {
                    var t: String = String.format(Locale.ROOT, "%.2f", it.settlementAmount)
                    // Unlike the unit price there is no trailing "/": 25 gives "¥25.00", dot is 3,
                    // and the span enlarges "25".
                    val ssb = SpannableString("¥$t")
                    val dot = ssb.indexOf(".", 0)
                    ssb.setSpan(AbsoluteSizeSpan(DimensUtils.dip2px(context, 18f)), 1, dot, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.binding.tvTotalPrice.text=ssb
                }catch (e:Exception){
                    Log.e("e",e.message)
                }
            }

            holder.binding.tvTag.text=entity.saleWayView
            // SRC_ATOP tints only the drawn pixels of the tag background, keeping its shape; any
            // other saleWay leaves the existing filter as it is.
            when(entity.saleWay){
                0->holder.binding.tvTag.background.setColorFilter(context.resources.getColor(R.color.goods_tag_stop_bg), PorterDuff.Mode.SRC_ATOP)
                1->holder.binding.tvTag.background.setColorFilter(context.resources.getColor(R.color.goods_tog_behalf_bg), PorterDuff.Mode.SRC_ATOP)
                2->holder.binding.tvTag.background.setColorFilter(context.resources.getColor(R.color.goods_tog_consign_bg), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
