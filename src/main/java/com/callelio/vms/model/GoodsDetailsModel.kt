/*
 * Shows one goods SKU and lets the user ask for changes to its settlement price, stock, sale
 * status, sale way and sale cities. The SKU id comes from the launching intent, and initData loads
 * the details, fills the views and resets the action buttons and dialogs. Each action button opens
 * a dialog overlay, and its commit button calls changeInfo, which sends a change request and, on
 * success, calls initData again so the screen shows the new state. saleWay, saleStatus and
 * warehouseList keep the last loaded values and decide which request type and wording each click
 * uses, and backIntent carries the loaded status back to the caller when the screen closes.
 */
package com.callelio.vms.model

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.R
import com.callelio.vms.activity.ProductInfoChangeActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityGoodsDetailsBinding
import com.callelio.vms.entity.GoodsDetailsRes
import com.callelio.vms.entity.ImgList
import com.callelio.vms.entity.WarehouseEntity
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.DimensUtils
import com.callelio.vms.utils.ToastUtil
import com.youth.banner.Banner

/**
 * Also listens to the warehouse checkboxes that initGroupButton builds at runtime, so a checked
 * change is written straight into warehouseList.
 */
class GoodsDetailsModel(binding: ActivityGoodsDetailsBinding?, context: FragmentActivity?) : MyBaseModel<ActivityGoodsDetailsBinding>(binding, context),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the intent extra "id" in init; initData and changeInfo both use it with !!, so a
     * missing extra throws on the first request.
     */
    var skuid:String?=null

    /**
     * Image list from the last detail response, read by initBanner, so it must be set before
     * initBanner runs.
     */
    var adsEntityList:List<ImgList>?=null

    var warehouseInfoModel:WarehouseInfoModel ?=null

    /**
     * Scroll distance in pixels over which the banner fades: scrollY 0 gives alpha 1, 400 gives
     * (800-400)/800 = 0.5, and 800 gives 0.
     */
    var allScope = 800f

    /**
     * Wareroom list from the last load; the checkbox with id i mirrors entry i, and its isRelated
     * flag is changed by onCheckedChanged and read by changeInfo for type 8.
     */
    var warehouseList: List<WarehouseEntity>?=null

    /**
     * Set on each load to 80% of the settlement price, for example 10.0 - 10.0*0.2 = 8.0.
     */
    var scope: Double = 0.0

    /**
     * Stays -1 until the first load; 0 picks the apply-for-sale wording and changeType 2, and any
     * other value picks changeType 3.
     */
    var saleStatus = -1
    //1 代售 2寄售
    var saleWay = -1

    /**
     * Null until the first successful load, so leaving before then returns result 200 with no
     * extras.
     */
    var backIntent: Intent? = null

    /**
     * Set by whichever of the two buttons opened the shared dialogChangeSaleType, and read by its
     * commit button.
     */
    var changeSaleInfoType = 0 //修改销售方式&销售状态 0为销售状态 1为销售方式

    init {
        // Must run before initData, which puts skuid into the request.
        skuid=context!!.intent.getStringExtra("id")
        binding!!.run {
            // View.setOnScrollChangeListener needs API 23, so older devices get no banner fade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                vgsGroup?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    banner.alpha = (allScope - scrollY) / allScope
                    Log.e("scroolly", "" + scrollY)
                }
            }
            warehouseInfoModel= WarehouseInfoModel(tvCityScope,warehouseInfo,context)
        }
        // Starts the detail request before any listener is bound; the reply arrives later through
        // the callback.
        initData()
        // Registers this model as click handler for every action, dialog and back view; onClick
        // tells them apart by id.
        bindListener(binding.ivBack ,binding.tvApplyChangeSaleStatus,binding.dialogChangeSaleType.tvSaleTypeCommit,binding.dialogChangeSaleType.tvSaleTypeCancel,
            binding.tvChangeStock,binding.dialogChangeStock.tvChangeStockCancel,binding.dialogChangeStock.tvChangeStockCommit,binding.tvChangeSaleType,
            binding.tvChangeArea,binding.dialogChangeSaleArea.tvChangeAreaCommit,binding.dialogChangeSaleArea.tvChangeAreaCancel,binding.tvChangePrice,
            binding.dialogChangeSalePrice.tvChangePriceCancel,binding.dialogChangeSalePrice.tvChangePriceCommit,binding.llDetailsChange)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> {
                // Same result as onBackPressed, so the caller gets the latest sale status either
                // way.
                context!!.setResult(200,backIntent)
                finishAnim()
            }

            R.id.tv_change_sale_type -> {
                // Both this button and the sale-status button reuse one dialog, so the mode is
                // recorded here for tv_sale_type_commit.
                changeSaleInfoType = 1
                val msg = if (saleWay == 1) "当前销售方式为代售，是否更改为寄售？" else "当前销售方式为寄售，是否更改为代售？"
                binding?.dialogChangeSaleType?.tvTitle?.text = "更改销售方式"
                binding?.dialogChangeSaleType?.tvMsg?.text = msg
                showViewZoom(binding?.dialogChangeSaleType?.root!!)
            }
            R.id.tv_change_stock -> {
                // Clears the last choice and count each time, so the dialog never reopens with
                // stale input.
                binding?.dialogChangeStock?.rgSelect?.clearCheck()
                binding?.dialogChangeStock?.etStock?.setText("")
                showViewZoom(binding?.dialogChangeStock?.root!!)
            }
            R.id.tv_change_stock_commit -> {
                // No radio button chosen gives -1, so the user must pick increase or decrease
                // first.
                if (binding?.dialogChangeStock?.rgSelect?.checkedRadioButtonId == -1) {
                    ToastUtil.showToast(context, "请选择增加还是减少库存")
                    return
                }
                // An empty stock field, or one that is no Int, is rejected here, so toInt below
                // can't throw.
                if("${binding?.dialogChangeStock?.etStock?.text}".toIntOrNull() == null){
                    ToastUtil.showToast(context, "请填写库存数量")
                    return
                }
                // rb_up sends flag 1 and anything else -1; for example, decrease with "5" sends
                // changeInfo(5, -1, 5, 0.1). The 0.1 is ignored because changeInfo only sends
                // adjustAmount for type 1. The dialog is not hidden here; the refresh after a
                // successful change hides it.
                if(saleWay==1){
                    changeInfo(5 ,if (binding?.dialogChangeStock?.rgSelect?.checkedRadioButtonId == R.id.rb_up) 1 else -1, "${binding?.dialogChangeStock?.etStock?.text}".toInt() , 0.1)
                }
                if(saleWay==2){
                    changeInfo(4, if (binding?.dialogChangeStock?.rgSelect?.checkedRadioButtonId == R.id.rb_up) 1 else -1, "${binding?.dialogChangeStock?.etStock?.text}".toInt() , 0.1)
                }
            }
            R.id.tv_change_stock_cancel -> {
                hindViewZoom(binding?.dialogChangeStock?.root!!)
            }
            R.id.tv_change_area -> {
                showViewZoom(binding?.dialogChangeSaleArea?.root!!)
            }
            R.id.tv_change_area_commit -> {
                // The dialog closes before the request, so if changeInfo stops because no
                // warehouse is checked, only the toast remains.
                hindViewZoom(binding?.dialogChangeSaleArea?.root!!)
                changeInfo(8, -1, -1 , 0.1)
            }
            R.id.tv_change_area_cancel -> {
                hindViewZoom(binding?.dialogChangeSaleArea?.root!!)
            }
            R.id.tv_change_price -> {
                showViewZoom(binding?.dialogChangeSalePrice?.root!!)
            }
            R.id.tv_change_price_cancel -> {
                hindViewZoom(binding?.dialogChangeSalePrice?.root!!)
            }
            R.id.tv_change_price_commit -> {
                if (binding?.dialogChangeSalePrice?.etPrice?.text?.toString()?.toDoubleOrNull() == null) {
                    ToastUtil.showToast(context, "请输入结算价")
                } else if (TextUtils.isEmpty(binding?.dialogChangeSalePrice?.etPriceConfirm?.text?.toString())) {
                    ToastUtil.showToast(context, "请再次输入结算价")
                } else if (!binding?.dialogChangeSalePrice?.etPrice?.text?.toString().equals(binding?.dialogChangeSalePrice?.etPriceConfirm?.text?.toString())) {
                    ToastUtil.showToast(context, "两次结算价输入不一致")
                } else {
                    changeInfo(1,-1, -1 , "${binding?.dialogChangeSalePrice?.etPrice?.text}".toDouble())
                    hindViewZoom(binding?.dialogChangeSalePrice?.root!!)
                }
            }
            R.id.tv_apply_change_sale_status -> {
                changeSaleInfoType = 0
                // saleStatus 0 means an apply-for-sale request and any other value a ban request,
                // matching changeType 2 or 3 at commit.
                val msg = if (saleStatus == 0) "是否提交销售申请？" else "是否提交禁售申请？"
                binding?.dialogChangeSaleType?.tvTitle?.text = "调整销售禁售"
                binding?.dialogChangeSaleType?.tvMsg?.text = msg
                showViewZoom(binding?.dialogChangeSaleType?.root!!)
            }
            R.id.tv_sale_type_cancel -> {
                hindViewZoom(binding?.dialogChangeSaleType?.root!!)
            }
            R.id.tv_sale_type_commit -> {
                // Mode 0 sends changeType 2 or 3 depending on saleStatus, and mode 1 sends 7. The
                // dialog stays open on failure and is hidden by the refresh after success.
                if(changeSaleInfoType==0){
                    changeInfo(if (saleStatus == 0) 2 else 3, -1, -1,  0.1)
                }else {
                    changeInfo(7, -1, -1,  0.1)
                }

            }
            R.id.ll_details_change -> {
                // Opens the detail-change screen for the same SKU id.
                val intent = Intent(context, ProductInfoChangeActivity::class.java)
                intent.putExtra("id", skuid)
                startActivityAnim(intent)
            }

        }
    }

    override fun getStateColor(): Int {
        Log.e("color", "无")
        return -1
    }

    /**
     * The listener does nothing, and images play automatically every 5000 ms.
     */
    private fun initBanner(banner: Banner?) {
        banner?.setImageLoader(BannerImageLoader())
        banner?.isAutoPlay(true)
        banner?.setDelayTime(5000)
        banner?.setIndicatorGravity(6)
        banner?.setOnBannerListener { }
        banner?.setImages(adsEntityList)
        banner?.start()
    }

    private fun initData(){
        // The progress dialog is dismissed in all three callbacks, so it never stays up after a
        // reply.
        showProgressDialog("正在加载")
        val params = HashMap<String, Any?>()
        params["skuId"] = skuid!!
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.GETGOODSDETAILS,
            params, GoodsDetailsRes::class.java, object : HttpUtilInterface<GoodsDetailsRes> {
                override fun backSuccess(obj: GoodsDetailsRes) {
                    cancelProgressDialog()
                    // Assigned before initBanner, which reads it.
                    adsEntityList=obj.data.imgList
                    initBanner(binding?.banner)
                    binding?.tvName?.text=obj.data.productName+"【"+obj.data.skuName+"】"
                    binding?.tvPrice?.text="¥"+obj.data.settlementPrice+"/公斤"
                    // For example, a settlement price of 12.5 gives 12.5 - 2.5 = 10.0.
                    scope=obj.data.settlementPrice-obj.data.settlementPrice*0.2
                    binding?.dialogChangeSalePrice?.tvNowPrice?.text="当前结算价为"+obj.data.settlementPrice+"元/公斤"
                    binding?.dialogChangeSalePrice?.tvUnit?.text="元/公斤"
                    binding?.dialogChangeSalePrice?.tvUnit2?.text="元/公斤"
                    binding?.tvUpdateTime?.text = obj.data.settlementPriceUpdateAt
                    binding?.tvSaleStatus?.text="售卖状态："+obj.data.saleStatusView
                    binding?.tvSaleType?.text="销售方式："+obj.data.saleWayView
                    // Stored so that later clicks choose their wording and changeType from the
                    // loaded state.
                    saleWay=obj.data.saleWay
                    saleStatus=obj.data.saleStatus
                    // Sale count and stock text come from the commission fields for way 1 and the
                    // consignment fields for way 2; any other way leaves the earlier text.
                    if(obj.data.saleWay==1){
                        binding?.tvSaleCount?.text="累计销售"+obj.data.commissionSaleCount+obj.data.productUnit
                        binding?.tvStock?.text="代售库存："+obj.data.commissionStockCount+obj.data.productUnit
                        binding?.dialogChangeStock?.tvChangeStockName?.text="调整代售数"
                        binding?.dialogChangeStock?.tvStock?.text="当前代售库存为"+obj.data.commissionStockCount+obj.data.productUnit
                    }
                    if(obj.data.saleWay==2){
                        binding?.tvSaleCount?.text="累计销售"+obj.data.consignmentSaleCount+obj.data.productUnit
                        binding?.tvStock?.text="寄售库存："+obj.data.consignmentStockCount+obj.data.productUnit
                        binding?.dialogChangeStock?.tvChangeStockName?.text="调整寄售数"
                        binding?.dialogChangeStock?.tvStock?.text="当前寄售库存为"+obj.data.consignmentStockCount+obj.data.productUnit
                    }
                    // Replaced before initGroupButton rebuilds the checkboxes from it.
                    warehouseList=obj.data.wareroomList
                    initGroupButton()
                    // Joins related warehouse names with 、 and drops the trailing one; for
                    // example, related A and B give "A、B". If the list is null, tvAreaValue keeps
                    // its old text.
                    var temp = ""
                    if(obj.data.wareroomList !=null){
                        for (i in 0 until obj.data.wareroomList.size) {
                            if(obj.data.wareroomList[i].isRelated==1){
                                temp += obj.data.wareroomList[i].wareroomName + "、"
                            }
                        }
                        // drop the trailing separator
                        binding?.tvAreaValue?.text=if (temp.isNotEmpty()) temp.substring(0,temp.length-1) else temp
                    }
                    binding?.tvGoodsDesc?.text=obj.data.description
                    // Hiding these two dialogs on each load also closes them after a successful
                    // stock or sale-type change; the price and area dialogs are closed by their
                    // own handlers.
                    binding?.dialogChangeStock?.root?.visibility=View.GONE
                    binding?.dialogChangeSaleType?.root?.visibility=View.GONE
                    // All five action buttons start hidden, and each is shown only if buttonMap
                    // has its key.
                    binding?.tvChangePrice?.visibility=View.INVISIBLE
                    binding?.tvApplyChangeSaleStatus?.visibility=View.INVISIBLE
                    binding?.tvChangeStock?.visibility=View.INVISIBLE
                    binding?.tvChangeSaleType?.visibility=View.INVISIBLE
                    binding?.tvChangeArea?.visibility=View.INVISIBLE
                    // Key "1" drives the price button. enable 0 makes it disabled and gray, and
                    // any other value makes it enabled and blue. The same pattern follows for keys
                    // 2, 5, 7 and 8.
                    obj.data.buttonMap["1"]?.let {
                        binding?.tvChangePrice?.text=it.buttonView
                        if(it.enable==0){
                            binding?.tvChangePrice?.isEnabled=false
                            binding?.tvChangePrice?.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray_ccc))
                        }else {
                            binding?.tvChangePrice?.isEnabled=true
                            binding?.tvChangePrice?.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                        }
                        binding?.tvChangePrice?.visibility=View.VISIBLE
                    }

                    // Key "2" drives the sale-status button.
                    obj.data.buttonMap["2"]?.let {
                        binding?.tvApplyChangeSaleStatus?.text=it.buttonView
                        if(it.enable==0){
                            binding?.tvApplyChangeSaleStatus?.isEnabled=false
                            binding?.tvApplyChangeSaleStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray_ccc))
                        }else {
                            binding?.tvApplyChangeSaleStatus?.isEnabled=true
                            binding?.tvApplyChangeSaleStatus?.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                        }
                        binding?.tvApplyChangeSaleStatus?.visibility=View.VISIBLE
                    }

                    // Key "5" drives the stock button, used for both sale ways.
                    obj.data.buttonMap["5"]?.let {
                        binding?.tvChangeStock?.text=it.buttonView
                        if(it.enable==0){
                            binding?.tvChangeStock?.isEnabled=false
                            binding?.tvChangeStock?.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray_ccc))
                        }else {
                            binding?.tvChangeStock?.isEnabled=true
                            binding?.tvChangeStock?.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                        }
                        binding?.tvChangeStock?.visibility=View.VISIBLE
                    }

                    // Key "7" drives the sale-way button.
                    obj.data.buttonMap["7"]?.let {
                        binding?.tvChangeSaleType?.text=it.buttonView
                        if(it.enable==0){
                            binding?.tvChangeSaleType?.isEnabled=false
                            binding?.tvChangeSaleType?.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray_ccc))
                        }else {
                            binding?.tvChangeSaleType?.isEnabled=true
                            binding?.tvChangeSaleType?.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                        }
                        binding?.tvChangeSaleType?.visibility=View.VISIBLE
                    }

                    // Key "8" drives the sale-area button.
                    obj.data.buttonMap["8"]?.let {
                        binding?.tvChangeArea?.text=it.buttonView
                        if(it.enable==0){
                            binding?.tvChangeArea?.isEnabled=false
                            binding?.tvChangeArea?.setTextColor(ContextCompat.getColor(context!!, R.color.text_gray_ccc))
                        }else {
                            binding?.tvChangeArea?.isEnabled=true
                            binding?.tvChangeArea?.setTextColor(ContextCompat.getColor(context!!, R.color.blue))
                        }
                        binding?.tvChangeArea?.visibility=View.VISIBLE
                    }
                    // Rebuilt on every load, so after a change and refresh the caller receives the
                    // new status and way.
                    backIntent=Intent()
                    backIntent?.putExtra("saleStatus",obj.data.saleStatus)
                    backIntent?.putExtra("saleStatusView",obj.data.saleStatusView)
                    backIntent?.putExtra("saleWay",obj.data.saleWay)
                    backIntent?.putExtra("saleWayView",obj.data.saleWayView)
                }

                override fun backFail(code: Int, msg: String?) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(code: Int) {
                    cancelProgressDialog()
                    // Appends the numeric code to the network error text.
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                }

        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Returns the same result as the back icon.
        context!!.setResult(200,backIntent)
        context!!.finish()
    }

    fun initGroupButton() {
        // Clears old checkboxes first, so each reload doesn't add duplicates.
        binding?.dialogChangeSaleArea?.rgWarehouse?.removeAllViews()
        if(warehouseList!= null){
            for (i in 0 until warehouseList?.size!!) {
                // These are CheckBoxes, not RadioButtons, so the RadioGroup does not make them
                // exclusive and several warehouses can be checked.
                val rb = CheckBox(context)
                rb.setBackgroundResource(R.drawable.rb_bg)
                rb.buttonDrawable = null
                rb.text = warehouseList!![i].wareroomName
                rb.setTextColor(context?.resources!!.getColorStateList(R.color.home_radio_button_text_color))
                var layoutParams =
                    RadioGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DimensUtils.dip2px(context,46f))
                layoutParams.setMargins(
                    DimensUtils.dip2px(context,8f),
                    DimensUtils.dip2px(context,8f),
                    DimensUtils.dip2px(context,8f),
                    DimensUtils.dip2px(context,8f)
                )
                layoutParams.gravity = Gravity.CENTER
                rb.layoutParams = layoutParams
                rb.gravity = Gravity.CENTER
                // The id is the list index, which onCheckedChanged uses to find the matching
                // warehouse entry.
                rb.id = i
                // The listener is set before isChecked, so the initial check calls
                // onCheckedChanged and writes the same flag back.
                rb.setOnCheckedChangeListener(this)
                rb.isChecked=warehouseList!![i].isRelated==1
                binding?.dialogChangeSaleArea?.rgWarehouse?.addView(rb)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The view id is the index into warehouseList. Changes stay local until the area commit
        // sends them, and cancelling keeps the toggled flags until the next load rebuilds them.
        warehouseList!![buttonView?.id!!].isRelated=if(isChecked){
            1
        }else{
            0
        }

    }

    /**
     * Every request carries skuId and changeType. Types 4 and 5 add flag and saleAmount, type 1
     * adds adjustAmount, and type 8 adds the checked warehouse ids. Types 2, 3 and 7 send nothing
     * more.
     */
    private fun changeInfo(changeType:Int? ,flag: Int?, saleAmount: Int?, adjustAmount: Double) {
        val params = HashMap<String, Any?>()
        params["skuId"] = skuid!!
        params["changeType"] = changeType!!
        if(changeType==4||changeType==5){//调整库存数
            params["flag"] = flag!!
            params["saleAmount"] = saleAmount!!
        }
        if(changeType==1){//调整结算价
            params["adjustAmount"] = adjustAmount
        }
        if(changeType==8){//设置销售城市
            val warehouse=ArrayList<Any>()
            // For example, three warehouses flagged 1, 0, 1 send the ids of the first and third.
            for (i in 0 until  warehouseList?.size!!){
                if(warehouseList!![i].isRelated==1){
                    warehouse.add(warehouseList!![i].id)
                }
            }
            // Returns before the progress dialog opens, so nothing is sent when no warehouse is
            // chosen.
            if(warehouse.size<=0){
                ToastUtil.showToast(context, "请选择售卖区域")
                return
            }
            params["wareRoomIdList"] = warehouse
        }
        showProgressDialog("正在加载")
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.CHANGEGOODSINFO,
            params, object : HttpUtilInterface<String> {
                override fun backSuccess(obj: String) {
                    cancelProgressDialog()
                    // Every success reloads the details; only types other than 2 to 5, that is 1,
                    // 7 and 8 here, also show the pending-review toast.
                    when(changeType){
                        2, 3, 4, 5 -> {
                            initData()
                        }
                        else -> {
                            initData()
                            ToastUtil.showToast(context!!, "提交成功，等待审核")
                        }
                    }
                }

                override fun backFail(code: Int, msg: String?) {
                    cancelProgressDialog()
                    // Failure leaves the screen and local flags as they are, with no reload.
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(code: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                }

            })
    }

}
