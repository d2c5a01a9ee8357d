/*
 * Process-wide location state kept in static fields, so every reader sees the last value written,
 * and nothing here synchronizes access or persists values past the process.
 */
package com.velvotra.ztlib.bean;

/**
 * 城市实体类
 */
public class CityBean {

    //手动定位时是选择的城市名称（保存）GPS定位：当前定位城市
    public static String city;
    public static String province;
    public static String cityCode;
    //手动定位时选择城市的城市id（保存）GPS定位：当前定位城市id
    public static int cityId;
    public static double Longitude;
    public static double Latitude;
    public static String localCity;
    public static double localLat;
    public static double localLon;
}
