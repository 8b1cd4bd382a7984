package com.callelio.vms.entity;

/**
 * Response wrapper carrying one GoodsDetailsEntity; data is null until set.
 */
public class GoodsDetailsRes extends BaseRes {
    private GoodsDetailsEntity data;

    public GoodsDetailsEntity getData() {
        return data;
    }

    public void setData(GoodsDetailsEntity data) {
        this.data = data;
    }
}
