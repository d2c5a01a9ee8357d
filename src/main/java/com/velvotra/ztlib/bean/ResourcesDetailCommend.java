/*
 * A recommended resource: its cover, lowest price, id, title and type, all strings with getters
 * only.
 */
package com.velvotra.ztlib.bean;

/**
 * 推荐资源
 */
public class ResourcesDetailCommend {

    private String cover;
    /**
     * minPrice is text, so parse it before comparing prices numerically.
     */
    private String minPrice;
    private String resourceId;
    private String resourceTitle;
    private String resourceType;

    public String getCover() {
        return cover;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public String getResourceType() {
        return resourceType;
    }
}
