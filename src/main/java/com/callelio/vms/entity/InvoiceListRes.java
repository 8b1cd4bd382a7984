/*
 * Response wrapper that adds an InvoiceListData payload, null until set, to what BaseRes holds.
 */
package com.callelio.vms.entity;

public class InvoiceListRes extends BaseRes{
    private InvoiceListData data;

    public InvoiceListData getData() {
        return data;
    }

    public void setData(InvoiceListData data) {
        this.data = data;
    }
}
