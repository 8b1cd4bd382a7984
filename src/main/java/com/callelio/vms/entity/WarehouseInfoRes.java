/*
 * Response wrapper extending BaseRes whose data payload is a single WarehouseInfoEntity.
 */
package com.callelio.vms.entity;

public class WarehouseInfoRes extends BaseRes{
    private WarehouseInfoEntity data;

    public WarehouseInfoEntity getData() {
        return data;
    }

    public void setData(WarehouseInfoEntity data) {
        this.data = data;
    }
}
