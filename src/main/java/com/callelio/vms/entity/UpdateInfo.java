/*
 * A plain holder for the offered update. versionCode is an int, size is a long so that large
 * packages still fit, and isConstraint is a 0/1 int rather than a boolean. A size of 15728640
 * bytes, for example, is 15 MB.
 */
package com.callelio.vms.entity;

/**
 * The newest app version the server offers.
 */
public class UpdateInfo {
    private int versionCode;
    /**
     * 安装包大小（字节）
     */
    private long size;
    /**
     * Null until set; the package is fetched from here.
     */
    private String apkUrl;
    /**
     * 更新说明
     */
    private String upgradeInfo;
    /**
     * 是否强制更新（0否，1是）
     */
    private int isConstraint;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public int getIsConstraint() {
        return isConstraint;
    }

    public void setIsConstraint(int isConstraint) {
        this.isConstraint = isConstraint;
    }
}
