/*
 * Pairs String coordinates with int province, city and town ids for one location.
 */
package com.velvotra.ztlib.bean;

public class CityWithLoaclBean {

    public String lat;
    public int provinceId;
    public int cityId;
    public String lon;
    public int townId;

}
