/*
 * Receives an upload's outcome, each call tagged with the uploaded file's path.
 */
package com.callelio.vms.http;

public interface FileCommonHttpCallback {

    void requestAbnormal(int code, String filePath);

    void requestFail(String string, String filePath);

    void requestSuccess(String json, String filePath);
}
