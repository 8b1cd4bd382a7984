/*
 * A plain holder for one SKU row. joinStatus is an int code and joinStatusView is the text to show
 * for it. An unset joinStatus reads as 0, which matches none of the documented codes.
 */
package com.callelio.vms.entity;

/**
 * A platform SKU the supplier may apply to sell.
 */
public class SrmProductEntity {
    /**
     * skuID
     */
    private String id;
    /**
     * 商品名
     */
    private String productName;
    /**
     * 规格名
     */
    private String skuName;
    /**
     * 图片URL
     */
    private String images;
    /**
     * 加入状态（1可添加，2待审核，3已添加）
     */
    private int joinStatus;
    /**
     * 加入状态值
     */
    private String joinStatusView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * A single string, not a list, unlike ImgList.
     */
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getJoinStatusView() {
        return joinStatusView;
    }

    public void setJoinStatusView(String joinStatusView) {
        this.joinStatusView = joinStatusView;
    }
}
