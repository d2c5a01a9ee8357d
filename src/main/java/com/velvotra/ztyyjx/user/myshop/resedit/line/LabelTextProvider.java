/*
 * Supplies the text for each label in a LabelsView by returning the SortLabelBean's label name.
 * The position and the TextView are not consulted.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.widgets.LabelsView;

class LabelTextProvider implements LabelsView.LabelTextProvider<SortLabelBean> {
    @Override
    public CharSequence getLabelText(TextView label, int position, SortLabelBean data) {
        return data.getLableName();
    }

    private final BaseInfoLineActivity activity;

    LabelTextProvider(BaseInfoLineActivity activity) {
        this.activity = activity;
    }
}
