/*
 * Cities with nearby attractions, each an id and short name, along with a list of integers in
 * currentSelected.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近有景点的城市
 */
public class CityInfoWithLoaclBean {

    public ArrayList<Integer> currentSelected;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String shortName;
    }
}
