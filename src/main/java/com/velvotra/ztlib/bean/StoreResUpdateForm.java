/*
 * Mutable pair of a shop id and a resources string. The string is stored as given, with no parsing
 * or checks.
 */
package com.velvotra.ztlib.bean;

/**
 * 店铺经营的资源类型
 */
public class StoreResUpdateForm {

    private String resources;
    private String shopId;

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
