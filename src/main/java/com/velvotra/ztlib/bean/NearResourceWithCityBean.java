/*
 * One page of attractions near a city; each item has a cover, id, title, lowest price and read
 * count, all as strings.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市附近的景点(分页)
 */
public class NearResourceWithCityBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public String cover;
        public String id;
        public String minPrice;
        public String readNum;
        public String title;
    }
}
