/*
 * Per-date prices for a route: each Price gives the date, an auitPrice, a childPrice and a sum,
 * all as strings.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 线路价格(分页)
 */
public class ResourcesMgrLinePrice {

    /**
     * There is no hasNextPage field here; the list is returned as it is stored, not copied.
     */
    private ArrayList<Price> list;

    public ArrayList<Price> getList() {
        return list;
    }

    public static class Price implements Serializable {

        private String auitPrice;
        private String childPrice;
        private String id;
        private String onDate;
        private String sum;

        public String getAuitPrice() {
            return auitPrice;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getId() {
            return id;
        }

        public String getOnDate() {
            return onDate;
        }

        public String getSum() {
            return sum;
        }
    }
}
