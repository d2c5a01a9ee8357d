/*
 * Request body carrying one version-type string, e.g. "SALE_USE" in the sample, through a getter
 * and a setter.
 */
package com.velvotra.ztlib.bean;

public class VersionTypeRequest {

    /**
     * versionType : SALE_USE
     */


    private String versionType;

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
