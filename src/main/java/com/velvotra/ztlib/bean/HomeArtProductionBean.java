/*
 * One page of home-page art items, each with id, name, cover and price as strings, plus
 * hasNextPage.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

/**
 * 首页艺术品(分页)
 */
public class HomeArtProductionBean {

    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String cover;
        public String price;
    }
}
