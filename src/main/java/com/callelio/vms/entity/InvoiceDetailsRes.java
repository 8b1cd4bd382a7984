/*
 * Response wrapper that adds an InvoiceDetailsData payload, null until set, to what BaseRes holds.
 */
package com.callelio.vms.entity;

public class InvoiceDetailsRes extends BaseRes{
    private InvoiceDetailsData data;

    public InvoiceDetailsData getData() {
        return data;
    }

    public void setData(InvoiceDetailsData data) {
        this.data = data;
    }
}
