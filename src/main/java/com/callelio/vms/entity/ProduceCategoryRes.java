/*
 * Pairs the BaseRes fields with a list of ProductCategoryEntity items held directly as data, with
 * no wrapping records object.
 */
package com.callelio.vms.entity;

import java.util.List;

public class ProduceCategoryRes extends BaseRes {
    private List<ProductCategoryEntity> data;

    public List<ProductCategoryEntity> getData() {
        return data;
    }

    public void setData(List<ProductCategoryEntity> data) {
        this.data = data;
    }
}
