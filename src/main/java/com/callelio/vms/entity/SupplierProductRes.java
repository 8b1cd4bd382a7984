/*
 * Pairs the BaseRes fields with a SupplierProductResData whose records are
 * SupplierProductSkuEntity items.
 */
package com.callelio.vms.entity;

public class SupplierProductRes extends BaseRes {
    private SupplierProductResData data;

    public SupplierProductResData getData() {
        return data;
    }

    public void setData(SupplierProductResData data) {
        this.data = data;
    }
}
