/*
 * Shows the seller center page in an X5 WebView inside a pull-to-refresh layout. initView appends
 * the logged-in user's id to the page URL, writes token and userId cookies for that URL, starts a
 * refresh and then sets up the WebView. The installed WebViewClient's onPageFinished stops the
 * refresh and records currentUrl. onBackPressed reads currentUrl to choose between going back in
 * the WebView and finishing the activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.constants.AppConfig;

import java.util.Map;

public class MyShopActivity extends BaseSwipeBackActivity {

    @BindView(R.id.webView)
    X5WebView webView;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Holds only the base until initView appends the user id. For a userId of 42 the URL ends with
     * "userIdAuthKey=42".
     */
    private String url = AppConfig.getBusinessUrl() + "/sellerDispatcher/toSellerIndex?userIdAuthKey=";//商家中心页面

    private LoginBean userInfo;
    private Map<String, String> params;
    /**
     * Set to the full URL in initView, then to each page that finishes loading. It is null only if
     * neither has happened.
     */
    String currentUrl;

    @Override
    protected void initView(Bundle bundle) {

        //用户id
        userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            // Appending changes the field itself, so each instance needs exactly one initView
            // call.
            url += userInfo.userId;
            currentUrl = url;
            // The page reads the user's token and id from its cookies.
            syncCookies(this, url);
        } else {
            // currentUrl stays null on this path until a page finishes loading.
            ToastUtil.showWarningToast("用户id是空的");
        }

        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new WebViewRefreshListener(this));

        initSystemBar();

    }

    @Override
    public void onBackPressed() {
        // A URL containing "index.html#/center" counts as the top of the seller center, so Back
        // closes the activity there, and also while currentUrl is null. On any other page Back
        // goes back in the WebView.
        if (currentUrl != null && !currentUrl.contains("index.html#/center")) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    private void initSystemBar() {

        WebSettings setting = webView.getSettings();

        //加载JS
        setting.setJavaScriptEnabled(true);
        //画面大小
        setting.setUseWideViewPort(true);
        //画面宽充满
        setting.setLoadWithOverviewMode(true);

        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //缩放
        setting.setSupportZoom(true/*支持双手指拿起放下*/);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        // 打开HTML5 DOM存储功能
        setting.setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it is stale and goes to the network
        // only when nothing is cached.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The onPageFinished of this client is what stops each refresh and keeps currentUrl
        // current.
        webView.setWebViewClient(new WebClientApi21());

    }

    /**
     * Handles the older overload that takes the URL as a string: it loads the URL into the same
     * view and returns false. On finish it does the same work as WebClientApi21.
     */
    public class WebClientLegacy extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            refreshLayout.finishRefreshing();
            currentUrl = s;
            LogUtils.e("url =" + s);
        }
    }

    /**
     * Handles the request-based overload from API 21 on. It loads the request URL into the same
     * view and returns true, so the WebView does not load it a second time.
     */
    public class WebClientApi21 extends WebViewClient {

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            refreshLayout.finishRefreshing();
            currentUrl = s;
            LogUtils.e("url =" + s);
        }
    }

    /**
     * 将token和userId写入WebView的cookie
     */
    private void syncCookies(Context context, String wvUrl) {

        // Below 5.0 a CookieSyncManager has to exist before cookies are used and must be synced at
        // the end. From 5.0 on, flush does that job.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//判断当前的版本号是不是达到了 5.0
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Before 5.0 session cookies are removed at once. From 5.0 the removal runs
        // asynchronously, so the callback writes both cookies again after it completes, in case
        // the writes below happen before the removal.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookie();//移除
        } else {
            final CookieManager manager = cookieManager;
            final String cookieUrl = wvUrl;
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean removed) {
                    // Writes the token and userId again once the removal has completed.
                    manager.setCookie(cookieUrl, "token=" + PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", ""));
                    manager.setCookie(cookieUrl, "userId=" + userInfo.userId);
                    manager.flush();
                }
            });
        }

        // Read from the "token_sp_key" preference, falling back to the empty-string default when
        // none is stored.
        String token = (String) PrefsUtil.getParam(GlobalApplication.getContext(), "token_sp_key", "");
        cookieManager.setCookie(wvUrl, "token=" + token);//存cookie
        // userInfo must be non-null here; the only call, in initView, happens in its non-null
        // branch.
        cookieManager.setCookie(wvUrl, "userId=" + userInfo.userId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();//立即同步
        } else {
            cookieManager.flush();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_shop;
    }
}
