/*
 * Supplies the text for each label in the preview screen's LabelsView: every label shows its
 * LabelBean's name, and the TextView and position are not used.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.widget.TextView;

import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.home.details.bean.LabelBean;

class PreResourcesLabelTextProvider implements LabelsView.LabelTextProvider<LabelBean> {
    final PreResourcesDetailActivity activity;

    PreResourcesLabelTextProvider(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, LabelBean data) {
        return data.getName();
    }
}
