/*
 * Describes one adjustment record for a SKU. It holds the ids of the record, supplier and SKU; the
 * change type and its text; a visibility flag and an amount; sale status and sale way; supply
 * quantity; audit state, reason, time and user; an input value, unit and detail text; and created
 * and updated times. PageAdjustData carries a list of these. Values are stored and returned
 * without checks, and each view text is set apart from its code.
 */
package com.callelio.vms.entity;

public class PageAdjustLog {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String supplierId;
    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    private String skuId;
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * 0=其他变更，1=商品状态变更，2=商品销售方式变更,3销售方式和商品状态全变更
     */
    private int changeType;
    /**
     * changeType defaults to 0, so a record whose change type was never set reads as the
     * other-change case.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }
    public int getChangeType() {
        return changeType;
    }

    private String changeTypeView;
    public void setChangeTypeView(String changeTypeView) {
        this.changeTypeView = changeTypeView;
    }

    public String getChangeTypeView() {
        return changeTypeView;
    }

    /**
     * 0=前台可见，1=前台隐藏
     */
    private int flag;
    /**
     * An unset flag reads 0, which is the visible value, not the hidden one.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
    public int getFlag() {
        return flag;
    }

    private double adjustAmount;
    public void setAdjustAmount(double adjustAmount) {
        this.adjustAmount = adjustAmount;
    }
    public double getAdjustAmount() {
        return adjustAmount;
    }

    /**
     * 0：停售，1：在售（现货），2：在售（期货）
     */
    private int saleStatus;
    /**
     * An unset saleStatus reads 0, the stopped-sale value, so it cannot be told apart from a real
     * stop.
     */
    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }
    public int getSaleStatus() {
        return saleStatus;
    }

    /**销售方式
     */
    private int saleWay;
    public void setSaleWay(int saleWay) {
        this.saleWay = saleWay;
    }
    public int getSaleWay() {
        return saleWay;
    }

    /**
     * 单次供货量（整件）
     */
    private int saleAmount;
    public int getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    /**
     * 审核状态 0: 待审核 1: 已通过 2: 已不通过
     */
    private int auditStatus;
    /**
     * An unset auditStatus reads 0, which matches the pending value listed above.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
    public int getAuditStatus() {
        return auditStatus;
    }
    /**
     * 审核不通过原因
     */
    private String auditReason;

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * 审核时间
     */
    private String auditAt;

    public String getAuditAt() {
        return auditAt;
    }

    public void setAuditAt(String auditAt) {
        this.auditAt = auditAt;
    }

    /**
     * actualInput is an Integer, not an int, so it can be null, and a caller unboxing it to int
     * gets a NullPointerException when it was never set.
     */
    private Integer actualInput;

    public Integer getActualInput() {
        return actualInput;
    }

    public void setActualInput(Integer actualInput) {
        this.actualInput = actualInput;
    }

    private String createdAt;
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public String getCreatedAt() {
        return createdAt;
    }

    private String updatedAt;
    /**
     * Both timestamps are kept as strings, with no parsing and no ordering check between createdAt
     * and updatedAt.
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 审核人
     */
    private String auditUser;

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public String getAuditUser() {
        return auditUser;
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
     * 详情Text
     */
    private String adjustToText;

    /**
     * adjustToText is stored as given, and nothing in this class builds it from the other fields.
     */
    public void setAdjustToText(String adjustToText) {
        this.adjustToText = adjustToText;
    }

    public String getAdjustToText() {
        return adjustToText;
    }
}
