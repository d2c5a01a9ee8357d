/*
 * Click handler for one label row that flips the bean's flag and mirrors it on the TextView's
 * selected state.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;
import android.widget.TextView;

import com.velvotra.ztlib.bean.SortLabelBean;

class SortLabelToggleListener implements View.OnClickListener {
  final SortLabelAdapter adapter;
  final SortLabelBean bean;
  final TextView view;
  SortLabelToggleListener(SortLabelAdapter adapter, SortLabelBean bean, TextView view) {
    this.adapter = adapter;
    this.bean = bean;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // Bean and view change together so a later rebind shows the same state: flag false becomes
    // true and the view turns selected.
    this.bean.flag = !this.bean.flag;
    this.view.setSelected(bean.flag);
  }

}
