/*
 * Serializable price entry for one date of a line. It holds the owning line id, the date as text,
 * a group headcount, a reduce value, and the adult and child prices as strings. Each accessor only
 * reads or stores its private field.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

public class ResourcesMgrLinePriceForm implements Serializable {

    /**
     * id : id
     * lineId : 所属线路id
     * onDate : 2018-8-10
     * sum : 团队的人数
     * reduce : 退款百分比
     * auitPrice : 成人价格
     * childPrice : 12儿童价格
     */

    private String id;
    private String lineId;
    /**
     * The date is plain text in the sample's year-month-day form, not a date type, so nothing here
     * checks its format.
     */
    private String onDate;
    private int sum;
    /**
     * An int, so it holds whole numbers only and defaults to 0 when unset.
     */
    private int reduce;
    /**
     * Prices are text, so a value like "12.50" must be parsed before any arithmetic, and that
     * parse can fail on bad input.
     */
    private String auitPrice;
    private String childPrice;

    public String getAuitPrice() {
        return auitPrice;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public String getId() {
        return id;
    }

    public String getLineId() {
        return lineId;
    }

    public String getOnDate() {
        return onDate;
    }

    public int getReduce() {
        return reduce;
    }

    public int getSum() {
        return sum;
    }

    public void setAuitPrice(String auitPrice) {
        this.auitPrice = auitPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
