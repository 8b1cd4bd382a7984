/*
 * Holds one stock entry as three text values (pallet number, box number and single weight), stored
 * and returned without parsing. SkuStocksPageList keeps a list of these.
 */
package com.callelio.vms.entity;

public class SkuStockEntity {
    private String palletNum;
    private String boxNum;
    private String singleWeight;


    public void setPalletNum(String palletNum) {
        this.palletNum = palletNum;
    }

    public String getPalletNum() {
        return palletNum;
    }

    public void setBoxNum(String boxNum) {
        this.boxNum = boxNum;
    }

    public String getBoxNum() {
        return boxNum;
    }

    public void setSingleWeight(String singleWeight) {
        this.singleWeight = singleWeight;
    }

    public String getSingleWeight() {
        return singleWeight;
    }
}
