/*
 * A plain holder; size reads as 0 and url as null until set.
 */
package com.callelio.vms.manager;

/**
 * A finished download: the saved apk's path in url and its length in bytes in size.
 */
public class UpdateDownLoadEntity {
    private long size;
    private String url;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
