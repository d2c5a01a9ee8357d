/*
 * Form to set a room type's price on one date; onDate is the only field that can be read back.
 */
package com.velvotra.ztlib.bean;

/**
 * 设置房型价格
 */
public class ResourcesMgrHotelRoomPriceForm {

    private String onDate;
    private String price;
    private String roomId;
    /**
     * sum is an Integer, so it can be left null when not given.
     */
    private Integer sum;

    public String getOnDate() {
        return onDate;
    }

    public void setOnDate(String onDate) {
        this.onDate = onDate;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
