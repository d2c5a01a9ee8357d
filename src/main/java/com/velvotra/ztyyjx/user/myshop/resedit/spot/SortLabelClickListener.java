/*
 * Toggles one label's selection by flipping the bean's flag and copying it to the TextView. The
 * bean is changed in place, so the change shows in every list that holds that bean.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

/**
 * 标签点击监听器
 */
class SortLabelClickListener implements View.OnClickListener {

    final SortLabelAdapter adapter;
    final SortLabelBean bean;
    final TextView view;

    SortLabelClickListener(SortLabelAdapter adapter, SortLabelBean bean, TextView view) {
        this.adapter = adapter;
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        bean.flag = !bean.flag;
        view.setSelected(bean.flag);
    }
}
