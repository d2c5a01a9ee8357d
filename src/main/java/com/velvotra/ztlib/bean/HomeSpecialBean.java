/*
 * One page of home-page specialty products: hasNextPage tells whether another page follows, and
 * list holds this page's items.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页特产(分页)
 */
public class HomeSpecialBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public String cover;
        public String id;
        public String minPrice;
        public String title;
    }
}
