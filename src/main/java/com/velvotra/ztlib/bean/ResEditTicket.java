/*
 * A ticket for a scenic spot: price, cover, description, sale begin and end times, and pre-booking
 * and cancellation rules given both in days and in hours. It is Serializable, and every field is a
 * String or a boolean, so the whole ticket can go through Java serialization. It has getters only,
 * and priceSet reads false until it is set.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

/**
 * 景点门票
 */
public class ResEditTicket implements Serializable {

    private String cancelDays;
    private String cancelHours;
    private String cover;
    private String id;
    private String introduce;
    private String isCancel;
    private String isPreBook;
    private String preDays;
    private String preHours;
    /**
     * price is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String price;
    private String remarks;
    private String saleBeginTime;
    private String saleEndTime;
    private String title;
    private boolean priceSet;

    public String getCancelDays() {
        return cancelDays;
    }

    public String getCancelHours() {
        return cancelHours;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getIsPreBook() {
        return isPreBook;
    }

    public String getPreDays() {
        return preDays;
    }

    public String getPreHours() {
        return preHours;
    }

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSaleBeginTime() {
        return saleBeginTime;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPriceSet() {
        return priceSet;
    }
}
