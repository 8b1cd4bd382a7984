/*
 * Holds one page of SkuStockEntity records together with the current, size and total values.
 */
package com.callelio.vms.entity;

import java.util.ArrayList;

public class SkuStocksPageList {
    /**
     * These paging numbers are doubles, so a page number 2 reads back as 2.0, and nothing here
     * checks them against the size of records.
     */
    private double current;
    private double size;
    private double total;
    private ArrayList<SkuStockEntity> records;

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getCurrent() {
        return current;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public double getSize() {
        return size;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return total;
    }

    public ArrayList<SkuStockEntity> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<SkuStockEntity> records) {
        this.records = records;
    }
}
