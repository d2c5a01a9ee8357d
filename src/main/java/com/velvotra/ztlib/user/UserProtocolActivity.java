/*
 * Shows the service agreement page in an X5WebView below a toolbar. The page address is a fixed
 * field, and closing by swipe comes from BaseSwipeBackActivity.
 */
package com.velvotra.ztlib.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.webview.X5WebView;

public class UserProtocolActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_protocol)
    X5WebView webView;

    private final String protocolUrl = "https://wxapi-dev.example/zhucexieyi.htm";


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "服务协议");
        webView.loadUrl(protocolUrl);
    }
}
