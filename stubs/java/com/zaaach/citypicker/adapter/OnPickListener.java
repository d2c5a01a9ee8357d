// Stand-in for CityPicker 2.0.2 (com.zaaach:citypicker), which no registry serves: told the city the user picked
// (its position in the picker's list), or asked to locate the device when no located city is known.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();
}
