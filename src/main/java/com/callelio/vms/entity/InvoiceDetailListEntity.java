/*
 * Plain holder for one line of an invoice detail: SKU id, product and SKU names, an images string,
 * unit, and a sale way code with its display string. It also holds expected and actual inbound
 * counts, actual total weight, settlement price and settlement amount. Each field has a plain
 * getter and setter and nothing is derived, so neither the gap between expected and actual count
 * nor any price-times-count amount is computed here.
 */
package com.callelio.vms.entity;

public class InvoiceDetailListEntity {
    private int inboundCount; //预计入库量
    /**
     * Stored independently of inboundCount; no check keeps it at or below the expected count, and
     * either may be zero.
     */
    private int actualInboundCount;
    private double actualInboundTotalWeight;
    private double settlementPrice;
    private double settlementAmount;
    private String productUnit;
    private int saleWay;
    private String saleWayView;
    /**
     * The only identifier this class holds; the line has no separate id of its own.
     */
    private String skuId;
    private String productName;
    private String skuName;
    /**
     * A single string; unlike the image list in GoodsDetailsEntity, it is not split here.
     */
    private String images;

    public void setInboundCount(int inboundCount) {
         this.inboundCount = inboundCount;
     }
     public int getInboundCount() {
         return inboundCount;
     }

    public void setActualInboundCount(int actualInboundCount) {
         this.actualInboundCount = actualInboundCount;
     }
     public int getActualInboundCount() {
         return actualInboundCount;
     }

    public double getActualInboundTotalWeight() {
        return actualInboundTotalWeight;
    }

    public void setActualInboundTotalWeight(double actualInboundTotalWeight) {
        this.actualInboundTotalWeight = actualInboundTotalWeight;
    }

    public double getSettlementPrice() {
         return settlementPrice;
     }

    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public double getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }
    public String getProductUnit() {
        return productUnit;
    }


    public void setSaleWay(int saleWay) {
         this.saleWay = saleWay;
     }
     public int getSaleWay() {
         return saleWay;
     }
    
    public void setSaleWayView(String saleWayView) {
         this.saleWayView = saleWayView;
     }
     public String getSaleWayView() {
         return saleWayView;
     }
    
    public void setSkuId(String skuId) {
         this.skuId = skuId;
     }
     public String getSkuId() {
         return skuId;
     }
    
    public void setProductName(String productName) {
         this.productName = productName;
     }
     public String getProductName() {
         return productName;
     }
    
    public void setSkuName(String skuName) {
         this.skuName = skuName;
     }
     public String getSkuName() {
         return skuName;
     }
    
    public void setImages(String images) {
         this.images = images;
     }
     public String getImages() {
         return images;
     }

}
