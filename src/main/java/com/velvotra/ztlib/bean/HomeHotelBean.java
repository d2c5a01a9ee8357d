/*
 * One page of home hotel resources, reusing ResourceBean.ListBean for each entry.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 首页酒店(data/resource/list)
 */
public class HomeHotelBean {

    public boolean hasNextPage;
    public ArrayList<ResourceBean.ListBean> list;
}
