/*
 * A plain holder for one page of settlement bills. The page numbers are doubles, unlike
 * RankingListRes, so compare them as numbers: current 2.0 with total 3.0 means more pages remain.
 * The records list is null until set.
 */
package com.callelio.vms.entity;

import java.util.List;

/**
 * One page of settlement bills. current is the page the server returned, total the page count.
 */
public class PageSettlementBillDTO {
    private double current;
    private double total;
    private List<SettlementEntity> records;

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<SettlementEntity> getRecords() {
        return records;
    }

    public void setRecords(List<SettlementEntity> records) {
        this.records = records;
    }
}
