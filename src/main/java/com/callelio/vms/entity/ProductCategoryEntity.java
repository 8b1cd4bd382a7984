/*
 * Inherits id and categoryName from SubCategory, so a top-level category can be passed wherever a
 * SubCategory is expected.
 */
package com.callelio.vms.entity;

import java.util.List;

/**
 * A top-level product category: its id and name, with its sub-categories.
 */
public class ProductCategoryEntity extends SubCategory {
    /**
     * Null when the server sends none.
     */
    private List<SubCategory> subCategory;

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<SubCategory> subCategory) {
        this.subCategory = subCategory;
    }
}
