/*
 * Fetches the warehouse list from the server and keeps it in the static warehouseList, which all
 * callers share. initWarehouseList loads once and afterwards returns early while the list is set,
 * without notifying anyone. getWareHouseList always fetches again and calls the given callback
 * once the list is stored. Results arrive through callbacks, so the field stays null until a
 * response succeeds.
 */
package com.callelio.vms.utils;

import android.util.Log;

import com.callelio.vms.entity.WarehouseEntity;
import com.callelio.vms.entity.WarehouseRes;
import com.callelio.vms.http.HttpUtil;
import com.callelio.vms.http.HttpUtilInterface;
import com.callelio.vms.http.UrlObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseUtils {
    public static List<WarehouseEntity> warehouseList ;
    public static void initWarehouseList(){
        // The guard only covers a finished load; calls made while a request is still pending each
        // send another request.
        if (warehouseList!=null){
            return;
        }
        HttpUtil httpUtil = new HttpUtil(UrlObject.BASEURL);
        Map<String,Object> params = new HashMap<>();
        httpUtil.getObjectBean(UrlObject.WAREROOMLIST, params, WarehouseRes.class, new HttpUtilInterface<WarehouseRes>() {
            @Override
            public void backSuccess(WarehouseRes obj) {
                // A successful response whose data is null leaves the field null, so a later call
                // fetches again.
                warehouseList = obj.getData();
            }

            @Override
            public void backFail(int code, String info) {
                Log.e("aa","a");
            }

            @Override
            public void backAbnormal(int code) {
                Log.e("aa","a");
            }
        });
    }

    public void getWareHouseList(OnBackInfo onBackInfo){
        HttpUtil httpUtil = new HttpUtil(UrlObject.BASEURL);
        Map<String,Object> params = new HashMap<>();
        httpUtil.getObjectBean(UrlObject.WAREROOMLIST, params, WarehouseRes.class, new HttpUtilInterface<WarehouseRes>() {
            @Override
            public void backSuccess(WarehouseRes obj) {
                warehouseList = obj.getData();
                // Called only on success; after a failed or abnormal response the callback never
                // fires.
                onBackInfo.onBack();
            }

            @Override
            public void backFail(int code, String info) {

            }

            @Override
            public void backAbnormal(int code) {

            }
        });
    }

    public interface OnBackInfo{
        void onBack();
    }
}
