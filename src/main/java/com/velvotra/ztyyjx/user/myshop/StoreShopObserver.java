/*
 * Closes the loading dialog on both success and API error. On success, a result of "1" opens the
 * stored url in CommonWebActivity, and any other result shows a login-expired warning and starts
 * UserLoginActivity for a result with request code 1000.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreShopObserver extends BaseObserver<String> {
  final StoreManagementActivity activity;

  final String url;

  StoreShopObserver(StoreManagementActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(String result) {
    DialogUtils.dissDialogForLoading();
    // Comparing from the literal side sends a null result to the login branch instead of throwing.
    if ("1".equals(result)) {
      CommonWebActivity.start(activity.context, url);
    } else {
      ToastUtil.showWarningToast("登录失效，请重新登录");
      activity.startActivityForResult(UserLoginActivity.class, null, 1000);
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
