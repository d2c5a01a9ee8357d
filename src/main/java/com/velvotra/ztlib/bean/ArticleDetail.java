/*
 * A flat record of one article's content, counters and status flags together with the linked
 * shop's name, phone, logo and location. lat, lon and distance are Strings, so numeric use
 * requires parsing.
 */
package com.velvotra.ztlib.bean;

public class ArticleDetail {

    public String address;
    public String authorName;
    public int cateId;
    public String city;
    public int collectStatus;
    public String content;
    public String createTime;
    public String digest;
    public String distance;
    public int id;
    public String lat;
    public String lon;
    public String logo;
    public String phone;
    public int praiseStatus;
    public int praiseSum;
    public int readSum;
    public int shopId;
    public String shopName;
    public String title;
    public String town;
    public String cover;
    public String province;

}
