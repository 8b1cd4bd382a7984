/*
 * A plain holder for a settlement response: three totals with units in kilograms and yuan, and one
 * page of bills. The number fields are primitives, so fields left unset read as 0 rather than
 * null, and the page reads as null.
 */
package com.callelio.vms.entity;

/**
 * Settlement totals over the filtered bills, with one page of the bills themselves.
 */
public class AccountBackData {
    /**
     * 总件数
     */
    private int totalCount;
    /**
     * 总重量(kg)
     */
    private double totalWeight;
    /**
     * 总金额(元)
     */
    private double totalAmount;
    /**
     * The page holds only some of the bills, so summing its records need not match the totals
     * above.
     */
    private PageSettlementBillDTO pageSettlementBillDTO;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PageSettlementBillDTO getPageSettlementBillDTO() {
        return pageSettlementBillDTO;
    }

    public void setPageSettlementBillDTO(PageSettlementBillDTO pageSettlementBillDTO) {
        this.pageSettlementBillDTO = pageSettlementBillDTO;
    }
}
