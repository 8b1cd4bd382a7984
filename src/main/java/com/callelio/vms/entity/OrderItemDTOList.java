/*
 * Describes one order line: product name, spec, image, unit, count, unit price, total weight,
 * total amount, and sale way with its display text. OrderDetailsEntity and OrderListEntity each
 * hold a list of these. Setters store and getters return values unchanged. Nothing here computes
 * settlementAmount from settlementPrice and saleCount, or keeps saleWayView in step with saleWay.
 */
package com.callelio.vms.entity;

public class OrderItemDTOList {

    /**
     * 图片
     */
    private String images;
    public void setImages(String images) {
        this.images = images;
    }
    public String getImages() {
        return images;
    }

    /**
     * 商品名称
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
     * 商品数量
     */
    private int saleCount;
    /**
     * saleCount and totalCount are separate ints, and neither is derived from the other here.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
    public int getSaleCount() {
        return saleCount;
    }

    /**
     * 结算单价
     */
    private double settlementPrice;
    /**
     * Prices and amounts are doubles, so a value such as 0.1 is held in binary floating point
     * rather than as an exact decimal.
     */
    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }
    public double getSettlementPrice() {
        return settlementPrice;
    }

    /**
     * 销售单位
     */
    private String productUnit;
    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }
    public String getProductUnit() {
        return productUnit;
    }

    /**
     * 条数
     */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    /**
     * 重量
     */
    private double totalWeight;

    /**
     * 销售方式
     */
    private int saleWay;

    /**
     * Display text for saleWay, which is null until set, while saleWay itself reads 0 when unset.
     */
    private String saleWayView;

    public int getSaleWay() {
        return saleWay;
    }

    public void setSaleWay(int saleWay) {
        this.saleWay = saleWay;
    }

    public String getSaleWayView() {
        return saleWayView;
    }

    public void setSaleWayView(String saleWayView) {
        this.saleWayView = saleWayView;
    }

    /**
     * 总金额
     */
    private double settlementAmount;

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public double getSettlementAmount() {
        return settlementAmount;
    }
}
