/*
 * Lets the user switch the server base URL. The radio group listener stores the picked preset in
 * url or shows the custom text field. A tap on tvChange picks a value based on the checked button
 * and writes it into UrlObject.BASEURL. The value is then saved under "baseurl" in the user-info
 * preferences, passed to CommonHttp.setBaseUrl, and the screen closes. The base URL in use is
 * shown when the screen opens.
 */
package com.callelio.vms.model

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.R
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivitySetUrlBinding
import com.callelio.vms.http.CommonHttp
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil

class SetUrlModel(binding: ActivitySetUrlBinding?, context: FragmentActivity?) :
        MyBaseModel<ActivitySetUrlBinding>(
                binding, context
        ){
    /**
     * Set only by the two preset buttons. Switching to custom does not clear it, but the custom
     * branch of onClick never reads it.
     */
    var url:String?=null
    var normalTitleModel: NormalTitleModel?=null
    init {
        if(binding!=null){
            normalTitleModel= NormalTitleModel(binding.title,context!!)
            normalTitleModel?.setTitleText("设置域名")
            binding.tvNowUrl.setText(UrlObject.BASEURL)
            binding.etZdy.setVisibility(View.GONE)
            binding.rg.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when(checkedId){
                        R.id.url_custom->{
                            // Choosing custom leaves url untouched, because onClick decides by the
                            // checked button ID rather than by url.
                            binding.etZdy.setVisibility(View.VISIBLE)
                        }
                        R.id.url_native_11->{
                            url="http://test.example/test11/srmApp/"
                            binding.etZdy.setVisibility(View.GONE)
                        }
                        R.id.url_native_12->{
                            url="http://test.example/test12/srmApp/"
                            binding.etZdy.setVisibility(View.GONE)
                        }
                    }
                }

            })
            bindListener(binding.tvChange)
        }

    }

    override fun onClick(v: View) {
        if(v.id==R.id.tv_change){
            if(binding!!.rg.checkedRadioButtonId==R.id.url_custom){
                //自定义
                if(TextUtils.isEmpty(binding!!.etZdy.text)){
                    ToastUtil.showToast(context,"请填写自定义域名")
                    return
                }else{
                    UrlObject.BASEURL=binding!!.etZdy.text.toString()
                }
            }else{
                // If no preset was ever picked, url is still null, isEmpty(null) is true, and the
                // toast is shown without changing anything.
                if(TextUtils.isEmpty(url)){
                    ToastUtil.showToast(context,"请选择新的域名")
                    return
                }else{
                    UrlObject.BASEURL=url
                }
            }
            // This is the same preferences file that SetModel clears on logout, so the saved URL
            // does not survive a logout.
            val sp=context!!.getSharedPreferences("com.callelio.vmsuserinfo",Context.MODE_PRIVATE)
            val editor=sp.edit()
            editor.putString("baseurl",UrlObject.BASEURL)
            editor.commit()
            // Both UrlObject.BASEURL and CommonHttp are updated. HttpUtil callers such as
            // ResetPwdModel and SetModel read UrlObject.BASEURL on each request.
            CommonHttp.setBaseUrl(UrlObject.BASEURL)
            finishAnim()
        }
    }

}
