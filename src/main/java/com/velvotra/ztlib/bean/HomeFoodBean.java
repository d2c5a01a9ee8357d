/*
 * One page of home food resources, reusing ResourceBean.ListBean for each entry.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 首页美食(data/resource/list)
 */
public class HomeFoodBean {

    public boolean hasNextPage;
    public ArrayList<ResourceBean.ListBean> list;
}
