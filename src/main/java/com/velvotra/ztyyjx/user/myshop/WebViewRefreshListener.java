/*
 * Pull-to-refresh handler for MyShopActivity that reloads the activity's webView from currentUrl.
 * The URL is read when the refresh happens, so whatever page the activity last stored there is
 * loaded.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class WebViewRefreshListener extends RefreshListenerAdapter {
    final MyShopActivity activity;
    WebViewRefreshListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.webView.loadUrl(activity.currentUrl);
    }
}
