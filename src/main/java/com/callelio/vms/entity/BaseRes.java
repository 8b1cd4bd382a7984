package com.callelio.vms.entity;

/**
 * Envelope shared by every response wrapper: errno is 200 on success, errmsg the server's message.
 */
public class BaseRes {
    private int errno;
    private String errmsg;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
