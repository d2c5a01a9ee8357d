/*
 * One page of resources for a list; each item has its display text, cover, labels, prices, score,
 * distance, and start and end times.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源列表(分页)
 */
public class ResourceBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public String address;
        public String commentNum;
        public String cover;
        /**
         * distance, minPrice and originalPrice are ints and score is a float, so unset they read
         * 0; readNum and commentNum are strings.
         */
        public int distance;
        public String endtime;
        public String holidayStatus;
        public String id;
        public String introduce;
        public List<String> lables;
        public int minPrice;
        public int originalPrice;
        public String readNum;
        public float score;
        public String starttime;
        public String title;
        public String videoUrl;
    }
}
