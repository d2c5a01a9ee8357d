/*
 * Groups shop resources into one public list per resource kind. Any of the seven lists may be
 * null.
 */
package com.velvotra.ztlib.bean;

/**
 * 店铺资源列表
 */
public class SellerShopResList {

    /** 各类资源: 酒店、特产、线路、景点、美食、活动、交通 */
    public java.util.ArrayList<SellerResource> hotels, specials, lines, spots, foods, activities, transports;


    public static class SellerResource extends SellerShopRes {
    }
}
