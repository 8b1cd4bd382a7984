/*
 * Plain holder for one account detail: inbound time and status text, settlement status text and
 * amount, a SKU count and a list of AccountDetailsEntity rows. Each field is set and read through
 * its own accessor pair, with no checks or derived values. Numbers start at zero, and the strings
 * and the list start at null until set.
 */
package com.callelio.vms.entity;

import java.util.List;

public class AccountDetailsData {
    private String inBoundsStatusView;
    private String inboundAt;
    private double settlementAmount;
    private String settlementStatusView;
    private int skuCount;


    public void setInBoundsStatusView(String inBoundsStatusView) {
         this.inBoundsStatusView = inBoundsStatusView;
     }
     public String getInBoundsStatusView() {
         return inBoundsStatusView;
     }

    public void setSettlementStatusView(String settlementStatusView) {
         this.settlementStatusView = settlementStatusView;
     }
     public String getSettlementStatusView() {
         return settlementStatusView;
     }

    public void setInboundAt(String inboundAt) {
         this.inboundAt = inboundAt;
     }
     public String getInboundAt() {
         return inboundAt;
     }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public void setSettlementAmount(double settlementAmount) {
         this.settlementAmount = settlementAmount;
     }
     public double getSettlementAmount() {
         return settlementAmount;
     }
    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<AccountDetailsEntity> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<AccountDetailsEntity> detailList) {
        this.detailList = detailList;
    }

    /**
     * Nothing here ties skuCount to the size of this list; the two are set independently.
     */
    private List<AccountDetailsEntity> detailList;
}
