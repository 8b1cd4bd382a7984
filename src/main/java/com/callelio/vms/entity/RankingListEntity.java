/*
 * Describes one SKU row in a ranking: image, product and spec names, unit and id, order counts,
 * and stock, not-arrived and purchased figures as count and weight pairs. RankingPageRes reaches
 * these rows through RankingListRes. Values are stored and returned as given, and no totals are
 * computed here.
 */
package com.callelio.vms.entity;

public class RankingListEntity {
    /**
     * The stock, not-arrived and purchased figures are kept as strings, so any sum or comparison
     * needs parsing outside this class; a value like 12.5 is held exactly as that text.
     */
    private String actualStockCount;
    private String actualStockWeight;

    //订到未到件
    private String notRemitCount;
    private String notRemitWeight;

    //实采件
    private String remitCount;
    private String remitWeight;


    public String getActualStockCount() {
        return actualStockCount;
    }

    public void setActualStockCount(String actualStockCount) {
        this.actualStockCount = actualStockCount;
    }

    public String getActualStockWeight() {
        return actualStockWeight;
    }

    public void setActualStockWeight(String actualStockWeight) {
        this.actualStockWeight = actualStockWeight;
    }

    public String getNotRemitCount() {
        return notRemitCount;
    }

    public void setNotRemitCount(String notRemitCount) {
        this.notRemitCount = notRemitCount;
    }

    public String getNotRemitWeight() {
        return notRemitWeight;
    }

    public void setNotRemitWeight(String notRemitWeight) {
        this.notRemitWeight = notRemitWeight;
    }

    public String getRemitCount() {
        return remitCount;
    }

    public void setRemitCount(String remitCount) {
        this.remitCount = remitCount;
    }

    public String getRemitWeight() {
        return remitWeight;
    }

    public void setRemitWeight(String remitWeight) {
        this.remitWeight = remitWeight;
    }

    /**
     * 商品图片
     */
    private String images;
    public void setImages(String images) {
        this.images = images;
    }
    public String getImages() {
        return images;
    }

    /**
     * 商品名
     */
    private String productName;
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    /**
     * 规格
     */
    private String skuName;
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
    public String getSkuName() {
        return skuName;
    }

    /**
     * 下单次数
     */
    private int saleCount;
    /**
     * saleCount and saleSum are ints that are set separately. For example, two orders of 3 items
     * each would need saleCount 2 and saleSum 6, and the caller supplies both.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
    public int getSaleCount() {
        return saleCount;
    }

    /**
     * 下单总数
     */
    private int saleSum;
    public void setSaleSum(int saleSum) {
        this.saleSum = saleSum;
    }
    public int getSaleSum() {
        return saleSum;
    }

    /**
     * 单位
     */
    private String productUnit;
    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }
    public String getProductUnit() {
        return productUnit;
    }

    /**
     * skuId is the only identifier this class carries.
     */
    private String skuId;
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
    public String getSkuId() {
        return skuId;
    }
}
