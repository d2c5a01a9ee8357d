/*
 * Applies a sort order picked in the filter dialog at once. It makes the tapped entry the only
 * selected one and closes the dialog. It then resets filterResult so that only order is set, from
 * the bean's value, marks the recommend tab and hands the result to the dialog's filterListener.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import com.velvotra.ztlib.bean.SortOtherBean;

class CommonOrderClickListener implements View.OnClickListener {

  final CommonOrderAdapter adapter;

  final int index;
  final SortOtherBean.OrderBean bean;

  CommonOrderClickListener(CommonOrderAdapter adapter, int index, SortOtherBean.OrderBean bean) {
    this.adapter = adapter;
    this.index = index;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    // Single selection relies on index, which is the bind-time position, so it must still match
    // data.order when the tap arrives.
    for (int i = 0; i < adapter.data.order.size(); i++) {
      if (i != index) {
        adapter.data.order.get(i).selected = false;
      } else {
        adapter.data.order.get(i).selected = true;
      }
    }
    adapter.notifyDataSetChanged();
    adapter.dialog.dismiss();
    adapter.dialog.filterResult.highPrice = null;
    adapter.dialog.filterResult.lowPrice = null;
    adapter.dialog.filterResult.order = bean.value+"";
    adapter.dialog.filterResult.labelType = null;
    adapter.dialog.filterResult.position = null;
    adapter.dialog.filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_RECOMMEND;
    adapter.dialog.filterListener.onClick(adapter.dialog.filterResult);
  }
}
