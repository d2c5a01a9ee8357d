package com.velvotra.ztyyjx.main;

import android.os.Bundle;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

import app.constants.AppConfig;

/**
 * 调试用的网页
 */
public class TestActivity extends BaseCompatActivity {

    X5WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(AppConfig.getUserUrl());
    }
}
