/*
 * Mutable data holder for one warehouse record: entry time, entry count and weight, order, product
 * and SKU identifiers, an image string and a nested SkuStocksPageList. It has only paired getters
 * and setters with no checks, so unset fields stay null, 0 or 0.0.
 */
package com.callelio.vms.entity;

public class WarehouseInfoEntity {
    /**
     * Kept as the raw string it is set with; no date parsing happens here.
     */
    private String enterAt;
    private int enterCount;
    /**
     * Weight is a double, kept apart from the integer enterCount.
     */
    private double enterWeight;
    private String outInNo;
    private String productName;
    private String productSn;
    private String skuName;
    /**
     * A single string rather than a list; any splitting into several images happens outside this
     * class.
     */
    private String images;
    /**
     * Stored by reference; the setter keeps the passed object itself and does not copy it.
     */
    private SkuStocksPageList skuStocksPageList;

    public void setOutInNo(String outInNo) {
        this.outInNo = outInNo;
    }

    public String getOutInNo() {
        return outInNo;
    }

    public void setEnterAt(String enterAt) {
        this.enterAt = enterAt;
    }

    public String getEnterAt() {
        return enterAt;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public int getEnterCount() {
        return enterCount;
    }

    public void setEnterCount(int enterCount) {
        this.enterCount = enterCount;
    }

    public void setEnterWeight(double enterWeight) {
        this.enterWeight = enterWeight;
    }

    public double getEnterWeight() {
        return enterWeight;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public String getProductSn() {
        return productSn;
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

    public void setSkuStocksPageList(SkuStocksPageList skuStocksPageList) {
        this.skuStocksPageList = skuStocksPageList;
    }

    public SkuStocksPageList getSkuStocksPageList() {
        return skuStocksPageList;
    }
}
