/*
 * Pairs the BaseRes fields with an SrmProductResData whose records list holds SrmProductEntity
 * items.
 */
package com.callelio.vms.entity;

public class SrmProductRes extends BaseRes {
    private SrmProductResData data;

    public SrmProductResData getData() {
        return data;
    }

    public void setData(SrmProductResData data) {
        this.data = data;
    }
}
