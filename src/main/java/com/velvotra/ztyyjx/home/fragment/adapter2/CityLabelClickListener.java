/*
 * Handles a tap on a city label: it stores the tapped index as the only selection in the shared
 * home city state and sends that city's id over RxBus under code 100019.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;

class CityLabelClickListener implements LabelsView.OnLabelClickListener {
    final HotSpotBinder binder;

    CityLabelClickListener(HotSpotBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // A one-element list replaces any earlier selection; HotSpotBinder passes this list to
        // setSelects on its next bind.
        HomeFragment.localCityInfo.currentSelected = new ArrayList<>(Collections.singletonList(position));
        // broadcast the id of the newly selected city
        RxBus.get().send(100019, HomeFragment.localCityInfo.list.get(position).id + "");
    }
}
