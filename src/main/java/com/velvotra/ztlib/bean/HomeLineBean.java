/*
 * One page of home route resources, reusing ResourceBean.ListBean for each entry.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 首页线路(data/resource/list)
 */
public class HomeLineBean {

    public boolean hasNextPage;
    public ArrayList<ResourceBean.ListBean> list;
}
