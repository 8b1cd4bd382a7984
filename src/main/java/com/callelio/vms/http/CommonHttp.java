/*
 * Sends JSON requests through one Retrofit instance shared by all CommonHttp objects, and turns
 * each reply into a call on the caller's CommonHttpCallback. doRequest picks GET or POST from its
 * argument count, adds fixed and session headers, and enqueues the call. The Retrofit callback
 * forwards the raw response to a main-looper Handler, so every callback method runs on the main
 * thread. The handler reads the body's errno field to choose between success, a forced return to
 * login, a version check or a failure. The static COOKIEVALUE and TYPEVALUE are shared by every
 * instance and read on each POST.
 */
package com.callelio.vms.http;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.MyApplication;
import com.callelio.vms.activity.LoginActivity;
import com.callelio.vms.manager.MyActivityManager;
import com.callelio.vms.model.CheckUpdateModel;
import com.callelio.vms.utils.DebugLog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CommonHttp {
    private String baseUrl;
    /**
     * Authorization header value for POSTs; when null the header is left out. It is static, so
     * setting it once affects later requests from every instance.
     */
    public static String COOKIEVALUE;
    public static final String cookie = "Set-Cookie";
    /**
     * Sent as the appType header on POSTs; it defaults to release and is left out only when set to
     * null.
     */
    public static String TYPEVALUE="release";
    private static OkHttpClient client;
    private CommonHttpCallback mCallback;
    /**
     * Shared by all instances; it is built by the first constructor that finds it null, or
     * replaced by setBaseUrl.
     */
    private static Retrofit retrofit;
    private String TAG = "OKHTTP";

    /**
     * Only the first instance, or the first one after destoryRetrifit, builds the client, so
     * requests go to the base URL of whichever call built retrofit.
     */
    public CommonHttp(CommonHttpCallback callback, String baseUrl) {
        super();
        this.baseUrl = baseUrl;
        this.mCallback = callback;
        if (retrofit == null) {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            Dispatcher dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(128);
            dispatcher.setMaxRequestsPerHost(32);
            httpBuilder.dispatcher(dispatcher);
            // At most 32 idle connections are kept, each evicted after 20 milliseconds, so a
            // connection is reused only by closely spaced requests.
            httpBuilder.connectionPool(new ConnectionPool(32, 20, TimeUnit.MILLISECONDS));

            // Read, connect and write timeouts are all 180 seconds.
            client = httpBuilder.readTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS).build();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .build();
        }
    }

    /**
     * Always replaces both the client and the Retrofit instance with the constructor's settings;
     * existing instances read the static field on each doRequest, so they switch to the new base
     * URL too.
     */
    public static void setBaseUrl(String baseUrl) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(128);
        dispatcher.setMaxRequestsPerHost(32);
        httpBuilder.dispatcher(dispatcher);
        httpBuilder.connectionPool(new ConnectionPool(32, 20, TimeUnit.MILLISECONDS));
        client = httpBuilder.readTimeout(180, TimeUnit.SECONDS).connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .build();
    }

    /**
     * After this, the next constructor call rebuilds the client with its own baseUrl argument.
     */
    public static void destoryRetrifit() {
        retrofit = null;
    }

    /**
     * Takes either a relative path alone, sent as GET, or a path plus a Map<String, Object> that
     * fastjson turns into a JSON POST body, as in doRequest(path, params).
     */
    public void doRequest(Object... objects) {
        String url = null;
        RequestBody formBody = null;
        Call<ResponseBody> call = null;
        switch (objects.length) {
            case 1:
                url = (String) objects[0];
                break;
            case 2:
                url = (String) objects[0];
                Map<String, Object> map = (Map<String, Object>) objects[1];
                // The map becomes the UTF-8 JSON body; for example, a map holding n=1 is sent as
                // {"n":1}.
                formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(map));
                Log.e("jsonparams", url + "," + JSON.toJSONString(map));
                break;
        }

        switch (objects.length) {
            case 1:
                CommonHttpService service1 = retrofit.create(CommonHttpService.class);
                // GET requests carry only sourceType 4 and cityId 0 and never the Authorization
                // header.
                HashMap<String, String> getHeaders = new HashMap<>();
                getHeaders.put("sourceType", "4");
                getHeaders.put("cityId", "0");

                call = service1.get(url, getHeaders);
                break;
            case 2:
                CommonHttpService service2 = retrofit.create(CommonHttpService.class);
                HashMap<String, String> postHeaders = new HashMap<>();
                // POST headers: Authorization only when a token is stored, appType when set, plus
                // the fixed versionCode 35 and sourceType 4.
                if (COOKIEVALUE != null) {
                    postHeaders.put("Authorization", COOKIEVALUE);
                }
                if(TYPEVALUE!=null)
                {
                    postHeaders.put("appType",TYPEVALUE);
                }
                postHeaders.put("versionCode", "35");
                postHeaders.put("sourceType", "4");
                call = service2.post(url, postHeaders, formBody);
                break;
        }
        DebugLog.LogD("请求连接" + url);
        // the authorization token itself is kept out of the log
        DebugLog.LogD("请求cookie:" + (COOKIEVALUE != null ? "******" : null));
        DebugLog.LogD("请求cookie:" +TYPEVALUE);
        // The call runs on OkHttp's dispatcher threads; neither callback touches mCallback
        // directly, both hand their result to mHandler so it reaches the main thread.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("请求连接" ,call.request().url().toString());
                if (response != null) {
                    // Every HTTP status, errors included, arrives here as a response with what
                    // left at 0; the handler sorts out the status.
                    Message msg = new Message();
                    msg.obj = response;
                    mHandler.sendMessage(msg);
                } else {
                    mHandler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("请求失败" , String.valueOf(t.getMessage()));
                // Network and I/O failures become what = -1, which the handler reports as
                // requestAbnormal(-1).
                mHandler.sendEmptyMessage(-1);
            }

        });
    }

    /**
     * Bound to the main looper, so each CommonHttpCallback method is invoked on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                mCallback.requestAbnormal(-1);
                return;
            }
            @SuppressWarnings("unchecked") Response<ResponseBody> response = (Response<ResponseBody>) msg.obj;
            String body = null;
            try {
                // For 200 and 204 the body's errno decides the outcome; the HTTP status alone does
                // not mean success.
                if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_NO_CONTENT) {

                    // string() consumes the body, so it is read once here and the same text is
                    // passed to getCode, the callback and getMsg.
                    body = response.body().string();
                    DebugLog.LogD("请求结果" + body + "");
                    int code = getCode(body);
                    // errno 200 is success; for example, a body {"errno":200,...} reaches
                    // requestSeccess as its full text.
                    if (code == 200) {        // 成功
                        mCallback.requestSeccess(body);
                    }
                    else if(code == 10003||code == 10006)
                    {
                        // login expired: clear stored user info and go back to login
                        SharedPreferences sharedPreferences = MyApplication.getInst().getSharedPreferences("com.callelio.vmsuserinfo", Context.MODE_PRIVATE);
                        // commit writes synchronously, so the cleared user info is stored before
                        // the login screen starts; the caller's callback is not invoked in this
                        // branch.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.clear();
                        editor.commit();

                        Intent intent = new Intent(MyApplication.getInst(),LoginActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context; every other activity except LoginActivity is then finished.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        MyApplication.getInst().startActivity(intent);
                        MyActivityManager.getInstance().finishAllActivityExceptOne(LoginActivity.class);
                    }
                    else if (code == 20004) {
                        // errno 20004 runs a version check, and the caller's callback is not
                        // invoked.
                        new CheckUpdateModel().checkVersion(false);
                    } else {
                        // Any other errno is passed on together with the body's errmsg text.
                        mCallback.requestFail(code, getMsg(body));
                    }
                } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // HTTP 500 reports requestFail with -100500 and the server's error text, or
                    // -1001 when there is no error body.
                    if (response.errorBody() != null) {
                        String errbody = response.errorBody().string();
                        DebugLog.LogD("请求结果500异常"+errbody);
                        mCallback.requestFail(-100500, errbody);
                    }
                    else
                    {
                        mCallback.requestFail(-1001, "500未知异常");
                    }

                } else {      // 处理没有的异常
                    // Other statuses only log what can be read and report the raw HTTP status
                    // through requestAbnormal.
                    if (response.body() != null) {
                        DebugLog.LogD("请求结果未知异常" + (response.errorBody() != null ? response.errorBody().string() : "") + response.body().string());
                    }
                    mCallback.requestAbnormal(response.code());
                }
            } catch (Exception e) {
                // Read and parse errors, such as a body that is not JSON or has no errno, end as
                // requestFail(-100700, message).
                DebugLog.LogD("请求结果exception"+e.getMessage());
                mCallback.requestFail(-100700, e.getMessage());
                e.printStackTrace();
            }

        }
    };

    /**
     * Reads the top-level errmsg string of a reply body.
     */
    private String getMsg(String body) {     // 解析错误信息
        JSONObject jsonObject = JSONObject.parseObject(body);
        return jsonObject.getString("errmsg");
    }

    /**
     * Returns -1 for a null or empty body, otherwise the top-level errno as an int.
     */
    private int getCode(String body) {
        if (body == null || body.equals("")) {
            return -1;
        }
        JSONObject jsonObject = JSONObject.parseObject(body);
        return jsonObject.getInteger("errno");
    }

    /**
     * Returns the JSON text of the object under key; for example, {"data":{"id":3}} with key data
     * gives {"id":3}. Null or empty input gives null.
     */
    public static String getBodyObj(String data, String key) { // 对象
        if (data == null || data.equals("")) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONObject j = jsonObject.getJSONObject(key);
        return j.toString();
    }


    /**
     * Same as getBodyObj but for an array value; for example, {"list":[1,2]} with key list gives
     * [1,2].
     */
    public static String getBodyArr(String data, String key) { // 列表
        if (data == null || data.equals("")) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(data);
        JSONArray jsonArray = jsonObject.getJSONArray(key);
        return jsonArray.toString();
    }

}
