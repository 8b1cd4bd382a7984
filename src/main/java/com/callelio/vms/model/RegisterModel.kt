/*
 * Drives a registration form: it labels the fields, loads a three-level region list into a picker,
 * uploads three photos to OSS object storage and posts the collected values to the register
 * endpoint. At construction it starts two requests, one for temporary upload credentials and one
 * for the region list. Both replies arrive later and fill oss and cityPicker, which stay null
 * until then. Tapping a photo slot records it in selectPic and passes the camera permission gate
 * to the photo picker. The picker result comes back through onActivityResult to uploadFile, and
 * the finished upload stores the image URL in the field for that slot. register runs check first,
 * so it only sends once every field, the district code, all three image URLs and the agreement box
 * are filled in.
 */
package com.callelio.vms.model

import android.content.Intent
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.callelio.vms.R
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityRegisterBinding
import com.callelio.vms.entity.AreaListEntity
import com.callelio.vms.entity.CityListEntity
import com.callelio.vms.entity.CityRes
import com.callelio.vms.entity.ProvinceListEntity
import com.callelio.vms.http.CommonHttp
import com.callelio.vms.http.CommonHttpCallback
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.BegPermissionsUtils
import com.callelio.vms.utils.GlideUtils
import com.callelio.vms.utils.ToastUtil
import com.callelio.vms.utils.UrlSpan
import com.callelio.vms.widget.CityPickerCopy
import com.lljjcoder.citypickerview.widget.CityPickerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.util.UUID

class RegisterModel(binding: ActivityRegisterBinding?, context: FragmentActivity?) : MyBaseModel<ActivityRegisterBinding?>(binding, context) {
    var normalTitleModel:NormalTitleModel? = null
    var selectPhotoModel:SelectPhotoModel? = null
    /**
     * Folder prefix for object keys, assigned only when the upload token arrives, in the same
     * callback that creates oss.
     */
    var dir: String? = null
    /**
     * Client built from the temporary credentials in initUpload; while this is null, uploadFile
     * only closes its progress dialog and returns.
     */
    var oss: OSS? = null
    /**
     * The photo slot last tapped; uploadFile reads it when the upload finishes to decide which
     * image view and which URL field get the result.
     */
    var selectPic: ImageView? = null
    /**
     * This and the next two fields hold remote URLs of uploaded photos, not local file paths;
     * check refuses to register while any of them is empty.
     */
    var businessLicensePath: String? = null
    var idCardPath: String? = null
    var officeSpacePath: String? = null
    var begPermissionsUtils:BegPermissionsUtils? = null
    var getVCode:GetVCodeModel? = null
    var cityPicker: CityPickerCopy? = null
    /**
     * Code of the chosen district, set only by the region picker and sent as districtCode.
     */
    var districtCode:String? = null
    var mAreaDatas: ArrayList<ProvinceListEntity>? = null

