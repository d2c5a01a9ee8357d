/*
 * Gives each city label its text from the shortName of its city entry, for the labels
 * HotSpotBinder fills from the shared city list.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.widget.TextView;

import com.velvotra.ztlib.bean.CityInfoWithLoaclBean;
import com.velvotra.ztlib.widgets.LabelsView;

class CityLabelTextProvider implements LabelsView.LabelTextProvider<CityInfoWithLoaclBean.ListBean> {
    final HotSpotBinder binder;

    CityLabelTextProvider(HotSpotBinder binder) {
        this.binder = binder;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, CityInfoWithLoaclBean.ListBean data) {
        return data.shortName;
    }
}
