/*
 * Holds a single picture URL, which is null until set.
 */
package com.callelio.vms.entity;

/**
 * One picture of a SKU, shown in the detail banner.
 */
public class ImgList {
    /**
     * 图片URL
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
