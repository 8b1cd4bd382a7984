/*
 * Binds one settlement order per row, with status texts, order number, time, a summary line and a
 * nested vertical list of the order's goods shown through OrderGoodsListAdapter. onBindHolder
 * first copies the entity's own status texts, then overwrites them for known handleStatus and
 * status codes. setLeftTextIcon gives the status text its left icon. BaseAdapter calls setBinding
 * to create each row's view binding.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterAccountDetailsListBinding
import com.callelio.vms.entity.OrderListEntity

//结算详情
class AccountDetailsListAdapter(context: Context, mDatas: List<OrderListEntity>?) :
    BaseAdapter<OrderListEntity, AdapterAccountDetailsListBinding>(context, mDatas) {

    /**
     * Throws if mDatas is null, because of the non-null assertion on the entity.
     */
    override fun onBindHolder(holder: ViewHolder<AdapterAccountDetailsListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterAccountDetailsListBinding
        // Only the details button is registered through holder.setClick, not the whole row.
        holder.setClick(binding.tvGoDetails)
        val entity = mDatas?.get(position)!!
        binding.tvOrderStatus.text = entity.handleStatusView
        binding.tvGoodsStatus.text = entity.statusView
        binding.tvOrderNumValue.text = entity.orderNumber
        binding.tvTimeValue.text = entity.createdAt

        // Code 0 keeps handleStatusView but colours it red, while 1 and 2 replace the text. Any
        // other code keeps the text colour the recycled row had before.
        when (mDatas?.get(position)?.handleStatus) {
            0 -> binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.red))
            1 -> {
                binding.tvOrderStatus.text = "待结算"
                binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.red))
            }
            2 -> {
                binding.tvOrderStatus.text = "已结算"
                binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.blue))
            }
        }
        // Codes 4, 5 and 9 replace statusView with fixed text and a left icon. Any other value
        // keeps statusView and clears the icon a recycled row had.
        when (entity.status) {
            4 -> {
                binding.tvGoodsStatus.text = "待发货"
                setLeftTextIcon(binding.tvGoodsStatus, R.mipmap.car_dfh)
            }
            5 -> {
                binding.tvGoodsStatus.text = "已发货"
                setLeftTextIcon(binding.tvGoodsStatus, R.mipmap.car_yfh)
            }
            9 -> {
                binding.tvGoodsStatus.text = "已退货"
                setLeftTextIcon(binding.tvGoodsStatus, R.mipmap.car_yth)
            }
            else -> binding.tvGoodsStatus.setCompoundDrawables(null, null, null, null)
        }
        // For example, skuCount 3 and amount 120.50 give "共3种商品,结算金额¥120.50".
        binding.tvInfo.text = "共" + entity.skuCount + "种商品,结算金额¥" + entity.totalSettlementAmount
        // A new nested adapter is built on every bind, and it also receives handleStatus.
        val orderGoodsListAdapter =
            OrderGoodsListAdapter(context, entity.orderItemDTOList, entity.handleStatus)
        binding.rvGoodsList.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.line
            )!!
        )
        // recycled item views keep their decoration, so add it only once
        if (binding.rvGoodsList.itemDecorationCount == 0) {
            binding.rvGoodsList.addItemDecoration(dividerItemDecoration)
        }
        binding.rvGoodsList.adapter = orderGoodsListAdapter
    }

    /**
     * Bounds must be set by hand, because setCompoundDrawables draws the drawable at its own
     * bounds, and a drawable without bounds stays invisible. Here the drawable is sized to its
     * minimum width and height.
     */
    fun setLeftTextIcon(tv: TextView, id: Int) {
        var drawable = context.resources.getDrawable(id)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Inflated without attaching to the parent, because the RecyclerView attaches the row itself.
     */
    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterAccountDetailsListBinding {
        return AdapterAccountDetailsListBinding.inflate(inflater!!, parent, false)
    }
}
