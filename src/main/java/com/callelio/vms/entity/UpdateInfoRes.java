/*
 * Adds a data payload to the BaseRes envelope, so the response's data field maps onto an
 * UpdateInfo.
 */
package com.callelio.vms.entity;

/**
 * Response wrapper carrying the newest version's UpdateInfo; data is null until set.
 */
public class UpdateInfoRes extends BaseRes {
    private UpdateInfo data;

    public UpdateInfo getData() {
        return data;
    }

    public void setData(UpdateInfo data) {
        this.data = data;
    }
}
