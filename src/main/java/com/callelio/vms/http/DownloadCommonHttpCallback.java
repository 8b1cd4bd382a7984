/*
 * Receives a DownloadCommonHttp download's request errors, progress stages and file-writing
 * result.
 */
package com.callelio.vms.http;

public interface DownloadCommonHttpCallback {

    void requestAbnormal(int code);

    void requestFail(String string);

    void onStart(String path,long totalLength);

    void onLoading(String path,long currentLength,long totalLength);

    void onFinish(String path);

    void saveFail(Exception e);
}
