/*
 * Binds invoice entities to rows showing inbound status text, dispatch description and creation
 * time. setLeftTextIcon puts an icon before the status text, chosen by inboundStatus.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterInvoiceListBinding
import com.callelio.vms.entity.InvoiceListEntity

class InvoiceListAdapter(
    context: Context,
    mDatas: MutableList<InvoiceListEntity>?
) : BaseAdapter<InvoiceListEntity, AdapterInvoiceListBinding>(context, mDatas) {

    override fun setBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): AdapterInvoiceListBinding {
        return AdapterInvoiceListBinding.inflate(inflater!!, parent, false)
    }


    override fun onBindHolder(holder: ViewHolder<AdapterInvoiceListBinding>?, position: Int) {
        // A null holder makes this cast throw, since null cannot be cast to the non-null binding
        // type.
        val binding = holder?.binding as AdapterInvoiceListBinding
        holder.setClick(binding.root)

        val entity = mDatas?.get(position)

        entity?.let {
            binding.tvStatus.text = it.inboundStatusView
            binding.tvInfo.text = it.dispatchBillDesc
            binding.tvTimeValue.text = it.createdAt

            // Only statuses 1 and 2 set an icon. Other values leave the status view's drawables
            // untouched.
            when (mDatas?.get(position)?.inboundStatus) {
                1 -> {
                    setLeftTextIcon(binding.tvStatus, R.mipmap.icon_dfh)

                }

                2 -> {
                    setLeftTextIcon(binding.tvStatus, R.mipmap.icon_yfh)
                }
            }

        }


    }

    fun setLeftTextIcon(tv: TextView, id: Int) {
        val drawable = context.resources.getDrawable(id)
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds are first set to
        // its minimum size. Without this, the bounds would be empty and nothing would show.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
    }


}
