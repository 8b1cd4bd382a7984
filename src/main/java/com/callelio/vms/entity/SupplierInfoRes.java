/*
 * Pairs the BaseRes fields with one SupplierInfoEntity held as data, which is null until set.
 */
package com.callelio.vms.entity;

/**
 * 供应商基本信息
 */
public class SupplierInfoRes extends BaseRes {
    private SupplierInfoEntity data;

    public SupplierInfoEntity getData() {
        return data;
    }

    public void setData(SupplierInfoEntity data) {
        this.data = data;
    }
}
