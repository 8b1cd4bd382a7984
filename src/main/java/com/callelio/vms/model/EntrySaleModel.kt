/*
 * Runs a screen for submitting a sale application for one item. The constructor sets the title and
 * a two-option sale-type menu, and fills the item's name, picture and id from the launching
 * intent. It builds one checkbox per warehouse once the shared warehouse list is available,
 * fetching the list first when it is null. Each checkbox id is its index into both that list and
 * warehouseSelected, so onCheckedChanged keeps the array in step with the ticks. The commit button
 * runs applySale, which checks the input, posts the chosen warehouse ids and closes the screen
 * with result 200 on success.
 */
package com.callelio.vms.model

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.callelio.vms.R
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityEnterSaleBinding
import com.callelio.vms.databinding.LayoutToastBinding
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.DimensUtils
import com.callelio.vms.utils.GlideUtils
import com.callelio.vms.utils.ToastUtil
import com.callelio.vms.utils.WarehouseUtils

class EntrySaleModel(binding: ActivityEnterSaleBinding?, context: FragmentActivity?) : MyBaseModel<ActivityEnterSaleBinding>(binding, context),
    CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the menu index plus one, so the first option gives 1 and the second gives 2. The value
     * is sent as saleWay, and the default of 1 matches the first option.
     */
    var saleType: Int? = 1
    var popupMenu: PopupMenuModel? = null
    var normalTitleModel: NormalTitleModel? = null
    var warehouseInfoModel: WarehouseInfoModel? = null
    var skuid: String? = null
    //仓库选择
    var warehouseSelected: BooleanArray? = null

    init {
        val menuItems = java.util.ArrayList<String>()
        menuItems.add("代售")
        menuItems.add("寄售")
        normalTitleModel = NormalTitleModel(binding!!.title, context!!)
        normalTitleModel?.setTitleText("加入售卖")
        popupMenu = PopupMenuModel(binding.tvType, menuItems, binding, context)
        popupMenu!!.setClickAction(object : PopupMenuModel.SelectAction {
            override fun onSelect(index: Int) {
                saleType = index + 1
                // Only the second option also shows a custom long toast, pinned to the top with an
                // x offset of 20 px and a y offset of the type view's bottom minus 50 px.
                if (index == 1) {
                    val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.TOP, 20, binding.tvType.bottom - 50)
                    val toastBinding = LayoutToastBinding.inflate(LayoutInflater.from(context))
                    toastBinding.content.text = "寄售需先将货物运送至示例公司仓库"
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
        })
        //商品名称
        binding.tvName.setText(context!!.intent.getStringExtra("name"))
        //商品图片
        GlideUtils.setImageUrl(binding.ivPic, context.intent.getStringExtra("img"))
        warehouseInfoModel = WarehouseInfoModel(binding.tvCityScope, binding.warehouseInfo, context)
        // When the shared list is not loaded yet, the checkboxes are built only in the fetch
        // callback. Until then warehouseSelected stays null, so applySale refuses to submit.
        if (WarehouseUtils.warehouseList == null) {
            WarehouseUtils().getWareHouseList(object : WarehouseUtils.OnBackInfo {
                override fun onBack() {
                    initGroupButton()
                }
            })
        } else {
            initGroupButton()
        }

        skuid = context!!.intent.getStringExtra("id")
        bindListener(binding.tvTypeIntroduce, binding.typeIntroduce.root, binding.tvCommit)
    }

    /**
     * Every warehouse starts ticked, so by default all of them are selected. A list of size n
     * gives an n-long array and n checkboxes whose ids run from 0 to n-1.
     */
    fun initGroupButton() {
        warehouseSelected = BooleanArray(WarehouseUtils.warehouseList.size)
        for (i in WarehouseUtils.warehouseList.indices) {
            warehouseSelected!![i] = true
            val checkBox = CheckBox(context)
            checkBox.setBackgroundResource(R.drawable.rb_bg)
            checkBox.buttonDrawable = null
            checkBox.text = WarehouseUtils.warehouseList[i].wareroomName
            checkBox.setTextColor(context!!.resources.getColorStateList(R.color.home_radio_button_text_color))
            // Each box is 90 by 46 dp with an 8 dp margin on every side, and each size is
            // converted to pixels for the current screen.
            val layout = RadioGroup.LayoutParams(DimensUtils.dip2px(context, 90f), DimensUtils.dip2px(context, 46f))
            val out = DimensUtils.dip2px(context, 8f)
            layout.setMargins(out, out, out, out)
            layout.gravity = Gravity.CENTER
            checkBox.layoutParams = layout
            checkBox.gravity = Gravity.CENTER
            // Setting the id to the list index is what lets onCheckedChanged write into the
            // matching array slot.
            checkBox.id = i
            checkBox.isChecked = true
            checkBox.setOnCheckedChangeListener(this)
            binding?.flWarehouse?.addView(checkBox)
        }
    }

    fun applySale() {
        // The checks run in order: price, then quantity, then warehouse selection. The first empty
        // field shows its message and stops the submit.
        if (TextUtils.isEmpty(binding?.etPrice?.text.toString())) {
            ToastUtil.showToast(context, "请输入结算价")
            return
        }
        if (TextUtils.isEmpty(binding?.etNumbers?.text.toString())) {
            ToastUtil.showToast(context, "请输入售卖数量")
            return
        }
        // Submitting needs at least one warehouse selected; before initGroupButton has run there is
        // none to select.
        if (warehouseSelected?.contains(true) != true) {
            ToastUtil.showToast(context, "请选择售卖区域")
            return
        }

        val param = java.util.HashMap<String, Any?>()
        param["skuId"] = skuid
        param["adjustAmount"] = binding?.etPrice?.text.toString()
        param["saleWay"] = saleType
        param["saleAmount"] = binding?.etNumbers?.text.toString()
        // Selected ids are kept in list order. For example, a selection of [true, false, true]
        // sends the ids of entries 0 and 2.
        val warehouseIds = ArrayList<Any?>()
        for (i in warehouseSelected!!.indices) {
            if (warehouseSelected!![i]) {
                warehouseIds.add(WarehouseUtils.warehouseList[i].id)
            }
        }
        if (warehouseIds.size > 0) {
            param["wareRoomIdList"] = warehouseIds

        } else {
            ToastUtil.showToast(context, "请选择售卖区域")
            return
        }
        // On success the screen shows a toast and finishes with result code 200 and no data. A
        // failure shows the server's message, and an abnormal result appends the request code to
        // the network-error text.
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.ADDAPPLYSALE, param, object : HttpUtilInterface<String?> {
            override fun backSuccess(requestBase: String?) {
                ToastUtil.showToast(context!!, "加入售卖申请已提交成功")
                finishAnimFroResult(200, null)
            }

            override fun backFail(code: Int, message: String?) {
                ToastUtil.showToast(context!!, message)
            }

            override fun backAbnormal(requestCode: Int) {
                ToastUtil.showToast(context!!, context!!.getString(R.string.net_error) + requestCode)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type_introduce -> showViewZoom(binding?.typeIntroduce?.root!!)
            // This branch matches the introduction panel's own runtime id, so tapping the panel
            // hides it again after tv_type_introduce has shown it.
            binding?.typeIntroduce?.root?.id -> {
                hindViewZoom(binding?.typeIntroduce?.root!!)
            }
            R.id.tv_commit -> applySale()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The button id is the warehouse index set in initGroupButton. The array already exists
        // here because the checkboxes are only created after it is allocated.
        warehouseSelected!![buttonView!!.id] = isChecked
    }
}
