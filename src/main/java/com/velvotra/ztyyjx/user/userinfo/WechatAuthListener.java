/*
 * Receives the result of the Umeng WeChat authorization started from AccountBindActivity. On
 * completion it reads the "openid" and "uid" entries from the returned map and passes them to
 * bindWechat2. Error and cancel instead close the loading dialog and show a toast.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

class WechatAuthListener implements UMAuthListener {
  final AccountBindActivity activity;

  WechatAuthListener(AccountBindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {

  }

  @Override
  public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
    String openid = map.get("openid");
    // The "uid" entry is passed on as the union id; a missing key yields null, which is passed
    // through unchanged.
    String unionid = map.get("uid");
    activity.bindWechat2(openid, unionid);
  }

  @Override
  public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showErrorToast("失败");
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media, int i) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showWarningToast("取消了");
  }
}
