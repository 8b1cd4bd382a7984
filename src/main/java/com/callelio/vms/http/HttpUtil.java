/*
 * Adapts CommonHttp's callback to HttpUtilInterface listeners for requests against one base URL.
 * Each method builds a fresh CommonHttp with an anonymous callback. That callback forwards
 * abnormal and failed results unchanged. On success it either passes the raw JSON string on or
 * first parses it with fastjson into the requested class. The map overloads send the map with the
 * request, and the overloads without a url pass "." as the path instead.
 */
package com.callelio.vms.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class HttpUtil {

    /**
     * Handed to every CommonHttp built here; protected, so subclasses can read or replace it.
     */
    protected String baseUrl;

    public HttpUtil(String baseUrl) {
        this.baseUrl=baseUrl;
    }

    /**
     * Looks up this package's meta-data and returns its "httpaddress" string; a failed lookup is
     * only printed.
     */
    private static String getApplicationData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo.metaData.getString("httpaddress");
    }

    /**
     * Typed call whose success JSON is parsed into t with no try block here, unlike the overload
     * without a url.
     */
    public <T> void getObjectBean(String url,Map<String, Object> map, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }

            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                T object = JSONObject.parseObject(json,t);
                listener.backSuccess(object);
            }
        },baseUrl)
                .doRequest(url,map);
    }

    /**
     * Typed call with "." as the path.
     */
    public <T> void getObjectBean(Map<String, Object> map, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                // Parse errors are logged with the map's "biz" value and reach the listener as
                // backFail(-100700), as the other typed calls' errors do through CommonHttp.
                try {
                    // Logs the whole response body at error level before it is parsed.
                    Log.e("backjson",json);
                    T object = JSONObject.parseObject(json,t);
                    listener.backSuccess(object);
                }catch (Exception e){
                    Log.e("json出错",map.get("biz")+":"+e.getMessage());
                    listener.backFail(-100700,e.getMessage());
                }
            }
        },baseUrl)
                .doRequest(".",map);
    }

    /**
     * Untyped call: the raw listener gets the response string as is.
     */
    public void getObjectBean(String url,Map<String, Object> map, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }
        },baseUrl)
                .doRequest(url,map);
    }

    /**
     * Untyped call with "." as the path.
     */
    public void getObjectBean(Map<String, Object> map, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }
        },baseUrl)
                .doRequest(".",map);
    }

    /**
     * Uses CommonHttp's single-argument doRequest with "." and no parameter map; the listener gets
     * the raw string.
     */
    public void doGet( final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }
        },baseUrl)
                .doRequest(".");
    }

    /**
     * Like doGet above, but with a path given by the caller.
     */
    public void doGet(String url, final HttpUtilInterface listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }
            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                listener.backSuccess(json);
            }
        },baseUrl)
                .doRequest(url);
    }

    /**
     * Counterpart of the typed getObjectBean without a map: the success string is parsed into t
     * before backSuccess.
     */
    public <T> void doGetObject(String url, final Class<T> t, final HttpUtilInterface<T> listener) {
        new CommonHttp(new CommonHttpCallback() {
            @Override
            public void requestAbnormal(int code) {
                listener.backAbnormal(code);
            }

            @Override
            public void requestFail(int errcode,String msg) {
                listener.backFail(errcode,msg);
            }

            @Override
            public void requestSeccess(String json) {
                T object = JSONObject.parseObject(json,t);
                listener.backSuccess(object);
            }
        },baseUrl)
                .doRequest(url);
    }
}
