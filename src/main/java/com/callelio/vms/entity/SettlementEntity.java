/*
 * Describes one settlement bill: its id and number, supplier id, description, type, settled
 * amount, remittance status and its text, creation time, and order and return counts. It
 * implements Serializable, and every field is a String or a primitive, so the whole object can
 * pass through Java serialization. Values are stored and returned without checks.
 */
package com.callelio.vms.entity;

import java.io.Serializable;

public class SettlementEntity implements Serializable {
    /**
     * 结算单id
     */
    private String id;
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    /**
     * 供应商id
     */
    private double supplierId;
    /**
     * supplierId is a double, so an id read back is a floating-point number: 1001 becomes 1001.0
     * when turned into text with String.valueOf.
     */
    public void setSupplierId(double supplierId) {
        this.supplierId = supplierId;
    }
    public double getSupplierId() {
        return supplierId;
    }
    /**
     * 结算单号
     */
    private String settlementBillNumber;
    public void setSettlementBillNumber(String settlementBillNumber) {
        this.settlementBillNumber = settlementBillNumber;
    }
    public String getSettlementBillNumber() {
        return settlementBillNumber;
    }

    private String settlementBillDesc;

    public void setSettlementBillDesc(String settlementBillDesc) {
        this.settlementBillDesc = settlementBillDesc;
    }

    public String getSettlementBillDesc() {
        return settlementBillDesc;
    }

    /**
     * type is a plain int with no listed codes, and it reads 0 until set.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 实际结算金额
     */
    private double actualSettleAmount;
    public double getActualSettleAmount() {
        return actualSettleAmount;
    }
    public void setActualSettleAmount(double actualSettleAmount) {
        this.actualSettleAmount = actualSettleAmount;
    }
    /**
     * 汇款状态:1：待汇款 2：已汇款
     */
    private int remitStatus;
    /**
     * An unset remitStatus reads 0, which is neither of the two listed codes.
     */
    public int getRemitStatus() {
        return remitStatus;
    }
    public void setRemitStatus(int remitStatus) {
        this.remitStatus = remitStatus;
    }
    /**
     * 汇款状态
     */
    private String remitStatusView;
    public void setRemitStatusView(String remitStatusView) {
        this.remitStatusView = remitStatusView;
    }
    public String getRemitStatusView() {
        return remitStatusView;
    }
    /**
     * 生成时间:订单最迟完成时间（已扫描/已到店）
     */
    private String createdAt;
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    /**
     * 订单数
     */
    private double orderCount;
    /**
     * orderCount and returnCount are doubles, so a count of 5 shows as 5.0 unless it is converted
     * to an integer first.
     */
    public void setOrderCount(double orderCount) {
        this.orderCount = orderCount;
    }
    public double getOrderCount() {
        return orderCount;
    }
    /**
     * 退货单数
     */
    private double returnCount;
    public void setReturnCount(double returnCount) {
        this.returnCount = returnCount;
    }
    public double getReturnCount() {
        return returnCount;
    }
}
