/*
 * Request to list or unlist resources of one type in a shop, given by id, with hideStatus saying
 * which; only hideStatus can also be read back.
 */
package com.velvotra.ztlib.bean;

/**
 * 上下架资源
 */
public class ResEditListHideForm {

    private String hideStatus;
    private int[] ids;
    private String resourceType;
    private String shopId;

    public String getHideStatus() {
        return hideStatus;
    }

    public void setHideStatus(String hideStatus) {
        this.hideStatus = hideStatus;
    }

    /**
     * Keeps a reference to the caller's array, not a copy.
     */
    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
