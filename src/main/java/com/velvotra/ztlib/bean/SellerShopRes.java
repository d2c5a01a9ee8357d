/*
 * Read-only summary of a shop resource: cover, title, address, score, lowest price and resource
 * type, all as strings. SellerShopResList.SellerResource extends it without adding anything.
 */
package com.velvotra.ztlib.bean;

/**
 * 店铺资源
 */
public class SellerShopRes {

    private String address;
    private String cover;
    private String id;
    private String minPrice;
    private String resourceType;
    private String score;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
