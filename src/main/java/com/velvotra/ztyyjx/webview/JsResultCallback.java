/*
 * Receives the value returned by running JavaScript in the page and ignores it, accepting any
 * value including null.
 */
package com.velvotra.ztyyjx.webview;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * 接受js调用的回调空实现
 */
class JsResultCallback implements ValueCallback<String> {
        final CommonWebFragment.WebPageClient callback;

        JsResultCallback(CommonWebFragment.WebPageClient callback) {this.callback=callback;}

        /**
         * Left empty, so whatever the script returns has no effect on the page client.
         */
        @Override public void onReceiveValue(String value) {
        }
    }
