/*
 * Pairs the BaseRes fields with an OrderListResData whose records list carries the order rows.
 */
package com.callelio.vms.entity;

public class OrderListRes extends BaseRes {
    private OrderListResData data;

    public OrderListResData getData() {
        return data;
    }

    public void setData(OrderListResData data) {
        this.data = data;
    }
}
