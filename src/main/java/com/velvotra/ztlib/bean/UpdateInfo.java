/*
 * Read-only version-update data: download link, changelog, version name and an int versionCode
 * that can be compared numerically. isForce stays a string.
 */
package com.velvotra.ztlib.bean;

/**
 * 版本更新
 */
public class UpdateInfo {

    private String appDownloadUrl;
    private String isForce;
    private String updateLog;
    private int versionCode;
    private String versionNumber;

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionNumber() {
        return versionNumber;
    }
}
