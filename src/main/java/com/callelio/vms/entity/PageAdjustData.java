/*
 * Wraps a list of PageAdjustLog entries under records, and ProductInfoChangeData holds one of
 * these as pageAdjustLog.
 */
package com.callelio.vms.entity;

import java.util.List;

public class PageAdjustData {
    private List<PageAdjustLog> records;

    public List<PageAdjustLog> getRecords() {
        return records;
    }

    public void setRecords(List<PageAdjustLog> records) {
        this.records = records;
    }
}
