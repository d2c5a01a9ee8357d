/*
 * Handles the save request's response. Both the error and the result path hide the loading dialog,
 * and a non-null result is stored as the shared preInfo, its id is recorded on the activity and a
 * success toast is shown. On a first save it opens the detail page in page state and posts event
 * 1013 on RxBus; otherwise it closes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存请求的回调
 */
class SaveResultCallback extends BaseObserver<ResEditPreInfo> {
  final SpecialtyBaseInfoActivity activity;
  SaveResultCallback(SpecialtyBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException exception) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(ResEditPreInfo t) {
    DialogUtils.dissDialogForLoading();
    // A null result only dismisses the dialog, with no toast and no navigation.
    if (t != null) {
      SpecialtyTabActivity.preInfo = t;
      // The numeric id becomes a string by concatenation, so 42 becomes "42".
      this.activity.specialtyId = t.id + "";
      ToastUtil.showOkToast("保存成功");
      if (this.activity.isFirst) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_page_state", true);
        this.activity.startActivity(SpecialtyDetailInfoActivity.class, bundle);
        RxBus.get().send(Integer.valueOf(1013));
      } else {
        this.activity.finish();
      }
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

}
