package com.velvotra.ztyyjx.webview;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh callback for the web page: reloads it; the page's onPageFinished closes the header.
 */
class WebRefreshListener extends RefreshListenerAdapter {

    final CommonWebActivity activity;

    WebRefreshListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.refreshThisPage();
    }

}
