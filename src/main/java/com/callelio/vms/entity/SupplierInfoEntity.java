/*
 * A plain holder for three strings, all null until set.
 */
package com.callelio.vms.entity;

/**
 * 供应商信息
 */
public class SupplierInfoEntity {
    /**
     * 供应商名称
     */
    private String name;
    /**
     * 运营人员
     */
    private String leader;
    /**
     * 运营人员电话
     */
    private String leaderPhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    /**
     * A string rather than a number, so leading zeros and a plus sign are kept.
     */
    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }
}
