/*
 * Holds one location record in public String and int fields with no behaviour.
 */
package com.velvotra.ztlib.bean;

public class AddressWithCountry {

    public int id;

    public String areaCode; //地区编号（国家-省-市）省没有编号则为 0，非城市（南京六合）没有编号则为 0

    public String level;

    public String parentCode;

    public String name;//门店名字

    public String detail;//详细地址

    /**
     * lat and lon are Strings, so callers must parse them before any numeric use.
     */
    public String lat;

    public String lon;

    public String logo;//门店logo

    public String cover;

    public String hide;

    public String shortName;

}
