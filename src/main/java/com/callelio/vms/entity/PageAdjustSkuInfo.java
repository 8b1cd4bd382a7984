/*
 * Holds a SKU's spec name and product name, and ProductInfoChangeData holds one of these as
 * productSkuDTO beside the adjustment records.
 */
package com.callelio.vms.entity;

public class PageAdjustSkuInfo {
    /**
     * 规格
     */
    private String skuName;

    /**
     * 商品名称
     */
    private String productName;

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
