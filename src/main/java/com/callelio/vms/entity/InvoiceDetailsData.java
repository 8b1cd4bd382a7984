/*
 * Wrapper holding invoice detail rows in records, null until set; the getter returns the stored
 * list itself.
 */
package com.callelio.vms.entity;

import java.util.List;

public class InvoiceDetailsData {
    private List<InvoiceDetailListEntity> records;

    public List<InvoiceDetailListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InvoiceDetailListEntity> records) {
        this.records = records;
    }
}
