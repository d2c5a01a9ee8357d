/*
 * Toggles one label in the filter dialog's multi-select label list. It then rewrites the dialog's
 * filterResult to filter by the flagged label ids alone, clearing position, order and both prices,
 * and marks the type tab. Unlike the order and position listeners, it neither dismisses the dialog
 * nor notifies filterListener.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;

class CommonLabelClickListener implements View.OnClickListener {
  final CommonLabelAdapter adapter;
  final SortLabelBean bean;

  CommonLabelClickListener(CommonLabelAdapter adapter, SortLabelBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    bean.flag = !bean.flag;
    adapter.notifyDataSetChanged();
    adapter.dialog.filterResult.position = null;
    adapter.dialog.filterResult.order = null;
    adapter.dialog.filterResult.lowPrice = null;
    adapter.dialog.filterResult.highPrice = null;
    // Builds a bracketed id list: ids 3 and 7 flagged give "[3,7]" once the trailing comma is cut.
    // With nothing flagged only "[" remains, so labelType becomes null.
    String sortlevel = "[";
    for (int i = 0; i < adapter.dialog.sortLabels.size(); i++) {
      if (adapter.dialog.sortLabels.get(i).flag) {
        sortlevel += adapter.dialog.sortLabels.get(i).id + ",";
      }
    }
    if (sortlevel.length() > 1) {
      sortlevel = sortlevel.substring(0, sortlevel.length() - 1);
      sortlevel += "]";
      adapter.dialog.filterResult.labelType = sortlevel;
    } else {
      adapter.dialog.filterResult.labelType = null;
    }
    adapter.dialog.filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_TYPE;
  }
}
