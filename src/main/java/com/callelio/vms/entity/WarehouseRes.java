/*
 * Response wrapper extending BaseRes whose data payload is a list of WarehouseEntity records.
 */
package com.callelio.vms.entity;

import java.util.List;

public class WarehouseRes extends BaseRes{
    private List<WarehouseEntity> data;

    public List<WarehouseEntity> getData() {
        return data;
    }

    public void setData(List<WarehouseEntity> data) {
        this.data = data;
    }

}
