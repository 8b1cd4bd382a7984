/*
 * Shows a bottom panel listing warehouses in a RecyclerView, and shows or hides it on clicks.
 * Construction loads the shared list through WarehouseUtils and sets up an adapter over it. A
 * click on the trigger view passed to the constructor rebinds the adapter to the current shared
 * list and shows the panel. A click on the panel root or the list hides it.
 */
package com.callelio.vms.model

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.dsfwarehouse.base.SimpleBaseModel
import com.callelio.vms.R
import com.callelio.vms.adapter.WarehouseInfoAdapter
import com.callelio.vms.databinding.LayoutWarehouseInfoBinding
import com.callelio.vms.utils.WarehouseUtils

/**
 * 仓库信息模块
 */
@SuppressLint("ViewConstructor")
class WarehouseInfoModel(view: View,

                         binding: LayoutWarehouseInfoBinding, context: FragmentActivity?) :
    SimpleBaseModel<LayoutWarehouseInfoBinding>(binding, context) {

    var button: View? = view

    init {
        WarehouseUtils.initWarehouseList()

        // The !! throws if context is null, so this model cannot be built without an activity.
        binding.rv.adapter = WarehouseInfoAdapter(context!!,WarehouseUtils.warehouseList)
        binding.rv.layoutManager = LinearLayoutManager(context)


        // 添加点击监听
        bindListener(view,binding.root,binding.rv)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        val id = v?.id

        //显示仓库信息
        if (id == button?.id && WarehouseUtils.warehouseList != null) {
            // The shared list may have been fetched or replaced since the last show, so the adapter
            // takes it again before the panel appears.
            (binding.rv.adapter as WarehouseInfoAdapter).mDatas = WarehouseUtils.warehouseList
            binding.rv.adapter?.notifyDataSetChanged()
            showViewBottom(binding.root)
        }

        // This runs after the check above on every click. Clicks on the root or the list close the
        // panel, and clicks on other views do nothing.
        when (id) {
            binding.root.id ->{
                hindViewBottom(binding.root)
            }

            R.id.rv ->{
                hindViewBottom(binding.root)
            }

            else ->{}
        }
    }

}
