/*
 * Receives the outcome of a CommonHttp request: success, server failure or HTTP/transport
 * abnormality.
 */
package com.callelio.vms.http;

public interface CommonHttpCallback {
    public void requestSeccess(String body);

    public void requestFail(int errcode, String errmsg);

    public void requestAbnormal(int code);
}
