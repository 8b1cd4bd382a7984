/*
 * Wrapper holding invoice list rows in records, null until set; the getter returns the stored list
 * itself.
 */
package com.callelio.vms.entity;

import java.util.List;

public class InvoiceListData {
    private List<InvoiceListEntity> records;

    public List<InvoiceListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InvoiceListEntity> records) {
        this.records = records;
    }
}
