/*
 * Turns the outcome of a Umeng social share from the about-us screen into a toast: success, error
 * or cancel each show a toast of a different kind.
 */
package com.velvotra.ztyyjx.user.setting;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.utils.ToastUtil;

class AboutUsShareListener implements UMShareListener {
  final AboutUsActivity activity;
  AboutUsShareListener(AboutUsActivity activity){
    this.activity = activity;
  }


    /**
     * Left empty so the user gets no feedback until the share ends.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.showOkToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The Throwable is not shown or logged; the user sees only the generic failure toast.
        ToastUtil.showErrorToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.showInfoToast("分享取消");
    }
}
