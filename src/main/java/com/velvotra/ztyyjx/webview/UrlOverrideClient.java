package com.velvotra.ztyyjx.webview;

import android.content.Intent;
import android.net.Uri;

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
            if (url.startsWith(CommonWebFragment.PREFIX_HTTP) && !CommonWebFragment.isOwnPage(url)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // no browser: the outside page is not opened
                }
                return true;
            }
            CommonWebActivity.start(view.getContext(), url);
            return true;
        }
    }
