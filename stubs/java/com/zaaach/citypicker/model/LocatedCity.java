// Stand-in for CityPicker 2.0.2 (com.zaaach:citypicker), which no registry serves: the city the device is in,
// shown first in the picker.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
