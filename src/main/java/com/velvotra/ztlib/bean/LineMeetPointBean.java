/*
 * One page of a route's meeting points; each item pairs province, city and county names with their
 * codes, plus a free-text address.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 线路集合点(分页)
 */
public class LineMeetPointBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    /**
     * Serializable, and every field is a String or an int, which Java serialization handles
     * without extra work.
     */
    public static class ListBean implements Serializable {

        public String addressMore;
        public int id;
        public String startCity;
        public String startCityCode;
        public String startCounty;
        public String startCountyCode;
        public String startProvince;
        public String startProvinceCode;
    }
}
