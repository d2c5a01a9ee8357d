/*
 * Applies a position picked in the filter dialog at once. It makes the tapped entry the only
 * selected one and closes the dialog. It then clears price, order and label fields so that
 * filterResult carries only the bean's position value, marks the position tab and passes the
 * result to filterListener.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import com.velvotra.ztlib.bean.SortOtherBean;

class CommonPositionClickListener implements View.OnClickListener {

  final CommonPositionAdapter adapter;
  final int index;
  final SortOtherBean.PositionBean bean;

  CommonPositionClickListener(CommonPositionAdapter adapter, int index, SortOtherBean.PositionBean bean) {
      this.adapter = adapter;
    this.index = index;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    // index is the row position captured at bind time, and every other entry in data.position is
    // deselected.
    for (int i = 0; i < adapter.data.position.size(); i++) {
      if (i != index) {
        adapter.data.position.get(i).selected = false;
      } else {
        adapter.data.position.get(i).selected = true;
      }
    }
    adapter.notifyDataSetChanged();
    adapter.dialog.dismiss();
    adapter.dialog.filterResult.highPrice = null;
    adapter.dialog.filterResult.lowPrice = null;
    adapter.dialog.filterResult.order = null;
    adapter.dialog.filterResult.labelType = null;
    adapter.dialog.filterResult.position = bean.value;
    adapter.dialog.filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_POSITION;
    adapter.dialog.filterListener.onClick(adapter.dialog.filterResult);
  }
}
