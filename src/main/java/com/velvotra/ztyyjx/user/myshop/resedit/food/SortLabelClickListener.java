/*
 * Toggles one label's flag on tap and sets the text view's selected state to match. The bean is
 * changed in place, so the list holding it sees the new choice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

class SortLabelClickListener implements View.OnClickListener {
    final SortLabelAdapter adapter;
    final SortLabelBean label;
    final TextView textView;

    SortLabelClickListener(SortLabelAdapter adapter, SortLabelBean label, TextView textView) {

        this.adapter = adapter;
        this.label = label;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        label.flag = !label.flag;
        textView.setSelected(label.flag);
    }
}
