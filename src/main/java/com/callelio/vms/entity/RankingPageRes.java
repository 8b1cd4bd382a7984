/*
 * Pairs the BaseRes fields with a RankingListRes held as data, which is null until set.
 */
package com.callelio.vms.entity;

public class RankingPageRes extends BaseRes {
    private RankingListRes data;

    public RankingListRes getData() {
        return data;
    }

    public void setData(RankingListRes data) {
        this.data = data;
    }
}
