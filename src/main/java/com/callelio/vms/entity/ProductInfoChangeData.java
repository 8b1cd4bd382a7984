/*
 * Groups a page of adjustment records (PageAdjustData, whose records are PageAdjustLog) with the
 * SKU's names (PageAdjustSkuInfo), and ProductInfoChangeRes carries it as data. Both parts are
 * null until set.
 */
package com.callelio.vms.entity;

public class ProductInfoChangeData {
    private PageAdjustData pageAdjustLog;
    private PageAdjustSkuInfo productSkuDTO;

    public PageAdjustSkuInfo getProductSkuDTO() {
        return productSkuDTO;
    }

    public void setProductSkuDTO(PageAdjustSkuInfo productSkuDTO) {
        this.productSkuDTO = productSkuDTO;
    }

    public PageAdjustData getPageAdjustLog() {
        return pageAdjustLog;
    }

    public void setPageAdjustLog(PageAdjustData pageAdjustLog) {
        this.pageAdjustLog = pageAdjustLog;
    }
}
