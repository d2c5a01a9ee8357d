/*
 * Province, city and district tree: each province (DataBean) lists its cities, and each city lists
 * its district names.
 */
package com.velvotra.ztlib.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区(assets/area.json)
 */
public class PRABean {

    public ArrayList<DataBean> data;

    /**
     * Implements IPickerViewData so a picker can show the province; getPickerViewText returns
     * name, which may be null.
     */
    public static class DataBean implements IPickerViewData {

        public String name;
        public List<City> city;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class City {

        public String name;
        public ArrayList<String> area;
    }
}
