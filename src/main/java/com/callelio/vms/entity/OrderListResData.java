/*
 * Wraps a list of OrderListEntity rows under records, and the list is stored and returned without
 * copying.
 */
package com.callelio.vms.entity;

import java.util.List;

public class OrderListResData {
    private List<OrderListEntity> records;

    public List<OrderListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<OrderListEntity> records) {
        this.records = records;
    }
}
