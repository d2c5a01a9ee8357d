/*
 * Delete request for resources of one type in a shop, given by id; it has setters only.
 */
package com.velvotra.ztlib.bean;

/**
 * 删除资源
 */
public class ResEditListDelForm {

    private int[] ids;
    private String resourceType;
    private String shopId;

    /**
     * Keeps the caller's array itself, so changing that array afterwards changes this form.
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
