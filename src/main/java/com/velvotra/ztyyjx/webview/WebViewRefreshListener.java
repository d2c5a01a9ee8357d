/*
 * Reloads the fragment's web view each time the pull-to-refresh layout fires a refresh.
 */
package com.velvotra.ztyyjx.webview;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class WebViewRefreshListener extends RefreshListenerAdapter {
        final CommonWebFragment fragment;

        WebViewRefreshListener(CommonWebFragment fragment) {
            this.fragment=fragment;
        }

        @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            // fragment.webView must be set before the first pull, or this line throws
            // NullPointerException.
            fragment.webView.reload();
        }
    }
