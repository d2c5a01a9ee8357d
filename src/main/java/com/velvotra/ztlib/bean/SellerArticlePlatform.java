/*
 * Read-only id and title pair for a platform article, with no setters.
 */
package com.velvotra.ztlib.bean;

/**
 * 平台文章
 */
public class SellerArticlePlatform {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
