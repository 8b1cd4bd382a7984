package com.callelio.vms.entity;

import java.util.List;

/**
 * A top-level product category with its sub-categories.
 */
public class ProductCategoryEntity {
    private String id;
    private String categoryName;
    /**
     * Null when the server sends none.
     */
    private List<SubCategory> subCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<SubCategory> subCategory) {
        this.subCategory = subCategory;
    }
}
