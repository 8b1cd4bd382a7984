/*
 * Plain, Serializable holder for one invoice in a list: id, dispatch bill number and description,
 * creation and inbound times as strings, and an inbound status code with its display string. It
 * also holds a SKU count, a total count, and the warehouse id and name. Each field is set and read
 * through its own accessor pair, with no checks.
 */
package com.callelio.vms.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or retyping a field changes that value and stops earlier serialized instances from being read
 * back. All fields are Strings or ints, so an instance serializes as is.
 */
public class InvoiceListEntity implements Serializable {
     private String inboundStatusView;
     private String createdAt;

    public int getInboundStatus() {
        return inboundStatus;
    }

    public void setInboundStatus(int inboundStatus) {
        this.inboundStatus = inboundStatus;
    }

    private String inboundAt;
    /**
     * skuCount and sumCount are independent ints; nothing computes one from the other.
     */
    private int skuCount;
    private int sumCount;
    /**
     * Numeric code kept beside inboundStatusView; the two are not tied together here.
     */
    private int inboundStatus;
    private String warehouseId;
    private String warehouseName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getDispatchBillNumber() {
        return dispatchBillNumber;
    }

    public void setDispatchBillNumber(String dispatchBillNumber) {
        this.dispatchBillNumber = dispatchBillNumber;
    }

    private String dispatchBillNumber;

     public void setInboundStatusView(String inboundStatusView) {
         this.inboundStatusView = inboundStatusView;
     }
     public String getInboundStatusView() {
         return inboundStatusView;
     }

    public void setCreatedAt(String createdAt) {
         this.createdAt = createdAt;
     }
     public String getCreatedAt() {
         return createdAt;
     }

    public void setInboundAt(String inboundAt) {
         this.inboundAt = inboundAt;
     }
     public String getInboundAt() {
         return inboundAt;
     }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public int getSumCount() {
         return sumCount;
     }

    public void setSumCount(int sumCount) {
         this.sumCount = sumCount;
     }

    public String getDispatchBillDesc() {
        return dispatchBillDesc;
    }

    public void setDispatchBillDesc(String dispatchBillDesc) {
        this.dispatchBillDesc = dispatchBillDesc;
    }

    private String dispatchBillDesc;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

}
