/*
 * Receives HttpUtil results; T is the parsed bean type, or a string for untyped calls.
 */
package com.callelio.vms.http;

public interface HttpUtilInterface<T> {

    void backAbnormal(int code);

    void backSuccess(T object);

    void backFail(int errcode,String msg);
}
