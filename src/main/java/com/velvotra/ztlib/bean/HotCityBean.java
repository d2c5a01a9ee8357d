/*
 * Holds one popular city as an id and name pair of strings.
 */
package com.velvotra.ztlib.bean;

/**
 * 热门城市
 */
public class HotCityBean {

    public String cityId;
    public String cityName;
}
