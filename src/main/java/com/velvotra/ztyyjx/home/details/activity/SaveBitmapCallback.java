/*
 * Reports the result of a bitmap save with a toast for each outcome. It posts through
 * AppContext.runOnUIThread so the toast runs on the UI thread, whichever thread reports the
 * result.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

class SaveBitmapCallback implements BitmapUtils.SaveCallback {
  final SaveImageTarget target;

  SaveBitmapCallback(SaveImageTarget target) {

    this.target = target;
  }

  @Override
  public void onSavedFailed() {
    AppContext.runOnUIThread(() -> ToastUtil.showOkToast("保存失败"));
  }

  @Override
  public void onSavedSuccess() {
    AppContext.runOnUIThread(() -> ToastUtil.showOkToast("保存成功"));
  }
}
