/*
 * Handles the reply to the sales-rule update sent by RuleSpotActivity.submit; a null result does
 * nothing. For a new spot, it moves on to RichEditorActivity with the new resource id and
 * registers the rule screen in ActivityManager under its name instead of finishing it. For an
 * existing spot, it finishes the screen and then sends 1022 on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RuleSpotSaveSubscriber extends BaseObserver<ResEditSpotInfo> {
  final RuleSpotActivity activity;

  RuleSpotSaveSubscriber(RuleSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onResult(ResEditSpotInfo ticketInfos) {
    if (ticketInfos != null) {
      if (activity.isNew) {
        ToastUtil.showOkToast("新增成功");
        RichEditorActivity.start(activity, true, "2", activity.newResId);
        ActivityManager.getInstance().addActivity("RuleSpotActivity",
          activity);
      } else {
        ToastUtil.showOkToast("保存成功");
        activity.finish();
        RxBus.get().send(1022);
      }
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }
}
