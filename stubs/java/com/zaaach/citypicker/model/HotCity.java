// Stand-in for CityPicker 2.0.2 (com.zaaach:citypicker), which no registry serves: a city offered in the picker's
// "热门城市" list.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
