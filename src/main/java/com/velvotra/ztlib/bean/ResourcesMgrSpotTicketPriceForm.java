/*
 * Serializable price entry for one date of a spot ticket item: the item id, the date as text, a
 * headcount, a reduce value and a single price string. The accessors only read or store the
 * private fields.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

public class ResourcesMgrSpotTicketPriceForm implements Serializable {

    /**
     * id : id
     * spotItemId : 所属景点票id
     * onDate : 2018-8-10
     * sum : 团队的人数
     * reduce : 退款百分比
     * price : 价格
     */

    private String id;
    private String spotItemId;
    private String onDate;
    /**
     * sum and reduce are ints and read as 0 when never set.
     */
    private int sum;
    private int reduce;
    /**
     * Kept as text, so it needs parsing before it is compared or summed.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getOnDate() {
        return onDate;
    }

    public String getPrice() {
        return price;
    }

    public int getReduce() {
        return reduce;
    }

    public String getSpotItemId() {
        return spotItemId;
    }

    public int getSum() {
        return sum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public void setSpotItemId(String spotItemId) {
        this.spotItemId = spotItemId;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
