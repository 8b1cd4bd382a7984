/*
 * Binds one order summary per row: handle status text and color, goods status with an optional
 * left icon, creation time, and an info line built from the SKU count and total settlement amount.
 * After the text is set, each bind builds a new OrderGoodsListAdapter for the order's items and
 * passes handleStatus as its status, so handleStatus 0 hides item totals and weights. The nested
 * list gets a new LinearLayoutManager on each bind, but a divider only the first time its view is
 * bound.
 */
package com.callelio.vms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.callelio.vms.R
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.databinding.AdapterOrderListBinding
import com.callelio.vms.entity.OrderListEntity

class OrderListAdapter(context: Context, mDatas: List<OrderListEntity>?) :
    BaseAdapter<OrderListEntity, AdapterOrderListBinding>(context, mDatas) {
    override fun setBinding(inflater: LayoutInflater?, parent: ViewGroup?): AdapterOrderListBinding {
        return  AdapterOrderListBinding.inflate(inflater!!,parent,false)
    }

    override fun onBindHolder(holder: ViewHolder<AdapterOrderListBinding>?, position: Int) {
        val binding = holder?.binding as AdapterOrderListBinding
        holder!!.setClick(binding.root)

            val entity=mDatas?.get(position)
        entity?.let {
            holder.binding.tvOrderStatus.text=it.handleStatusView
            holder.binding.tvGoodsStatus.text=it.statusView
            holder.binding.tvTimeValue.text=it.createdAt
            // This default info line is replaced below for statuses 4, 9 and 10.
            holder.binding.tvInfo.text="共${it.skuCount}种商品,结算金额¥${it.totalSettlementAmount}"
            // handleStatus 0 and 1 are red and 2 is blue; any other value keeps the color a
            // recycled row already had.
            when(mDatas?.get(position)?.handleStatus){
                0-> holder.binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.red))
                1-> holder.binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.red))
                2-> holder.binding.tvOrderStatus.setTextColor(context.resources.getColor(R.color.blue))
            }
            // Only the first item's saleWay decides visibility. An empty orderItemDTOList has no
            // first item, so the status stays visible.
            if (mDatas?.get(position)?.orderItemDTOList?.firstOrNull()?.saleWay==1){
                holder.binding.tvOrderStatus.visibility=View.GONE
            }else{
                holder.binding.tvOrderStatus.visibility=View.VISIBLE
            }

            // This runs after the visibility check above, so status 10 hides tvOrderStatus even
            // when saleWay is not 1. Statuses 4 and 10 drop the amount, and 9 labels it as a
            // refund. Only 4, 5 and 9 have a left icon; any other status clears the one a recycled
            // row had.
            when(mDatas?.get(position)?.status){
                4-> {
                    holder.binding.tvInfo.text="共${it.skuCount}种商品"
                    setLeftTextIcon(holder.binding.tvGoodsStatus,R.mipmap.car_dfh)
                }
                5-> setLeftTextIcon(holder.binding.tvGoodsStatus,R.mipmap.car_yfh)
                9-> {
                    holder.binding.tvInfo.text="共${it.skuCount}种商品,退货金额¥${it.totalSettlementAmount}"
                    setLeftTextIcon(holder.binding.tvGoodsStatus,R.mipmap.car_yth)
                }
                10-> {
                    holder.binding.tvInfo.text="共${it.skuCount}种商品"
                    holder.binding.tvOrderStatus.visibility=View.GONE
                    holder.binding.tvGoodsStatus.setCompoundDrawables(null,null,null,null)
                }
                else-> holder.binding.tvGoodsStatus.setCompoundDrawables(null,null,null,null)
            }
            // A null handleStatus throws here, after the row's text has already been set.
            val adapter=OrderGoodsListAdapter(context,it.orderItemDTOList,mDatas!![position].handleStatus!!)
            // A fresh layout manager on each bind drops the scroll state of the nested list.
            holder.binding.rvGoodsList.layoutManager= LinearLayoutManager(context)
            // The decoration is created on every bind but is only added when the list has none
            // yet.
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // A missing drawable resource makes the !! throw before anything is added.
            itemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.line)!!)
            // recycled rows already carry the divider from an earlier bind
            if (holder.binding.rvGoodsList.itemDecorationCount == 0) {
                holder.binding.rvGoodsList.addItemDecoration(itemDecoration)
            }
            // Setting the adapter replaces the nested adapter left by an earlier bind of this
            // view.
            holder.binding.rvGoodsList.adapter=adapter
        }

    }
    /**
     * setCompoundDrawables does not size the drawable itself, so the bounds are set first; with
     * empty bounds the icon would not be drawn.
     */
    fun setLeftTextIcon(tv: TextView, id: Int) {
        val drawable= context.resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // All four compound slots are set, so any top, right or bottom drawable is cleared.
        tv.setCompoundDrawables(drawable,null,null,null)
    }
}
