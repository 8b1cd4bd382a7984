/*
 * Holds one supplier SKU for a list: id, product and spec names, image, unit, price, and sale
 * status and sale way, each with its display text. SupplierProductResData keeps a list of these.
 * Setters and getters pass values through unchanged.
 */
package com.callelio.vms.entity;

/**
 * 供应商商品的实体类
 */
public class SupplierProductSkuEntity {

    /**
     * skuID
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    /**
     * 商品名
     */
    private String productName;
    /**
     * 规格名
     */
    private String skuName;
    /**
     * 价格
     */
    private double adjustAmount;

    /**
     * 图片URL
     */
    private String images;

    /**
     * 状态（0停售，1在售）
     */
    private int saleStatus;

    /**
     * 状态值（停售\在售）
     */
    private String saleStatusView;

    /**
     * 销售方式(1散装，2整装，3齐货)
     */
    private int saleWay;

    /**
     * 销售方式值（散装\整装\齐货）
     */
    private String saleWayView;

    private String productUnit;

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }
    public String getProductUnit() {
        return productUnit;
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


    public void setSaleStatusView(String saleStatusView) {
        this.saleStatusView = saleStatusView;
    }
    public String getSaleStatusView() {
        return saleStatusView;
    }

    /**
     * An unset saleStatus reads 0, the stopped value, so a row that was never filled in shows as
     * not on sale.
     */
    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    /**
     * saleWay defaults to 0, which is outside the three listed codes, so an unset way matches none
     * of them.
     */
    public int getSaleWay() {
        return saleWay;
    }

    public void setSaleWay(int saleWay) {
        this.saleWay = saleWay;
    }

    /**
     * saleWayView and saleStatusView are set apart from their codes, and nothing here keeps them
     * in step.
     */
    public void setSaleWayView(String saleWayView) {
        this.saleWayView = saleWayView;
    }
    public String getSaleWayView() {
        return saleWayView;
    }

    public void setAdjustAmount(double adjustAmount) {
        this.adjustAmount = adjustAmount;
    }
    public double getAdjustAmount() {
        return adjustAmount;
    }
}
