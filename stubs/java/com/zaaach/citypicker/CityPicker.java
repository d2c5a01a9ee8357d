// Stand-in for CityPicker 2.0.2 (com.zaaach:citypicker), which no registry serves: shows a list of the located
// city and the hot cities set; the city the user taps is handed to the OnPickListener (position = its row).
// Tapping the located row when no located city is known asks the listener to locate.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store state on a builder, and show() opens a PickerDialog that reads it back, listing
 * the located city and then the hot cities, so a tapped row's position indexes the parallel cities
 * list.
 */
public class CityPicker {
    public static final String TAG = "CityPicker";
    private FragmentManager fragmentManager;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener listener;

    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        locatedCity = location;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        hotCities = data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        dialog.show(fragmentManager, TAG);
    }

    /** the picker's screen; it is dismissed when re-created without its picker */
    public static class PickerDialog extends DialogFragment {
        CityPicker picker;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getActivity());
            if (picker == null) {
                dismissAllowingStateLoss();
                return dialog;
            }
            final List<City> cities = new ArrayList<>();
            List<String> rows = new ArrayList<>();
            LocatedCity located = picker.locatedCity;
            boolean knownLocation = located != null && !TextUtils.isEmpty(located.getName());
            // Added even when null so that rows and cities keep the same indexes; such a row only
            // triggers onLocate.
            cities.add(located);
            rows.add("当前定位：" + (knownLocation ? located.getName() : "定位失败，点击重新定位"));
            if (picker.hotCities != null) {
                for (HotCity city : picker.hotCities) {
                    cities.add(city);
                    rows.add(city.getName());
                }
            }
            ListView list = new ListView(getActivity());
            list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            list.setOnItemClickListener((parent, view, position, id) -> {
                OnPickListener listener = picker.listener;
                if (position == 0 && !knownLocation) {
                    if (listener != null) listener.onLocate();
                    return;
                }
                dismiss();
                if (listener != null) listener.onPick(position, cities.get(position));
            });
            dialog.setTitle("选择城市");
            dialog.setContentView(list);
            return dialog;
        }
    }
}