    init {
        // binding and context are forced non-null here, so the model can't be built without both.
        normalTitleModel = NormalTitleModel(binding!!.title,context!!)
        normalTitleModel?.setTitleText("注册")
        // Started first because the upload client is needed once the user picks a photo; the reply
        // is asynchronous, so an early pick may still find oss null.
        initUpload()
        selectPhotoModel = SelectPhotoModel(context)
        selectPhotoModel?.setOnFinish(object :SelectPhotoModel.OnFinish{
            override fun onFinish(action: Int, selectList: MutableList<LocalMedia>?) {
                // the target image view must have been chosen before a photo is picked
                selectPic!!
                // Only the first picked item's real path is uploaded; with a null list, null is
                // passed on.
                uploadFile(if(selectList != null && selectList[0] != null) selectList!![0].realPath else null)
            }
        })
        setLink()

        // After the permission flow, backTodo opens the single-photo picker once camera permission
        // for CAMERA_CODE is granted, and settingBack checks again when the user comes back from
        // the system settings.
        begPermissionsUtils = BegPermissionsUtils(context, object : BegPermissionsUtils.TodoBackFromBeg{
            override fun backTodo(requestCode: Int) {
                if(requestCode == BegPermissionsUtils.CAMERA_CODE){
                    selectPhotoModel?.selectSingle(PictureConfig.CHOOSE_REQUEST, true, false, 0, 0, 0, 0)
                }
            }

            override fun cancelTodo(requestCode: Int) {
                ToastUtil.showToast(context,"您取消了相机授权")
            }

            override fun settingBack(requsetCode: Int) {
                if(requsetCode == BegPermissionsUtils.CAMERA_CODE){
                    begPermissionsUtils?.checkPermissions(BegPermissionsUtils.CAMERA_CODE)
                }
            }
        })

        getVCode = GetVCodeModel(binding,context)
        binding!!.layoutMobile.tv.setText("手机号")
        binding!!.layoutPwd.tv.setText("密码")
        binding!!.layoutPwdConfirm.tv.setText("确认密码")
        binding!!.layoutArea.tv.setText("所在地区")
        binding!!.layoutCompany.tv.setText("公司名称")
        binding!!.layoutContact.tv.setText("联系人")
        binding!!.layoutMobile.et.hint = "请输入手机号"
        binding!!.layoutPwd.et.hint = "请输入密码"
        binding!!.layoutPwdConfirm.et.hint = "请确认密码"
        binding!!.layoutCompany.et.hint = "请输入公司名称或店铺名称"
        binding!!.layoutContact.et.hint = "请输入联系人姓名"
        binding!!.layoutArea.et.hint = "请选择公司或店铺所在区域"
        // Not focusable, so the field can't be typed into and a tap only reaches onClick, which
        // opens the region picker.
        binding!!.layoutArea.et.isFocusable = false
        // Both password fields mask input the same way; check compares their plain text.
        binding!!.layoutPwd.et.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding!!.layoutPwdConfirm.et.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding!!.layoutMobile?.et!!.inputType = InputType.TYPE_CLASS_NUMBER

        // All seven views share this model's onClick, which switches on the view id.
        bindListener(binding!!.ivBusinessLicense,binding!!.ivIdCard,binding!!.ivOfficeSpace,binding!!.layoutArea.root
                , binding!!.layoutArea.et,binding!!.btnRegister,binding!!.btnLogin)

        mAreaDatas = ArrayList()
        var params = HashMap<String,Any>()
        params["grade"] = 3
        // Each returned row is read for province, city and district codes and names and folded
        // into a province → city → district tree.
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.CITYLIST, params,CityRes::class.java,object: HttpUtilInterface<CityRes?>{
            override fun backSuccess(obj: CityRes?) {
                if(obj != null){
                    // The maps are keyed by code so rows repeating a province or city reuse one
                    // entity, while citydatas keeps provinces in first-seen order.
                    var provinceMap = HashMap<String?, ProvinceListEntity>()
                    var cityMap = HashMap<String?, ArrayList<CityListEntity>>()
                    var areaMap = HashMap<String?, ArrayList<AreaListEntity>>()
                    var cityIDMap = HashMap<String?, CityListEntity>()
                    var citydatas = ArrayList<ProvinceListEntity>()

                    // Rows (P1,C1,D1), (P1,C1,D2), (P1,C2,D3) give one province P1 with city C1
                    // holding D1 and D2 and city C2 holding D3; a row with an empty districtCode
                    // is skipped entirely, so no province or city is created from it.
                    for (i in 0..(obj!!.data.size - 1)){
                        var citydata = obj!!.data[i]
                        if(!TextUtils.isEmpty(citydata.districtCode)) {
                            var provinceEntity = provinceMap[citydata.provinceCode]
                            if (provinceEntity == null) {
                                provinceEntity = ProvinceListEntity()
                                provinceMap[citydata.provinceCode] = provinceEntity
                                //如果为空穿件该省份
                                citydatas.add(provinceEntity)
                            }
                            // Names and level are rewritten on every row of the province, so the
                            // last row's name wins if rows disagree.
                            provinceEntity!!.id = citydata.provinceCode
                            provinceEntity!!.area_name = citydata.provinceName
                            provinceEntity!!.level = 1
                            provinceEntity!!.cityList = cityMap[citydata.provinceCode]
                            if (provinceEntity!!.cityList == null) {
                                provinceEntity!!.cityList = ArrayList()
                                //如果为空穿件该省份的城市集合
                                cityMap[citydata.provinceCode] = provinceEntity!!.cityList
                            }

                            // cityIDMap spans all provinces, so a city code seen again under
                            // another province is not added to that province's list.
                            var cityEntity = cityIDMap[citydata.cityCode]
                            if (cityEntity == null) {
                                cityEntity = CityListEntity()
                                cityIDMap[citydata.cityCode] = cityEntity
                                provinceEntity!!.cityList.add(cityEntity)
                            }
                            cityEntity!!.id = citydata.cityCode
                            cityEntity!!.area_name = citydata.cityName
                            cityEntity!!.level = 2
                            cityEntity!!.areList = areaMap[citydata.cityCode]
                            if (cityEntity!!.areList == null) {
                                cityEntity!!.areList = ArrayList()
                                //如果为空穿件该城市的地区集合
                                areaMap[citydata.cityCode] = cityEntity!!.areList
                            }
                            // Each row adds a new district with no check for repeats, so a
                            // duplicated row shows the district twice.
                            var areaEntity = AreaListEntity()
                            areaEntity!!.id = citydata.districtCode
                            areaEntity!!.area_name = citydata.districtName
                            areaEntity!!.level = 3
                            cityEntity!!.areList.add(areaEntity)
                        }
                    }
                    // The picker exists only after this reply; until then a tap on the area field
                    // does nothing because cityPicker is null.
                    cityPicker = CityPickerCopy(context,citydatas)
                    cityPicker?.let {
                        it.setOnCityItemClickListener(object :CityPickerView.OnCityItemClickListener{
                            override fun onSelected(vararg citySelected: String?) {
                                // The field shows province, city and district names joined by
                                // commas, while the sixth value passed by the picker becomes
                                // districtCode.
                                binding?.layoutArea?.et?.setText(citySelected[0] + "," + citySelected[1] + "," + citySelected[2])
                                districtCode = citySelected[5]
                            }
                        })
                    }
                }
            }

            // A failed region request only logs, leaving cityPicker null, so the area can't be
            // chosen and check stops at the district step.
            override fun backFail(code: Int, msg: String?) {
                Log.e("login",msg)
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context,R.string.net_error)
            }
        })

    }

    /**
     * Forwarded to the permission helper, whose callbacks were set in init.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        begPermissionsUtils?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_business_license -> {
                // Remembered so the upload callback knows which of the three slots the photo
                // belongs to, also when the picker opens only once the permission is granted.
                selectPic = v as ImageView?
                if (begPermissionsUtils?.checkPermissions(BegPermissionsUtils.CAMERA_CODE) ?: throw NullPointerException()) {
                    // When checkPermissions returns true the picker opens here; otherwise only
                    // backTodo opens it once permission is granted, and a null helper throws
                    // rather than doing nothing.
                    selectPhotoModel?.selectSingle(PictureConfig.CHOOSE_REQUEST, true, false, 0, 0, 0, 0)
                }
            }
            R.id.iv_id_card -> {
                // Same flow as the business licence slot; only the recorded view differs, and that
                // view decides where the URL is stored.
                selectPic = v as ImageView?
                if (begPermissionsUtils?.checkPermissions(BegPermissionsUtils.CAMERA_CODE) ?: throw NullPointerException()) {
                    selectPhotoModel?.selectSingle(PictureConfig.CHOOSE_REQUEST,true,false,0,0,0,0)
                }
            }
            R.id.iv_office_space -> {
                selectPic = v as ImageView?
                if (begPermissionsUtils?.checkPermissions(BegPermissionsUtils.CAMERA_CODE) ?: throw NullPointerException()) {
                    selectPhotoModel?.selectSingle(PictureConfig.CHOOSE_REQUEST,true,false,0,0,0,0)
                }
            }
            // Both the row and its non-focusable field open the picker; the field's id is read
            // from the binding at click time.
            R.id.layout_area ,binding?.layoutArea?.et?.id->{
                cityPicker?.show()
            }
            R.id.btn_register ->{
                register()
            }
            R.id.btn_login ->{
                finishAnim()
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first gap, showing one toast for it; returns
     * true only when every check passes, with images checked as licence, office space, then
     * identity card.
     */
    fun check():Boolean{
        if(TextUtils.isEmpty(binding?.layoutMobile?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入手机号")
            return false
        }

        if(TextUtils.isEmpty(binding?.layoutPwd?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入密码")
            return false
        }
        if(TextUtils.isEmpty(binding?.layoutPwdConfirm?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请确认密码")
            return false
        }
        // On mismatch both password fields are cleared so the user re-enters them together, e.g.
        // "abc" against "abd" empties both.
        if(!binding?.layoutPwd?.et?.text.toString().equals(binding?.layoutPwdConfirm?.et?.text.toString())){
            ToastUtil.showToast(context!!,"两次密码不一致")
            binding?.layoutPwd?.et?.setText("")
            binding?.layoutPwdConfirm?.et?.setText("")
            return false
        }
        if(TextUtils.isEmpty(binding?.etVcode?.text.toString())){
            ToastUtil.showToast(context!!,"请输入验证码")
            return false
        }
        if(TextUtils.isEmpty(binding?.layoutCompany?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入公司名称")
            return false
        }
        if(TextUtils.isEmpty(binding?.layoutContact?.et?.text.toString())){
            ToastUtil.showToast(context!!,"请输入联系人")
            return false
        }
        // districtCode is set only by the picker, so typed text can't satisfy this, and a failed
        // region load always stops here.
        if(TextUtils.isEmpty(districtCode)){
            ToastUtil.showToast(context!!,"请选择公司或店铺所在区域")
            return false
        }

        // These fields are set only after a successful upload, so a failed or still-running upload
        // blocks registration.
        if(TextUtils.isEmpty(businessLicensePath)){
            ToastUtil.showToast(context!!,"请先上传营业执照")
            return false
        }

        if(TextUtils.isEmpty(officeSpacePath)){
            ToastUtil.showToast(context!!,"请先上传办公场地照片")
            return false
        }

        if(TextUtils.isEmpty(idCardPath)){
            ToastUtil.showToast(context!!,"请先上传联系人身份证")
            return false
        }

        // The !! only guards the null that the safe-call chain allows.
        if(!binding?.cbProtocol?.isChecked!!){
            ToastUtil.showToast(context!!,"请仔细阅读并同意注册协议和隐私政策")
            return false
        }

        return true
    }

    fun register(){
        if(check()) {
            var httpUtil = HttpUtil(UrlObject.BASEURL)
            var params = HashMap<String,Any>()
            params["phone"] = binding?.layoutMobile?.et?.text.toString()
            params["password"] = binding?.layoutPwd?.et?.text.toString()
            params["code"] = binding?.etVcode?.text.toString()
            params["companyName"] = binding?.layoutCompany?.et?.text.toString()
            params["contactPerson"] = binding?.layoutContact?.et?.text.toString()
            // The !! holds because check has just rejected empty values for these four fields.
            params["districtCode"] = districtCode!!
            params["businessLicenseImage"] = businessLicensePath!!
            params["manufacturingLocationImage"] = officeSpacePath!!
            params["identityCardImage"] = idCardPath!!
            // Every outcome reports with a toast; only success closes the screen, so after a
            // failure the form keeps its inputs for another try.
            httpUtil.getObjectBean(UrlObject.REGISTER,params,object :HttpUtilInterface<String>{
                override fun backSuccess(obj: String?) {
                    Log.e("register",obj)
                    ToastUtil.showToast(context, "注册成功")
                    finishAnim()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, R.string.net_error )
                }
            })
        }
    }

    /**
     * Fetches temporary credentials and builds the upload client; this model calls it only from
     * init, and the failure callbacks make no new request, so uploads stay unavailable after a
     * failed token request.
     */
    fun initUpload(){
        CommonHttp(object :CommonHttpCallback{
            override fun requestSeccess(json: String) {
                // The three credential values are read from the data object of the reply.
                var obj = JSON.parseObject(json).getJSONObject("data")

                dir = "android_srm"
                val endpoint = "https://oss-cn-zhangjiakou.aliyuncs.com"
                val conf = ClientConfiguration()
                // Sets 15-second connect and socket timeouts, at most 5 parallel requests and 2
                // retries per failed request.
                conf.connectionTimeout = 15 * 1000
                conf.socketTimeout = 15 * 1000
                conf.maxConcurrentRequest = 5
                conf.maxErrorRetry = 2

                val credentialProvider = OSSStsTokenCredentialProvider(obj.getString("AccessKeyId"),obj.getString("AccessKeySecret"),obj.getString("SecurityToken"))
                oss = OSSClient(context,endpoint,credentialProvider,conf)
                // Each of the three outcomes tears down the shared request client once this single
                // request is done.
                CommonHttp.destoryRetrifit()
            }

            override fun requestFail(code: Int, msg: String) {
                ToastUtil.showToast(context,msg)
                CommonHttp.destoryRetrifit()
            }

            override fun requestAbnormal(code: Int) {
                // The error text is followed directly by the numeric code, e.g. code 500 appends
                // "500" to the network error string.
                ToastUtil.showToast(context,"${context!!.resources.getString(R.string.net_error)}${code}")
                CommonHttp.destoryRetrifit()
            }

        },UrlObject.BASEURL).doRequest("unload/getUnloadImgToken")
    }

    fun uploadFile(path:String?){
        // The dialog opens before the client check, so every exit path below has to close it.
        showProgressDialog("上传中请稍后...")
        // Keeps the leading slash under a folder of its own for each upload. "/sdcard/DCIM/a.jpg"
        // gives "/<uuid>/a.jpg", so the object key becomes "android_srm/<uuid>/a.jpg" and no two
        // uploads of a same-named file share one.
        val objectKey = "/" + UUID.randomUUID() + path?.substring(path.lastIndexOf('/'),path.length)

        // Without the upload token there is no client to upload with.
        if (oss == null) {
            // The dialog was already shown, so it must be closed before returning.
            cancelProgressDialog()
            return
        }
        // The full key is dir followed by objectKey, whose leading slash separates the two.
        val put = PutObjectRequest("dsfimgs", dir + objectKey, path)
        oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The dialog is closed in both outcomes, and the image load is posted to the UI
                // thread rather than run from this callback.
                cancelProgressDialog()
                // The same key is appended to the image host, so the stored URL points at the
                // object just uploaded.
                val url = "http://img.service.example/${dir}${objectKey}"
                context?.runOnUiThread {
                    GlideUtils.setImageUrl(selectPic,url)
                }
                // The slot comes from selectPic as it is when the upload finishes, matched by view
                // id; any other id stores nothing.
                when(selectPic?.id){
                    R.id.iv_business_license ->{
                        businessLicensePath = url
                    }
                    R.id.iv_office_space ->{
                        officeSpacePath = url
                    }
                    R.id.iv_id_card ->{
                        idCardPath = url
                    }
                }
            }

            // Failure only closes the dialog and logs, and the slot's URL field keeps its earlier
            // value, so check still demands an upload if none succeeded before.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                cancelProgressDialog()
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.errorCode)
                    Log.e("RequestId", serviceException.requestId)
                    Log.e("HostId", serviceException.hostId)
                    Log.e("RawMessage", serviceException.rawMessage)
                }
            }
        })
    }

    /**
     * Makes three stretches of the protocol text clickable, each opening its own page through
     * UrlSpan.
     */
    private fun setLink(){
        val tv = binding!!.tvProtocol

        // LinkMovementMethod is what lets taps reach the spans; without it the text shows but does
        // not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance())

        var text = tv.text
        // Spans are added only when the current text is already Spannable; otherwise the text
        // stays plain.
        if(text is Spannable){
            var ssBuilder = SpannableStringBuilder(text)

            var userRegister = UrlSpan(context,"https://appapi.service.example/dsfh5/src-policy.html","用户注册协议和隐私政策")
            // The span offsets are fixed character ranges in the current text, so changing that
            // text means changing 5–16, 17–23 and 24–32 with it.
            ssBuilder.setSpan(userRegister,5,16,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            var sellService = UrlSpan(context,"https://appapi.service.example/dsfh5/sell-policy.html","卖家服务协议")
            ssBuilder.setSpan(sellService,17,23,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            var buyGuarantee = UrlSpan(context,"https://appapi.service.example/dsfh5/buyer-policy.html","买家保障服务协议")
            ssBuilder.setSpan(buyGuarantee,24,32,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tv.setText(ssBuilder)
        }
    }

    /**
     * Hands the picker result to selectPhotoModel, which reports it through the onFinish set in
     * init, and that starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPhotoModel?.onActivityResult(requestCode, resultCode, data)
    }
}
