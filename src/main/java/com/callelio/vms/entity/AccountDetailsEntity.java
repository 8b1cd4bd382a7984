/*
 * Plain holder for one detail row of an account: product and SKU names, unit, an images string,
 * actual inbound count and total weight, settlement price and settlement amount. Every field has
 * its own accessor pair and nothing is computed. settlementAmount is stored as given, not derived
 * from price and count.
 */
package com.callelio.vms.entity;

public class AccountDetailsEntity {

    public int getActualInboundCount() {
        return actualInboundCount;
    }

    public void setActualInboundCount(int actualInboundCount) {
        this.actualInboundCount = actualInboundCount;
    }

    /**
     * The count is an int, while weight, price and amount are doubles, so sums of them follow
     * binary floating point; for example, 0.1 + 0.2 reads back as 0.30000000000000004.
     */
    private int actualInboundCount;
    private double actualInboundTotalWeight;
    private double settlementPrice;
     private String productUnit;
     private double settlementAmount;
     /**
      * A single String, not a list; this class does not split or parse it.
      */
     private String images;
     private String skuName;
     private String productName;

    public void setActualInboundTotalWeight(double actualInboundTotalWeight) {
         this.actualInboundTotalWeight = actualInboundTotalWeight;
     }
     public double getActualInboundTotalWeight() {
         return actualInboundTotalWeight;
     }

    public void setSettlementPrice(double settlementPrice) {
         this.settlementPrice = settlementPrice;
     }
     public double getSettlementPrice() {
         return settlementPrice;
     }

    public void setProductUnit(String productUnit) {
         this.productUnit = productUnit;
     }
     public String getProductUnit() {
         return productUnit;
     }

    public void setSettlementAmount(double settlementAmount) {
         this.settlementAmount = settlementAmount;
     }
     public double getSettlementAmount() {
         return settlementAmount;
     }

    public void setImages(String images) {
         this.images = images;
     }
     public String getImages() {
         return images;
     }

    public void setSkuName(String skuName) {
         this.skuName = skuName;
     }
     public String getSkuName() {
         return skuName;
     }

    public void setProductName(String productName) {
         this.productName = productName;
     }
     public String getProductName() {
         return productName;
     }

}
