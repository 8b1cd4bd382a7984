/*
 * Binds invoice line entities to rows showing price, count, name, image and a sale-way tag. The
 * actual inbound count and weight views are shown or hidden according to the status passed to the
 * constructor. That status applies to every row alike, while each entity's saleWay sets its own
 * tag text and tint. setBinding inflates a row and onBindHolder fills it.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterInvoiceDetailsListBinding
import com.callelio.vms.entity.InvoiceDetailListEntity
import com.callelio.vms.utils.GlideUtils

class InvoiceDetailsListAdapter(
    context: Context,
    mDatas: MutableList<InvoiceDetailListEntity>?,
    val status: Int
) : BaseAdapter<InvoiceDetailListEntity, AdapterInvoiceDetailsListBinding>(context, mDatas) {

    override fun setBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): AdapterInvoiceDetailsListBinding {
        return AdapterInvoiceDetailsListBinding.inflate(inflater!!, parent, false)
    }


    override fun onBindHolder(holder: ViewHolder<AdapterInvoiceDetailsListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterInvoiceDetailsListBinding
        holder.setClick(binding.root)
        // If the list or the entity is null, the let block is skipped and the row's views stay as
        // they were.
        val entity = mDatas?.get(position)
        entity?.let {
            binding.tvPrice.text = "¥${it.settlementPrice}/"
            binding.tvNumValue.text = "${it.inboundCount}件"
            binding.tvName.text = "${it.productName}【${it.skuName}】"

            if (status == 1) {

                binding.tvInNumValue.visibility = View.GONE
                binding.tvInWeightValue.visibility = View.GONE

                binding.tvInNumName.visibility = View.GONE
                binding.tvInWeightName.visibility = View.GONE

                binding.tvUnit2.visibility = View.GONE
                binding.line1.visibility = View.GONE

            } else {

                binding.tvInNumValue.visibility = View.VISIBLE
                binding.tvInWeightValue.visibility = View.VISIBLE

                binding.tvInNumName.visibility = View.VISIBLE
                binding.tvInWeightName.visibility = View.VISIBLE

                binding.line1.visibility = View.VISIBLE
            }

            // These texts are filled even when status is 1 and their views are hidden.
            binding.tvInNumValue.text = "${it.actualInboundCount}"
            binding.tvInWeightValue.text = "${it.actualInboundTotalWeight}"

            GlideUtils.setImageUrl(binding.ivPic,it.images)

            when(it.saleWay){
                1->{//代销
                    binding.tvTag.text = "代售"
                    // SRC_ATOP tints the tag's existing background drawable with the sale-way
                    // color and keeps the drawable's shape.
                    binding.tvTag.background.setColorFilter(context.resources.getColor(R.color.goods_tog_behalf_bg), PorterDuff.Mode.SRC_ATOP)
                }
                2->{//寄售
                    binding.tvTag.text = "寄售"
                    binding.tvTag.background.setColorFilter(context.resources.getColor(R.color.goods_tog_consign_bg), PorterDuff.Mode.SRC_ATOP)
                }
                else->{
                    binding.tvTag.text = ""
                    // Any other saleWay clears the tag text and removes any tint a recycled row
                    // may still carry.
                    binding.tvTag.background.clearColorFilter()
                }

            }

        }


    }
}
