package com.velvotra.ztyyjx.webview;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlOverrideClient extends WebViewClient {
        final WebViewChromeClient owner;

        UrlOverrideClient(WebViewChromeClient owner) {this.owner=owner;}

        /**
         * Every navigation opens in a new CommonWebActivity; returning true stops this view from
         * loading it.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            CommonWebActivity.start(view.getContext(), url);
            return true;
        }
    }
