/*
 * Uploads one file, with optional form fields, as a multipart POST and reports the result through
 * a FileCommonHttpCallback. A static cookie captured from any Set-Cookie header is shared by all
 * instances. Once set, it is sent as an Authorization header together with an app_type header. A
 * response counts as success only when the HTTP code is 200 or 204 and the body's JSON "code" is
 * 200; getCode and getMsg read that body.
 */
package com.callelio.vms.http;

import android.text.TextUtils;

import com.callelio.vms.utils.DebugLog;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileCommonHttp {

    private CommonHttpService commonHttpService;
    private String TAG = "OKHTTP";
    /**
     * Separate from DownloadCommonHttp's cookie; null until a response carries a non-empty
     * Set-Cookie header.
     */
    private static String COOKIEVALUE;
    public static final String cookie = "Set-Cookie";
    public FileCommonHttp( String baseUrl){
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    public void doRequest(final FileCommonHttpCallback callback, final String filePath, String url, HashMap<String, String> params) {

        // A null map just means no text fields; the file part is still sent.
        if (params == null) {
            params = new HashMap<>();
        }
        File file = new File(filePath);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //普通表单参数
        for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
            // Each entry becomes a text part; HashMap iteration gives the parts no fixed order.
            multipartBuilder.addFormDataPart(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in the part named "file_body" under its own name, after all text parts.
        multipartBuilder.addFormDataPart("file_body", file.getName(), imageBody);

        Call<ResponseBody> call;
        if (COOKIEVALUE == null) {
            call = commonHttpService.post(url, multipartBuilder.build());
        } else {
            HashMap<String,String> headers=new HashMap<>();
            headers.put("Authorization",COOKIEVALUE);
            headers.put("app_type","release");
            call = commonHttpService.post(url,headers, multipartBuilder.build());
        }
        DebugLog.LogD("请求连接"+url);
        DebugLog.LogD("请求cookie:"+(COOKIEVALUE != null ? "***" : null));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    callback.requestAbnormal(-1, filePath);
                    return;
                };
                Headers headers = response.headers();
                if (!TextUtils.isEmpty(headers.get(cookie))) {
                    COOKIEVALUE = headers.get(cookie);
                }
                try {
                    if(response.code()==HttpURLConnection.HTTP_OK||response.code()==HttpURLConnection.HTTP_NO_CONTENT){
                        String body=response.body()!=null?response.body().string():"";
                        DebugLog.LogD("请求结果"+body+","+url);
                        // A 204 with no body gives "" here, so getCode returns -1 and requestFail
                        // gets getMsg(""), which is "".
                        if(getCode(body)==200){
                            callback.requestSuccess(body,filePath);
                        }else{
                            callback.requestFail(getMsg(body), filePath);
                        }
                    }else if(response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR){
                        // A 500 without an error body reports this fixed message instead.
                        String s="未知的500异常";
                        if(response.errorBody()!=null){
                            s = response.errorBody().string();
                        }
                        callback.requestFail(s, filePath);
                    }else{
                        // Any other status, e.g. 401, reaches requestAbnormal with that code.
                        callback.requestAbnormal(response.code(), filePath);
                    }
                } catch (IOException e) {
                    // If reading the body fails, it is reported like a network failure.
                    e.printStackTrace();
                    callback.requestAbnormal(0, filePath);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures report 0 here, while a null response reports -1.
                callback.requestAbnormal(0, filePath);
            }
        });
    }
    /**
     * Returns the JSON "msg" string, or the whole body when it is not JSON or has no "msg".
     */
    private String getMsg(String body){
        try {
            JSONObject jsonObject=new JSONObject(body);
            return jsonObject.getString("msg");
        } catch (JSONException e) {
            return body;
        }
    }
    /**
     * Returns the JSON integer "code", or -1 for an empty body, non-JSON text, or a missing or
     * non-integer code.
     */
    private int getCode(String body){
        if(body==null||body.equals("")){
            return -1;
        }
        try {
            JSONObject jsonObject=new JSONObject(body);
            return jsonObject.getInt("code");
        } catch (JSONException e) {
            return -1;
        }
    }
}
