/*
 * Per-date prices for a ticket: each TicketPrice has an id, a date, a price and a sum, all
 * strings.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 门票价格(分页)
 */
public class ResourcesMgrSpotItemPriceVo {

    private ArrayList<TicketPrice> list;

    public ArrayList<TicketPrice> getList() {
        return list;
    }

    /**
     * Serializable and made only of strings, so an entry can be written by Java serialization by
     * itself.
     */
    public static class TicketPrice implements Serializable {

        private String id;
        private String onDate;
        private String price;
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

        public String getSum() {
            return sum;
        }
    }
}
