/*
 * Wraps a list of SrmProductEntity items under records, stored and returned without copying.
 */
package com.callelio.vms.entity;

import java.util.List;

public class SrmProductResData {
    private List<SrmProductEntity> records;

    public List<SrmProductEntity> getRecords() {
        return records;
    }

    public void setRecords(List<SrmProductEntity> records) {
        this.records = records;
    }
}
