/*
 * Holds one row of an order list: number, status code and its text, item count, total amount,
 * supplier handling status and its text, creation time, and the order's lines as OrderItemDTOList
 * objects. OrderListResData keeps these rows in its records list. The fields match those of
 * OrderDetailsEntity one for one, but the two are separate types, so a field added to one does not
 * appear in the other.
 */
package com.callelio.vms.entity;

import java.util.List;

public class OrderListEntity {
    /**
     * 订单号
     */
    private String orderNumber;
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * 状态
     */
    private int status;
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 状态
     */
    private String statusView;
    public void setStatusView(String statusView) {
        this.statusView = statusView;
    }
    public String getStatusView() {
        return statusView;
    }

    /**
     * 商品数量
     */
    private int skuCount;
    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }
    public int getSkuCount() {
        return skuCount;
    }

    /**
     * 订单金额
     */
    private double totalSettlementAmount;
    public double getTotalSettlementAmount() {
        return totalSettlementAmount;
    }

    public void setTotalSettlementAmount(double totalSettlementAmount) {
        this.totalSettlementAmount = totalSettlementAmount;
    }

    /**
     * 待供应商处理状态
     */
    private int handleStatus;

    /**
     * 待供应商处理状态
     */
    private String handleStatusView;

    /**
    * 下单时间
    */
    private String createdAt;
    public String getCreatedAt() {
        return createdAt;
    }
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * handleStatus reads 0 until it is set, so an unset value cannot be told apart from a real
     * code 0.
     */
    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }


    public void setHandleStatusView(String handleStatusView) {
        this.handleStatusView = handleStatusView;
    }
    public String getHandleStatusView() {
        return handleStatusView;
    }


    /**
     * 订单商品列表
     */
    private List<OrderItemDTOList> orderItemDTOList;
    /**
     * The list reference is stored as given and handed back as is, with no copy and no null check.
     */
    public void setOrderItemDTOList(List<OrderItemDTOList> orderItemDTOList) {
        this.orderItemDTOList = orderItemDTOList;
    }
    public List<OrderItemDTOList> getOrderItemDTOList() {
        return orderItemDTOList;
    }


}
