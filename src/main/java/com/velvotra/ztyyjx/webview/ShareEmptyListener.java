/*
 * Listens to Umeng share events and ignores every one of them: start, success, error and cancel
 * all do nothing. Sharing with this listener therefore gives no feedback to the page or the user.
 */
package com.velvotra.ztyyjx.webview;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareEmptyListener implements UMShareListener {
        final CommonWebFragment fragment;

        ShareEmptyListener(CommonWebFragment fragment){this.fragment=fragment;}
        @Override public void onStart(SHARE_MEDIA platform) {
        }

        @Override public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * Errors are not logged or shown, so a failed share looks the same as a successful one.
         */
        @Override public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override public void onCancel(SHARE_MEDIA platform) {
        }
    }
