/*
 * Pairs the BaseRes fields with a single OrderDetailsEntity held as data, which is null until set.
 */
package com.callelio.vms.entity;

public class OrderDetailsRes extends BaseRes {
    private OrderDetailsEntity data;

    public OrderDetailsEntity getData() {
        return data;
    }

    public void setData(OrderDetailsEntity data) {
        this.data = data;
    }
}
