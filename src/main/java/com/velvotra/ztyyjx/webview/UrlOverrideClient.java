package com.velvotra.ztyyjx.webview;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlOverrideClient extends WebViewClient {
        final WebViewChromeClient owner;

        UrlOverrideClient(WebViewChromeClient owner) {this.owner=owner;}

        /**
         * An own page opens in a new CommonWebActivity, an outside page in the browser; returning true
         * stops this view from loading it.
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (CommonWebFragment.openOutsidePage(view.getContext(), url)) {
                return true;
            }
            CommonWebActivity.start(view.getContext(), url);
            return true;
        }
    }
