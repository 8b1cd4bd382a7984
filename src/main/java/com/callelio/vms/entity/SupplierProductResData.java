/*
 * Wraps the list of SupplierProductSkuEntity items under records, and the list is stored and
 * returned as the same reference.
 */
package com.callelio.vms.entity;

import java.util.List;

public class SupplierProductResData {
    private List<SupplierProductSkuEntity> records;

    public List<SupplierProductSkuEntity> getRecords() {
        return records;
    }

    public void setRecords(List<SupplierProductSkuEntity> records) {
        this.records = records;
    }
}
