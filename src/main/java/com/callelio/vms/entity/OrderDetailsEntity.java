/*
 * Carries one order's header values (number, status code and its display text, item count,
 * creation time, total amount, supplier handling status and its text) together with its line items
 * as OrderItemDTOList objects, and OrderDetailsRes wraps it as its data. Each setter stores its
 * value and each getter returns it with no check or conversion. Numeric fields read 0 and object
 * fields read null until they are set.
 */
package com.callelio.vms.entity;

import java.util.List;

public class OrderDetailsEntity {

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
     * 状态：12=待供应商接单
     */
    private int status;
    /**
     * status and statusView are set separately, and nothing here keeps the display text in step
     * with the code.
     */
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
     * 待供应商处理状态 2=待确认接单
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

    /**
     * createdAt is kept as text, so any date parsing or formatting happens outside this class.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 订单金额
     */
    private double totalSettlementAmount;
    public void setTotalSettlementAmount(double totalSettlementAmount) {
        this.totalSettlementAmount = totalSettlementAmount;
    }
    public double getTotalSettlementAmount() {
        return totalSettlementAmount;
    }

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
     * 订单列表
     */
    private List<OrderItemDTOList> orderItemDTOList;
    /**
     * The list is stored and returned as the same reference with no copy, so changes a caller
     * makes through it show up in this entity.
     */
    public void setOrderItemDTOList(List<OrderItemDTOList> orderItemDTOList) {
        this.orderItemDTOList = orderItemDTOList;
    }
    public List<OrderItemDTOList> getOrderItemDTOList() {
        return orderItemDTOList;
    }
}
