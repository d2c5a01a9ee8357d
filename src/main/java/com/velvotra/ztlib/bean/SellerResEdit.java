/*
 * Serializable record of one seller resource, with every display field held as a string. hide is
 * the only field with a setter.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

/**
 * 商家资源
 */
public class SellerResEdit implements Serializable {

    private String address;
    private String applyStatus;
    private String cover;
    /**
     * A String rather than a boolean, so whatever value is set is stored as given, with no check.
     */
    private String hide;
    private String id;
    private String price;
    private String recomentNum;
    private String resourceType;
    private String score;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getCover() {
        return cover;
    }

    public String getHide() {
        return hide;
    }

    /**
     * The only mutator here; it changes hide alone and leaves every other field as it was
     * received.
     */
    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRecomentNum() {
        return recomentNum;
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
