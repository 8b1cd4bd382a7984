/*
 * Asks the server for the latest release info and hands it to UpdateManager, which decides whether
 * to act. checkVersion makes the GET request, and on success updateApp packs the fields into a
 * map, saves the version code and builds the manager on the current activity. showMsg only decides
 * whether failures raise a toast.
 */
package com.callelio.vms.model

import com.callelio.vms.MyApplication
import com.callelio.vms.R
import com.callelio.vms.entity.UpdateInfo
import com.callelio.vms.entity.UpdateInfoRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.manager.UpdateManager
import com.callelio.vms.utils.CommonUtils
import com.callelio.vms.utils.ToastUtil
import com.callelio.vms.utils.UpdatePreferenceUtil

class CheckUpdateModel {

    /**
     * Replaced on every successful check; it keeps the most recent manager.
     */
    var manager: UpdateManager? = null

    /**
     * Defaults to silent failures, which suits checks the user did not start.
     */
    fun checkVersion(showMsg: Boolean = false) {
        HttpUtil(UrlObject.BASEURL).doGetObject(
            UrlObject.UPDATEAPK,
            UpdateInfoRes::class.java,
            object : HttpUtilInterface<UpdateInfoRes> {
                override fun backSuccess(obj: UpdateInfoRes) {
                    updateApp(obj.data)
                }

                override fun backFail(code: Int, msg: String?) {
                    if (showMsg) ToastUtil.showToast(MyApplication.getInst(), msg)
                }

                override fun backAbnormal(code: Int) {
                    if (showMsg) ToastUtil.showToast(
                        MyApplication.getInst(),
                        R.string.net_error
                    )
                }
            })
    }

    fun updateApp(entity: UpdateInfo) {
        val map = HashMap<String, Any>()
        map["latest_version"] = entity.versionCode
        map["size"] = entity.size
        map["url"] = entity.apkUrl
        map["must"] = entity.isConstraint
        // The code is saved before the manager decides anything, so it is stored even when no
        // update is shown.
        UpdatePreferenceUtil.saveUpdateCode(
            MyApplication.getInst(),
            entity.versionCode
        )
        map["content"] = entity.upgradeInfo
        manager = UpdateManager(CommonUtils.getGlobleActivity(), map)
        // checkUpdate runs only when the manager's isUpdate is true; otherwise the check ends
        // without any prompt.
        if (manager != null && manager?.isUpdate!!) {
            manager?.checkUpdate()
        }
    }

}
