/*
 * One page of per-date prices for a hotel room type; each RoomPrice gives the date, price and sum
 * for one room id.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 房型价格(分页)
 */
public class ResourcesMgrHotelRoomPrice {

    private ArrayList<RoomPrice> list;
    private boolean hasNextPage;

    public ArrayList<RoomPrice> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * Serializable with only String fields, so a single price entry can be written by Java
     * serialization on its own, without the page.
     */
    public static class RoomPrice implements Serializable {

        private String id;
        private String onDate;
        private String price;
        private String roomId;
        private String sum;

        public String getId() {
            return id;
        }

        public String getOnDate() {
            return onDate;
        }

        public String getPrice() {
            return price;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSum() {
            return sum;
        }
    }
}
