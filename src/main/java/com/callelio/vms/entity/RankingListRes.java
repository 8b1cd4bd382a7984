/*
 * A plain holder for one ranking page with int page numbers: current 3 with total 3 is the last
 * page. The number fields read as 0 until set, and records reads as null.
 */
package com.callelio.vms.entity;

import java.util.List;

/**
 * One page of the sales ranking. current is the page the server returned, total the page count.
 */
public class RankingListRes {
    private int current;
    private int total;
    private List<RankingListEntity> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RankingListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<RankingListEntity> records) {
        this.records = records;
    }
}
