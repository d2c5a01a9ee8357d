/*
 * Keeps the dialog's sex field in step with the wheel: each selected index is logged, and the
 * matching string from the list becomes the pending choice.
 */
package com.velvotra.ztyyjx.user.setting.dialog;

import com.contrarywind.listener.OnItemSelectedListener;
import com.velvotra.ztlib.utils.LogUtils;

import java.util.List;

class SexWheelItemListener implements OnItemSelectedListener {
  final SexPickDialog dialog;
  final List items;

  SexWheelItemListener(SexPickDialog dialog, List items) {
    this.dialog = dialog;
    this.items = items;
  }

  @Override
  public void onItemSelected(int index) {
    LogUtils.e("index = " + index);
    this.dialog.sex =(String) this.items.get(index);
  }
}
