/*
 * Handles a login-check reply before opening a web page. A result of "1" opens the stored url in
 * CommonWebActivity; any other result warns that the login has expired and sends the user to
 * login.
 */
package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class SettingWebPageObserver extends BaseObserver<String> {
  final SettingActivity activity;
  final String url;

  SettingWebPageObserver(SettingActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onApiError(ApiException e) {
    // On an API error the dialog closes but nothing else happens: no page and no message.
    DialogUtils.dissDialogForLoading();

  }

  @Override
  protected void onResult(String result) {
    DialogUtils.dissDialogForLoading();
    // Only the exact string "1" counts as valid; null or any other value takes the re-login
    // branch.
    if ("1".equals(result)) {
      // The cast reaches the context field of BaseSwipeBackActivity, which is used to start the
      // web activity.
      CommonWebActivity.start(((BaseSwipeBackActivity) activity).context, url);
    } else {
      ToastUtil.showWarningToast("登录失效，请重新登录");
      activity.goToLogin();
    }
  }
}
