/*
 * Displays a list of PageAdjustLog change records, picking one of four row layouts for each
 * record. getItemViewType turns changeType, plus auditStatus or actualInput, into a layout code.
 * onCreateViewHolder inflates the matching binding and gives each holder the adapter's
 * onItemClick. onBindHolder repeats the same branching to cast holder.binding back to that binding
 * class and fill its text. The two branchings must stay in step: a record whose view type and bind
 * branch disagree would be cast to the wrong binding class and throw.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.callelio.dsfwarehouse.base.BaseVariousAdapter
import com.callelio.vms.databinding.AdapterChangeInfoAreaBinding
import com.callelio.vms.databinding.AdapterChangeInfoOtherBinding
import com.callelio.vms.databinding.AdapterChangeInfoPriceBinding
import com.callelio.vms.databinding.AdapterChangeInfoWarehouseBinding
import com.callelio.vms.entity.PageAdjustLog

class ProductInfoChangeAdapter (context: Context, mDatas: List<PageAdjustLog>?) : BaseVariousAdapter<PageAdjustLog>(context, mDatas) {

    /**
     * Returns 0 for price records (changeType 1). Returns 2 for area records (changeType 8) only
     * once approved (auditStatus 2). Returns 1 for stock in/out records (changeType 4 or 5) only
     * when actualInput is non-null. Every other case returns -1, which selects the generic layout;
     * for example, changeType 8 with auditStatus 1 gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        // With no list there is no record to inspect, so the generic layout code is returned.
        if (mDatas == null) return -1
        return when(mDatas!![position].changeType){
            1 -> 0//商品价格
            8 -> if (mDatas!![position].auditStatus == 2) 2 else -1 //区域
            4, 5 -> if (mDatas!![position].actualInput != null) 1 else -1 //出库-入库
            else -> -1//其他 默认
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ViewBinding> {
        // Any viewType other than 0, 1 or 2, including -1, falls through to the generic "other"
        // layout in the final branch.
        if (viewType == 0){
            val binding = AdapterChangeInfoPriceBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = ViewHolder<ViewBinding>(binding.root)
            viewHolder.binding = binding
            // The click handler is attached when the holder is created, not on each bind.
            if (onItemClick != null) viewHolder.onItemClick = onItemClick
            return viewHolder
        }else if (viewType == 1){
            val binding = AdapterChangeInfoWarehouseBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = ViewHolder<ViewBinding>(binding.root)
            viewHolder.binding = binding
            if (onItemClick != null) viewHolder.onItemClick = onItemClick
            return viewHolder
        }else if(viewType == 2){
            val binding = AdapterChangeInfoAreaBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = ViewHolder<ViewBinding>(binding.root)
            viewHolder.binding = binding
            if (onItemClick != null) viewHolder.onItemClick = onItemClick
            return viewHolder
        } else {
            val binding = AdapterChangeInfoOtherBinding.inflate(LayoutInflater.from(context), parent, false)
            val viewHolder = ViewHolder<ViewBinding>(binding.root)
            viewHolder.binding = binding
            if (onItemClick != null) viewHolder.onItemClick = onItemClick
            return viewHolder
        }
    }

    /**
     * Each branch here mirrors getItemViewType, so the cast matches the binding that was inflated
     * for this position's view type.
     */
    override fun onBindHolder(holder: ViewHolder<in ViewBinding>, position: Int, type: Int) {
        // The !! throws if mDatas is null.
        val entity = mDatas?.get(position)!!
        when(entity.changeType){
            1 -> {
                val binding = holder.binding as AdapterChangeInfoPriceBinding
                binding.run {
                    tvName.text = entity.changeTypeView
                    tvPrice.text = "¥${entity.adjustAmount}/"
                    // Status 1 (pending) shows updatedAt, 2 (approved) shows auditAt, and 3
                    // (rejected) also shows the reason. Any other status leaves tvTime and
                    // tvReason as a recycled holder last set them.
                    when(entity.auditStatus){
                        1 -> {
                            // Visibility is reset on every bind because a recycled holder may come
                            // from a rejected row whose reason was shown.
                            tvReason.visibility = View.GONE
                            tvTime.text = "申请时间：${entity.updatedAt}"
                        }
                        2 -> {
                            tvReason.visibility = View.GONE
                            tvTime.text = "审核通过时间：${entity.auditAt}"
                        }
                        3 -> {
                            tvReason.visibility = View.VISIBLE
                            tvTime.text = "申请驳回时间：${entity.auditAt}"
                            tvReason.text = "驳回原因：${entity.auditReason}"
                        }
                    }
                }
            }

            // Only approved area records reach the area layout; all other statuses use the generic
            // one, matching view type 2 versus -1.
            8 -> {//区域 审核通过后展示调整后的区域
                if(entity.auditStatus == 2){
                    val binding = holder.binding as AdapterChangeInfoAreaBinding
                    binding.run {
                        tvName.text = entity.changeTypeView
                        tvInfo.text = entity.adjustToText
                        // The approval time on this layout is taken from updatedAt.
                        tvTime.text = "审核通过时间：${entity.updatedAt}"
                    }
                }else {
                    val binding = holder.binding as AdapterChangeInfoOtherBinding
                    binding.run {
                        tvName.text = entity.changeTypeView
                        // Only statuses 1 and 3 are handled here, because status 2 always takes
                        // the area layout above.
                        when(entity.auditStatus){
                            1 -> {
                                tvInfo.visibility = View.GONE
                                tvTime.text = "申请时间：${entity.updatedAt}"
                            }
                            3 -> {
                                tvInfo.visibility = View.VISIBLE
                                tvTime.text = "申请驳回时间：${entity.auditAt}"
                                tvInfo.text = "驳回原因：${entity.auditReason}"
                            }
                        }
                    }
                }
            }
            4, 5 -> {//入库-出库
                // The non-null actualInput check must match getItemViewType, which returns 1 only
                // in this case.
                if (entity.actualInput != null){
                    val binding = holder.binding as AdapterChangeInfoWarehouseBinding
                    holder.setClick(binding.tvGoDetails)
                    binding.run {
                        // flag <= 0 marks an outbound record, and its title gets the sale quantity
                        // appended. For example, changeTypeView "X" with flag 0 and saleAmount 3
                        // gives "X-3件", while flag 1 gives just "X".
                        tvName.text = "${entity.changeTypeView}${if (entity.flag <= 0) "-${entity.saleAmount}件" else ""}"
                        // flag > 0 is treated as inbound, and the quantity, time and details
                        // labels use the inbound wording.
                        if (entity.flag > 0){//入库
                            tvInfectOutWarehouse.text = "实入库：${entity.actualInput}件"
                            tvTime.text = "入库时间：${entity.updatedAt}"
                            tvGoDetails.text = "入库明细"
                        }else {//出库
                            tvInfectOutWarehouse.text = "实出库：${entity.actualInput}件"
                            tvTime.text = "出库时间：${entity.updatedAt}"
                            tvGoDetails.text = "出库明细"
                        }
                    }
                }else {
                    // Without actualInput the record uses the generic layout. It keeps the same
                    // outbound quantity suffix in its title and shows the audit-status time line.
                    val binding = holder.binding as AdapterChangeInfoOtherBinding
                    binding.run {
                        tvName.text = "${entity.changeTypeView}${if (entity.flag <= 0) "-${entity.saleAmount}件" else ""}"
                        when(entity.auditStatus){
                            1 -> {
                                tvInfo.visibility = View.GONE
                                tvTime.text = "申请时间：${entity.updatedAt}"
                            }
                            2 -> {
                                tvInfo.visibility = View.GONE
                                tvTime.text = "审核通过时间：${entity.auditAt}"
                            }
                            3 -> {
                                tvInfo.visibility = View.VISIBLE
                                tvTime.text = "申请驳回时间：${entity.auditAt}"
                                tvInfo.text = "驳回原因：${entity.auditReason}"
                            }
                        }
                    }

                }
            }
            else -> {
                // Every other changeType uses the generic layout, with the same status-driven time
                // and rejection reason as the branches above.
                val binding = holder.binding as AdapterChangeInfoOtherBinding
                binding.run {
                    tvName.text = entity.changeTypeView
                    when(entity.auditStatus){
                        1 -> {
                            tvInfo.visibility = View.GONE
                            tvTime.text = "申请时间：${entity.updatedAt}"
                        }
                        2 -> {
                            tvInfo.visibility = View.GONE
                            tvTime.text = "审核通过时间：${entity.auditAt}"
                        }
                        3 -> {
                            tvInfo.visibility = View.VISIBLE
                            tvTime.text = "申请驳回时间：${entity.auditAt}"
                            tvInfo.text = "驳回原因：${entity.auditReason}"
                        }
                    }
                }
            }
        }
    }
}
