/*
 * A plain holder for a category's id and name, both null until set; ProductCategoryEntity extends
 * it and adds the list of sub-categories.
 */
package com.callelio.vms.entity;

/**
 * A second-level product category.
 */
public class SubCategory {
    private String id;
    private String categoryName;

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
}
