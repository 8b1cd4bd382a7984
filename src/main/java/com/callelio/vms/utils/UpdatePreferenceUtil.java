/*
 * Keeps update data in the private "update" preferences file: an entity stored as JSON under
 * "info", plus two integers under "version" and "now_version". Each save uses commit, which writes
 * synchronously and blocks the caller until the write is done. Each read opens the preferences
 * again instead of keeping a reference.
 */
package com.callelio.vms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.callelio.vms.manager.UpdateDownLoadEntity;

public class UpdatePreferenceUtil {


    public static void saveUpdateInfo(Context context, UpdateDownLoadEntity entity){
        putEntityByJSON(context,"update","info",entity);
    }

    public static UpdateDownLoadEntity getUpdateInfo(Context context){
        return getEntityFromJson(context,"update","info",UpdateDownLoadEntity.class);
    }

    /**
     * Returns -1 when nothing has been saved yet, the same default getNowCode uses.
     */
    public static int getUpdateCode(Context context){
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        return sp.getInt("version",-1);
    }

    public static void saveUpdateCode(Context context,int code){
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        sp.edit().putInt("version",code).commit();
    }


    public static void saveNowCode(Context context,int code){
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        sp.edit().putInt("now_version",code).commit();
    }


    public static int getNowCode(Context context){
        SharedPreferences sp = context.getSharedPreferences("update", Context.MODE_PRIVATE);
        return sp.getInt("now_version",-1);
    }


    private static  <T>T getEntityFromJson(Context context, String name, String key, Class<T> clazz){
        String json = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key,null);
        // A missing key gives null, so getUpdateInfo returns null before the first save.
        if(json==null){
            return null;
        }
        // Goes through DebugLog.LogE, so the JSON is logged only when that class's debug flag is
        // on.
        DebugLog.LogE(json);
        return JSON.parseObject(json,clazz);
    }

    private static void putEntityByJSON(Context context,String name,String key,Object entity){
        SharedPreferences sp = context.getSharedPreferences(name,Context.MODE_PRIVATE);
        String json = JSON.toJSONString(entity);
        // The whole stored JSON is replaced on every save, not merged with the old value.
        sp.edit().putString(key,json).commit();
    }
}
