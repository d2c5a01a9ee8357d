/*
 * Receives the value returned by a JavaScript evaluation and ignores it, accepting any value
 * including null.
 */
package com.velvotra.ztyyjx.webview;

import com.tencent.smtt.sdk.ValueCallback;

class JsResultCallbackAlt implements ValueCallback<String> {
        final CommonWebFragment.WebPageClient callback;

        JsResultCallbackAlt(CommonWebFragment.WebPageClient callback) {this.callback=callback;}

        @Override public void onReceiveValue(String value) {
        }
    }
