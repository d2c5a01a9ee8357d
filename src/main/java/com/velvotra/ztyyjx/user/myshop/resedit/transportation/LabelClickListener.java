package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

/**
 * Toggles a label's selected flag on each click and copies the new value to the label's text view,
 * keeping the bean and the view in step without rebinding the row.
 */
class LabelClickListener implements View.OnClickListener {
    final SortLabelAdapter adapter;
    final SortLabelBean label;
    final TextView view;

    LabelClickListener(SortLabelAdapter adapter, SortLabelBean label, TextView view) {
        this.adapter = adapter;
        this.label = label;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        label.flag = !label.flag;
        view.setSelected(label.flag);
    }
}
