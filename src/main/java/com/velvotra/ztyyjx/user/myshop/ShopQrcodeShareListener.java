/*
 * Records only completed shares. onResult passes the activity, two fixed codes and the chosen
 * platform's name to ShareRecordUtil.shareAdd. Cancel, error and start do nothing, so failed or
 * abandoned shares leave no record.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.utils.ShareRecordUtil;

class ShopQrcodeShareListener implements UMShareListener {
  final ShopQrcodeActivity activity;

  ShopQrcodeShareListener(ShopQrcodeActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(SHARE_MEDIA share_media) {
    ShareRecordUtil.shareAdd(activity, "0", "10", share_media.getName());
  }

  @Override public void onCancel(SHARE_MEDIA share_media) {
  }

  @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
  }

  @Override public void onStart(SHARE_MEDIA share_media) {
  }
}
