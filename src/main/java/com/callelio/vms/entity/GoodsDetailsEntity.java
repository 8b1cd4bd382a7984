/*
 * Plain holder for one goods item's details: id and names, unit, description, and settlement price
 * with its update time. It also holds sale way and sale status, each as an int with a separate
 * display string, plus consignment and commission stock and sale counts. A warehouse list, an
 * image list and a string-keyed map of ButtonStatus values complete it. Every field has its own
 * getter and setter, with no validation or computed values. Ints start at 0 and the price at 0.0,
 * while strings, lists and the map stay null until set.
 */
package com.callelio.vms.entity;

import java.util.List;
import java.util.Map;

public class GoodsDetailsEntity {
    /**
     * The int codes and their View strings are separate fields; nothing here keeps saleWay
     * consistent with saleWayView, or saleStatus with saleStatusView.
     */
    private int saleWay;
    private int saleStatus;
    /**
     * Four independent counters; no total across consignment and commission is stored or computed.
     */
    private int consignmentStockCount;
    private int consignmentSaleCount;
    private int commissionStockCount;
    private int commissionSaleCount;
    private double settlementPrice;
    private String saleStatusView;
    private String skuName;
    private String  productName;
    private String id;
    private String productUnit;
    /**
     * Held as a string exactly as set; no date parsing happens here.
     */
    private String settlementPriceUpdateAt;
    private String description;

    /**
     * Returns the stored map itself, so callers read and change the same ButtonStatus objects this
     * entity holds; a key that is absent gives null.
     */
    public Map<String, ButtonStatus> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ButtonStatus> buttonMap) {
        this.buttonMap = buttonMap;
    }

    private  Map<String, ButtonStatus> buttonMap;
    private String saleWayView;

    public void setSaleWayView(String saleWayView) {
        this.saleWayView = saleWayView;
    }

    public String getSaleWayView() {
        return saleWayView;
    }
    /**
     * Returns the list reference as stored, or null if it was never set.
     */
    public List<WarehouseEntity> getWareroomList() {
        return wareroomList;
    }

    public void setWareroomList(List<WarehouseEntity> wareroomList) {
        this.wareroomList = wareroomList;
    }

    private List<WarehouseEntity> wareroomList;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }
    public List<ImgList> getImgList() {
        return imgList;
    }

    /**
     * Images come as a list of ImgList items here, unlike the single images string on the account
     * and invoice row classes.
     */
    private List<ImgList> imgList;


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

    public int getSaleWay() {
        return saleWay;
    }

    public void setSaleWay(int saleWay) {
        this.saleWay = saleWay;
    }
    public void setSaleStatus(int saleStatus) {
         this.saleStatus = saleStatus;
     }
     public int getSaleStatus() {
         return saleStatus;
     }

    public void setSaleStatusView(String saleStatusView) {
         this.saleStatusView = saleStatusView;
     }
     public String getSaleStatusView() {
         return saleStatusView;
     }

    public void setSettlementPrice(double settlementPrice) {
         this.settlementPrice = settlementPrice;
     }
     public double getSettlementPrice() {
         return settlementPrice;
     }

    public void setSettlementPriceUpdateAt(String settlementPriceUpdateAt) {
         this.settlementPriceUpdateAt = settlementPriceUpdateAt;
     }
     public String getSettlementPriceUpdateAt() {
         return settlementPriceUpdateAt;
     }


    public int getConsignmentStockCount() {
        return consignmentStockCount;
    }

    public void setConsignmentStockCount(int consignmentStockCount) {
        this.consignmentStockCount = consignmentStockCount;
    }

    public int getConsignmentSaleCount() {
        return consignmentSaleCount;
    }

    public void setConsignmentSaleCount(int consignmentSaleCount) {
        this.consignmentSaleCount = consignmentSaleCount;
    }

    public int getCommissionStockCount() {
        return commissionStockCount;
    }

    public void setCommissionStockCount(int commissionStockCount) {
        this.commissionStockCount = commissionStockCount;
    }

    public int getCommissionSaleCount() {
        return commissionSaleCount;
    }

    public void setCommissionSaleCount(int commissionSaleCount) {
        this.commissionSaleCount = commissionSaleCount;
    }


    public void setDescription(String description) {
         this.description = description;
     }
     public String getDescription() {
         return description;
     }

    public void setProductUnit(String productUnit) {
         this.productUnit = productUnit;
     }
     public String getProductUnit() {
         return productUnit;
     }

}
