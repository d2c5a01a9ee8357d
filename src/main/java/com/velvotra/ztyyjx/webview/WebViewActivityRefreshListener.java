/*
 * Pull-to-refresh listener for WebViewActivity: a pull on the TwinklingRefreshLayout reloads the
 * activity's webView, and only onRefresh is overridden.
 */
package com.velvotra.ztyyjx.webview;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class WebViewActivityRefreshListener extends RefreshListenerAdapter {
        final WebViewActivity activity;

        WebViewActivityRefreshListener(WebViewActivity activity) {
            this.activity=activity;
        }

        @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            // 下拉刷新重新加载当前页面, 页面加载完成时收起刷新头
            activity.webView.reload();
        }
    }
