/*
 * Downloads a URL with Retrofit and streams the body into a file under external storage, reporting
 * each stage through a DownloadCommonHttpCallback. doRequest enqueues the call. Its response
 * handler keeps any Set-Cookie value in a static field that all instances share and send on later
 * downloads. It then hands a successful response to a new thread running writeFile2Disk, or maps
 * the error to requestFail or requestAbnormal. writeFile2Disk calls onStart and saveFail directly
 * on that thread, but posts progress and completion to mHandler, so onLoading and onFinish run on
 * the main thread in the order they were sent.
 */
package com.callelio.vms.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.callelio.vms.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadCommonHttp {

    /**
     * Retrofit proxy built once in a constructor; both download overloads in doRequest go through
     * it.
     */
    private CommonHttpService commonHttpService;
    private String TAG = "OKHTTP";
    /**
     * Static, so a cookie captured by one instance is sent by every instance afterwards; it stays
     * null until a response carries a non-empty Set-Cookie header.
     */
    private static String COOKIEVALUE;
    public static final String cookie = "Set-Cookie";
    private Context context;

    /**
     * 动态设置ip
     */
    public DownloadCommonHttp(Context mContext, String dbaseUrl) {
        // Kept for the package name, the toast and the download directory used in writeFile2Disk.
        context = mContext;
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            Log.d("network", message);
        });
        loggingInterceptor.setLevel(level);

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().addInterceptor(loggingInterceptor).build();

        Retrofit retrofit;
        // A null base URL does not reach Retrofit's builder; a fixed default address is used
        // instead.
        if(dbaseUrl != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(dbaseUrl)
                    .client(okHttpClient)
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://www/")
                    .client(okHttpClient)
                    .build();
        }
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * 从应用meta-data读取接口地址
     */
    public DownloadCommonHttp(Context mContext) {
        context = mContext;
        // Unlike the other constructor, this one adds no logging interceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        // The base URL comes from the manifest meta-data key "httpaddress", read by
        // getApplicationData.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getApplicationData(mContext))
                .client(okHttpClient)
                .build();
        commonHttpService = retrofit.create(CommonHttpService.class);
    }

    /**
     * Looks up this package's ApplicationInfo with its meta-data bundle and returns the
     * "httpaddress" string; a failed lookup is only printed.
     */
    private String getApplicationData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo.metaData.getString("httpaddress");
    }

    public void doRequest(String url, final String filepath,final DownloadCommonHttpCallback callback) {
        Call<ResponseBody> call;
        // The cookie-carrying overload is used only after some earlier response has supplied a
        // cookie.
        if (COOKIEVALUE == null) {
            call = commonHttpService.download(url);
        } else {
            call = commonHttpService.download(url, COOKIEVALUE);
        }
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    callback.requestAbnormal(-1);
                } else {
                    Headers headers = response.headers();
                    // The cookie is taken from any response that has one, successful or not,
                    // before the status is checked.
                    if (!TextUtils.isEmpty(headers.get(cookie))) {
                        COOKIEVALUE = headers.get(cookie);
                    }
                    // Success is any 2xx code; the body is read to its end while writing, so that
                    // work runs on a new thread rather than the callback thread.
                    if (response.isSuccessful()) {
                        //在子线程中写入文件
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                writeFile2Disk(response, filepath,callback);
                            }
                        }).start();
                    } else {
                        //处理服务器错误
                        if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            // Only HTTP 500 passes the error body text to requestFail; any other
                            // non-2xx code, e.g. 404, reaches requestAbnormal with the code
                            // itself.
                            try {
                                callback.requestFail(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //其他错误
                            callback.requestAbnormal(response.code());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures report -1, the same code used for a null
                // response.
                callback.requestAbnormal( -1);
            }
        });
    }

/**
 * External storage root, used both for the free-space check and as the parent of the download
 * directory.
 */
public static String root =Environment.getExternalStorageDirectory().getPath();

    /**
     * Free bytes are the available blocks times the block size; blockSize is a long, so the
     * product is computed in long arithmetic.
     */
    private static long getAvailableStorage() {
        StatFs statFs = new StatFs(root);
        long blockSize = statFs.getBlockSize();
        //返回当前可用的存储空间
        return (statFs.getAvailableBlocks() * blockSize);
    }
    //    写入本地
    private void writeFile2Disk(Response<ResponseBody> response, String filePath, final DownloadCommonHttpCallback callback) {
        long currentLength = 0;
        OutputStream os = null;
        //判断sd卡是否挂载
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)||getAvailableStorage()<1000000) {
            // Aborts when storage is not mounted or fewer than 1,000,000 bytes are free: the toast
            // is posted to the main thread, the body is closed and saveFail gets an IOException.
            mHandler.post(() -> ToastUtil.showToast(context, "sd卡不可用！"));
            response.body().close();
            callback.saveFail(new IOException("sd卡不可用！"));
            return;
        }
        // Files go to root/package name/filePath, e.g. filePath "a.apk" becomes root/pkg/a.apk;
        // only the package folder is created here, so subfolders inside filePath must already
        // exist.
        String path =root + File.separator + context.getPackageName()+File.separator;
        File dirpath = new File(path);
//                判断下载路径是否存在
        if (!dirpath.exists()) {
            dirpath.mkdirs();
        }
        File file = new File(path+ filePath);
        InputStream is = response.body().byteStream();
        // contentLength is -1 when the server sends no length; onStart maps only 0 to 100, while
        // onLoading and the bundles always get the raw value.
        long totalLength = response.body().contentLength();
        callback.onStart(filePath,totalLength==0 ? 100 : totalLength);
        try {
            // FileOutputStream truncates an existing file with the same name.
            os = new FileOutputStream(file);
            byte data[] = new byte[1024];
            int len;
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
                currentLength += len;
                // One progress message per read of up to 1024 bytes, so a 10,240-byte body yields
                // at least ten onLoading calls, each with the running total.
                Message message = new Message();
                message.obj=callback;
                message.what=2;
                Bundle bundle = new Bundle();
                bundle.putLong("cl",currentLength);
                bundle.putLong("tl",totalLength);
                bundle.putString("path",path+filePath);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
            // The finish message goes through the same handler after every progress message, so
            // onFinish follows the last onLoading.
            Message message = new Message();
            message.what=3;
            message.obj=callback;
            Bundle bundle = new Bundle();
            bundle.putLong("cl",currentLength);
            bundle.putLong("tl",totalLength);
            bundle.putString("path",path+filePath);
            message.setData(bundle);
            mHandler.sendMessage(message);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            callback.saveFail(e);
        } catch (IOException e) {
            e.printStackTrace();
            callback.saveFail(e);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.saveFail(e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.saveFail(e);
                }
            }
        }
    }
    /**
     * Bound to the main looper; what 2 carries progress and what 3 completion, each with the
     * callback in obj and the keys cl, tl and path in the bundle.
     */
    Handler mHandler=new Handler(Looper.getMainLooper()){
        public void handleMessage(Message msg) {
            DownloadCommonHttpCallback callback=(DownloadCommonHttpCallback) msg.obj;
            if(msg.what==2){
                callback.onLoading(msg.getData().getString("path"),msg.getData().getLong("cl"),msg.getData().getLong("tl"));
            }else if(msg.what==3){
                callback.onFinish(msg.getData().getString("path"));
            }
        }
    } ;
}
