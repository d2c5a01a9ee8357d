/*
 * Reports each stage of a social share as a toast: info on start, success on result, warning on
 * cancel, and error on failure.
 */
package com.velvotra.ztyyjx.webview;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztlib.utils.ToastUtil;

class ShareCallback implements UMShareListener {
    final WebViewActivity activity;

    ShareCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        ToastUtil.showInfoToast("开始分享");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showOkToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The throwable's message is joined straight after the text, so a null message shows as
        // "null".
        ToastUtil.showErrorToast("分享失败" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showWarningToast("分享取消");
    }
}
