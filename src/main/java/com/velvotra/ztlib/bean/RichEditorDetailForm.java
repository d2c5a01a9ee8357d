/*
 * Write-only form carrying rich text detail for one resource of a shop, keyed by shop id, resource
 * id and resource type. All four fields are strings with setters only.
 */
package com.velvotra.ztlib.bean;

/**
 * 保存图文详情
 */
public class RichEditorDetailForm {

    private String shopId;
    private String resourceId;
    private String resourceType;
    private String detail;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
