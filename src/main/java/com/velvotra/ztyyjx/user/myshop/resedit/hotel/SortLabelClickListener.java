/*
 * Toggles a sort label on each click: it flips bean.flag and sets the TextView's selected state to
 * match, keeping the bean and the view in step.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

class SortLabelClickListener implements View.OnClickListener {
    private final SortLabelAdapter owner;
    private final TextView label;
    private final SortLabelBean bean;

    SortLabelClickListener(SortLabelAdapter owner, SortLabelBean bean, TextView label) {
        this.owner = owner;
        this.bean = bean;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // The flag flips first, so setSelected receives the new value; false becomes true and
        // shows selected.
        bean.flag = !bean.flag;
        label.setSelected(bean.flag);
    }
}
