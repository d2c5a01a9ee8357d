/*
 * Share listener for the web activity that receives start, result, error and cancel events for a
 * SHARE_MEDIA target and ignores all four, so sharing gives no in-app feedback.
 */
package com.velvotra.ztyyjx.webview;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {
    final CommonWebActivity activity;

    ShareListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
