/*
 * Pairs the BaseRes fields with a ProductInfoChangeData held as data, which is null until set.
 */
package com.callelio.vms.entity;

public class ProductInfoChangeRes extends BaseRes {
    private ProductInfoChangeData data;

    public ProductInfoChangeData getData() {
        return data;
    }

    public void setData(ProductInfoChangeData data) {
        this.data = data;
    }
}
