/*
 * Hosts one web page in an embedded WebView, loading the URL from the launch intent and following
 * its navigation through the inner PageWebViewClient, which records the first and current URLs.
 * Those two URLs drive back-button handling, pull-to-refresh enabling, toolbar visibility, the
 * share link, and the routing of certain page paths to native detail, login or dial screens. Page
 * images are gathered into a shared list from loaded resources and are read through the
 * "imagelistner" JavaScript bridge to feed the photo viewer and the share thumbnail. A file-upload
 * request from the page parks a callback that onActivityResult or a cancel listener later
 * completes. The logged-in user id is written into the page's localStorage on every resume and
 * after login returns.
 */
package com.velvotra.ztyyjx.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.BusinessDetailActivity;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseSwipeBackActivity implements WebViewChromeClient.ChromeCallback {
    public static final String HTTP_PREFIX = "http";
    public static final String COMMA = ",";
    public static final String TEL_PREFIX = "tel:";
    public static final String SHOP_INDEX_PATH = "/shop/index/";
    public static final String ALIPAY_PLATFORM_SCHEME = "alipays://platformapi";
    public static final String WEIXIN_PAY_SCHEME = "weixin://wap/pay?";
    public static final String RESOURCE_DETAIL_PATH = "/resource/detail/";
    public static final String UPLOAD_PATH = "/upload/";
    public static final String MP4_SUFFIX = "mp4";
    public static final String RESOURCE_EDIT_PATH = "resource/edit";
    public static final String SELLER_RESOURCES_PATH = "/seller/resources/";
    public static final String ORDER_LIST_PATH = "orderList";
    public static final String PAYMENT_PATH = "/index.html#/payment";
    public static final String LOCAL_JUDGE_DETAIL_PATH = "/local/judgeDetail/";

    public static final String USER_CLUB_PATH = "/user/club";
    public static final String CLUB_CREATE_PATH = "/club/create";
    public static final String APPFOOD_PATH = "/Appfood/3/";
    public static final String LIBRARY_DETAIL_PATH = "/library/detail/";
    public static final String SHOP_ARTICLE_DETAIL_PATH = "/shop/article/detail/";
    public static final String SHOP_INDEX_HASH_PATH = "/index.html#/shop/index/";
    public static final String HOME_PATH = "/index.html#/home";
    public static final String USER_PATH = "/index.html#/user";
    public static final String LOGIN_PATH = "index.html#/login";
    public static final String USER_CLUB_PAGE = "/index.html#/user/club?";
    public static final String ARTICLE_DETAIL_PATH = "/article/detail/";
    public static final String CLUB_DETAIL_PATH = "/index.html#/club/detail/";
    public static final String SELLER_INDEX_PATH = "sellerDispatcher/toSellerIndex";
    public static final String JXH_SSO_PATH = "webapp/jxh/jxhsso.html";
    public static final String CENTER_PATH = "index.html#/center";
    public static final String PAYMENT_FROM_TYPE_PATH = "/index.html#/payment?fromType";
    public static final String ALIPAY_HOST = "mclient.alipay.com/";
    public static final String ONE_VALUE = "1";
    public static final String REPLY_PATH = "commentHome/reply";
    public static final String COMMENT_PATH = "commentHome/comment";
    public static final String ADDRESS_ADD_PATH = "/address/add";
    /**
     * Intent extra key under which start and startforresult pass the URL that initView reads.
     */
    public static final String KEY_URL = "key_url";
    /**
     * Has the same value, 0, as the platform's cancel result code, so onActivityResult can compare
     * resultCode against it directly.
     */
    private static final int RESULT_CANCELED = 0;
    /**
     * Subtracted from the history size in onBackPressed to build a jump back to the first history
     * entry.
     */
    private static final int STATE_ONE = 1;
    @BindView(R.id.prog)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    //首次加载的url
    private String originalUrl;
    //记录当前的url
    private String currentUrl;
    private Intent launchIntent;
    /**
     * Set true in initView and cleared by the first onPageFinished, which then replaces
     * originalUrl with the URL the page actually finished on, for example after a redirect.
     */
    private boolean initialLoad;
    /**
     * 上传文件回调
     */
    private ValueCallback<Uri> uriCallback;
    /**
     * Array form of the upload callback. Each pending callback must be answered once and then set
     * to null, either with a chosen file or with null.
     */
    private ValueCallback<Uri[]> uriArrayCallback;
    /**
     * Holds http resource URLs that contain "/upload/", each added once by onLoadResource, and is
     * cleared at the end of every onPageFinished. Its first entry becomes the share thumbnail, and
     * openImage indexes into it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Per-page decision made in onPageFinished. The scroll listener re-enables pull-to-refresh at
     * the top of the page only while this is true.
     */
    private boolean refreshEnabled;
    private LoginBean userInfo;
    private boolean reloadAfterLogin = false;
    private UMShareListener shareListener = new ShareCallback(this);

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that callers can pass a non-Activity context such as an
     * application context.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The result goes back
     * to that Activity under requestCode.
     */
    public static void startforresult(Context context, int requestCode, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        originalUrl = getIntent().getStringExtra(KEY_URL);
        // currentUrl is set before initWebView so that client callbacks and onBackPressed never
        // see it as null before the first page finishes.
        currentUrl = originalUrl;
        initialLoad = true;
        AppUtils.X5ImageScanSwitch(getActivity(), 0);
        initWebView(originalUrl);
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new WebViewActivityRefreshListener(WebViewActivity.this));
        userInfo = LoginStore.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used. A compressed copy is preferred over
                    // the original path when one exists.
                    List<LocalMedia> lm = PictureSelector.obtainMultipleResult(data);
                    String sourcePath;
                    if (lm.get(0).isCompressed()) {
                        LogUtils.e("getCompressPath） =" + lm.get(0).getCompressPath());
                        sourcePath = lm.get(0).getCompressPath();
                    } else {
                        sourcePath = lm.get(0).getPath();
                    }
                    try {
                        // The single-Uri callback is checked first. If the path is empty or
                        // missing on disk, the callback is left pending and nothing is delivered.
                        if (uriCallback != null) {
                            Uri uri;
                            if (ValidationUtils.isAvailable(sourcePath) && new File(sourcePath).exists()) {
                                uri = Uri.fromFile(new File(sourcePath));
                                uriCallback.onReceiveValue(uri);
                                uriCallback = null;
                            } else {
                                LogUtils.e("sourcePath empty or not exists.");
                            }
                        } else if (uriArrayCallback != null) {
                            Uri[] uris = new Uri[1];
                            if (ValidationUtils.isAvailable(sourcePath) && new File(sourcePath).exists()) {
                                uris[0] = Uri.fromFile(new File(sourcePath));
                                if (uris[0] != null) {
                                    uriArrayCallback.onReceiveValue(uris);
                                }
                                // The array callback is cleared once a file exists, whether or not
                                // the Uri was built.
                                uriArrayCallback = null;
                            } else {
                                LogUtils.e("sourcePath empty or not exists.");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // 1000 is the request code launchLogin uses, so a successful login writes the new
                // user id into the page's localStorage.
                case 1000:
                    reloadAfterLogin = true;
                    syncUserId();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.e("mURL =" + originalUrl);
        LogUtils.e("mCurrentUrl =" + currentUrl);
        if (originalUrl.contains(SELLER_INDEX_PATH) || originalUrl.contains(JXH_SSO_PATH)) {
            if (currentUrl.contains(CENTER_PATH)) {
                finish();
            } else {
                webView.goBack();
            }
        } else if (currentUrl.contains(PAYMENT_FROM_TYPE_PATH) ||
                currentUrl.contains(ALIPAY_HOST)) {
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    LogUtils.e("mWebBackForwardList.getCurrentIndex() = " + mWebBackForwardList.getCurrentIndex());
                    // Compares the previous history entry with the current URL. The jump is taken
                    // only when they differ, so repeated entries of the same URL fall through to
                    // closing the screen.
                    String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                    if (!(historyUrl.equals(currentUrl))) {
                        // For example, with 4 history entries the step is -(4 - 1) = -3, which
                        // lands on the first entry when the current entry is the last one.
                        int step = -(mWebBackForwardList.getSize() - STATE_ONE);
                        webView.goBackOrForward(step);
                        return;
                    }
                }
            }
            super.onBackPressed();
        } else if (currentUrl.contains(AppConfig.getUerHost()) || currentUrl.contains(AppConfig.getBusinessUrl())) {
            // Checking for equality with originalUrl means that reaching the first page loaded
            // here closes the screen instead of navigating further back.
            if (currentUrl.equals(originalUrl) || currentUrl.contains(CENTER_PATH) ||
                    currentUrl.contains(REPLY_PATH) ||
                    currentUrl.contains(COMMENT_PATH)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.e("横屏了");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is set to null after it is destroyed, so initSystemBar's null check skips
        // script injection from any callback that arrives late.
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String shareUrl;
        if (!currentUrl.contains(AppConfig.getUerHost()) &&
                !currentUrl.contains(AppConfig.getBusinessUrl())) {
            shareUrl = currentUrl;
        } else {
            String[] parts = currentUrl.split("/detail/");
            shareUrl = parts.length > 1 ? AppConfig.getArticleUrl()+LIBRARY_DETAIL_PATH + parts[1] : currentUrl;
        }

        UMWeb web = new UMWeb(shareUrl);
        // The page title serves as both the share title and the share description.
        web.setTitle(webView.getTitle());//标题
        web.setDescription(webView.getTitle());//描述

        String imgUrl = null;
        // Uses the first collected page image as the thumbnail and falls back to the app icon when
        // no image has been collected.
        if (ValidationUtils.isAvailable(imageUrls)) {
            imgUrl = imageUrls.get(0);
        }
        if (ValidationUtils.isAvailable(imgUrl)) {
            web.setThumb(new UMImage(this, imageUrls.get(0)));  //缩略图
        } else {
            //分享的默认图标
            web.setThumb(new UMImage(this, R.mipmap.icon));  //缩略图
        }
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .open();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Inflates the share menu whose item selection is handled by onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.article_share_menu, menu);
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Writes the user id into the page on every resume, so a login or logout made in another
        // screen reaches the page.
        syncUserId();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void openFileChooser5CallBack(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        uriArrayCallback = filePathCallback;
        showOptions();
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> filePathCallback, String acceptType) {
        uriCallback = filePathCallback;
        showOptions();
    }

    @Override
    public void loadingCompleted() {

    }

    @JavascriptInterface
    public void readImageUrl(String imgurl1) {

    }

    /**
     * Invoked by an image's onclick handler through the JavaScript bridge, on the bridge thread
     * rather than the UI thread. It opens the photo viewer only on library, article,
     * seller-resource and club detail pages.
     */
    @JavascriptInterface
    public void openImage(String clickimg) {
        int position = 0;
        // Position stays 0 when the clicked URL is not in the list. indexOf returns the first
        // match, so duplicates resolve to their first index.
        for (String string : imageUrls) {
            if (string.equals(clickimg)) {
                position = imageUrls.indexOf(clickimg);
            }
        }
        LogUtils.e(" openImage mCurrentUrl =" + currentUrl);
        LogUtils.e(" openImage clickimg =" + clickimg);
        LogUtils.e(" openImage listImg。size =" + imageUrls.size());
        if (currentUrl.contains(LIBRARY_DETAIL_PATH) || currentUrl.contains(ARTICLE_DETAIL_PATH) ||
                currentUrl.contains(SELLER_RESOURCES_PATH) || currentUrl.contains(CLUB_DETAIL_PATH)) {
            // With no collected images, the clicked URL becomes the only entry, so the viewer
            // opens at position 0 on that image.
            if (!ValidationUtils.isAvailable(imageUrls)) {
                imageUrls.add(clickimg);
            }
            PhotoViewActivity.start(WebViewActivity.this, position, imageUrls, null);
        }
    }

    @Override
    public void receivedTitle(String title) {

    }

    private class FileChooserCancelListener implements DialogInterface.OnCancelListener {
        FileChooserCancelListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            }
        }
    }

    /**
     * 监听页面加载情况
     */
    public class PageWebViewClient extends WebViewClient {
        public PageWebViewClient() {
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            LogUtils.e("urrrrrr=" + url);
            if (url.contains(UPLOAD_PATH) && !imageUrls.contains(url)) {
                if (url.contains(HTTP_PREFIX)) {
                    LogUtils.e("onLoadResource add img");
                    imageUrls.add(url);
                    initSystemBar();
                }
            }
            if (currentUrl.endsWith(MP4_SUFFIX)) {
                setupToolbar(toolbar, "商家教程");
            } else {
                setupToolbar(toolbar, webView.getTitle());
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            refreshLayout.finishRefreshing();
            LogUtils.e("onPageFinished url = " + url);
            if (initialLoad) {
                initialLoad = false;
                originalUrl = url;
            }
            currentUrl = url;

            // Editing, payment, order, comment, address and similar pages never allow
            // pull-to-refresh. Other pages on the app hosts allow it, and all remaining pages do
            // not.
            if (url.contains(RESOURCE_EDIT_PATH) || url.contains(SELLER_RESOURCES_PATH) ||
                    url.contains(ORDER_LIST_PATH) || url.contains(PAYMENT_PATH) ||
                    url.contains(LOCAL_JUDGE_DETAIL_PATH) || url.contains(USER_CLUB_PATH) ||
                    url.contains(CLUB_CREATE_PATH) || url.contains(APPFOOD_PATH) ||
                    url.contains(ADDRESS_ADD_PATH) || url.contains(COMMENT_PATH)) {
                refreshLayout.setEnableRefresh(false);
                refreshEnabled = false;
            } else if (url.contains(AppConfig.getBusinessUrl()) ||
                    url.contains(AppConfig.getUerHost())) {
                refreshLayout.setEnableRefresh(true);
                refreshEnabled = true;
            } else {
                refreshLayout.setEnableRefresh(false);
                refreshEnabled = false;
            }


            // && binds tighter than ||, so the toolbar shows on the three listed detail paths or
            // on any page outside both app hosts.
            if (url.contains(LIBRARY_DETAIL_PATH) ||
                    url.contains(SHOP_ARTICLE_DETAIL_PATH) ||
                    url.contains(APPFOOD_PATH) ||
                    !currentUrl.contains(AppConfig.getUerHost()) &&
                            !currentUrl.contains(AppConfig.getBusinessUrl())) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }

            // Leaves the web page and opens the native resource screen. For
            // ".../resource/detail/12/34", sellerId is "12" and resourceId is "34". At least two
            // segments must follow the path, or the split throws ArrayIndexOutOfBoundsException.
            if (url.contains(RESOURCE_DETAIL_PATH)) {
                view.stopLoading();
                view.goBack();
                String sellerId = url.split(RESOURCE_DETAIL_PATH)[1].split("/")[0];
                String resourceId = url.split(RESOURCE_DETAIL_PATH)[1].split("/")[1];
                ResourcesDetailActivity.start(context, sellerId, resourceId);
            } else if (url.contains(SHOP_INDEX_HASH_PATH)) {
                view.stopLoading();
                view.goBack();
                // Splits on the shorter shop-index path, which is contained in the hash path. For
                // ".../index.html#/shop/index/7/x", sellerId is "7".
                String sellerId = url.split(SHOP_INDEX_PATH)[1].split("/")[0];
                BusinessDetailActivity.start(context, sellerId);
            } else if (url.endsWith(HOME_PATH)) {
                view.stopLoading();
                view.goBack();
                finish();
            } else if (url.endsWith(USER_PATH)) {
                finish();
            } else if (url.contains(LOGIN_PATH)) {
                view.goBack();
                launchLogin();
            } else if (url.contains(USER_CLUB_PAGE)) {    //需要登陆的页面跳转达人总部
                checkLoginAndOpen(url);
            }
            // Polls every 1 ms until an element with class home-icon exists, then clears its
            // background and stops the timer.
            view.loadUrl(
                    "javascript:var timer = setInterval(function() {\n\n" +
                            "    var extendIconEle = document.getElementsByClassName('home-icon')[0];\n" +
                            "    if(extendIconEle) {\n" +
                            "      extendIconEle.style.background = 'none';\n" +
                            "          clearInterval(timer);\n" +
                            "    }\n\n" +
                            "  }, 1)"
            );
            // The list is cleared after each finished page, so images from a previous page never
            // reach the viewer or the share thumbnail.
            imageUrls.clear();
            initSystemBar();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            LogUtils.e("onPageStarted url=" + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(view, sslErrorHandler, sslError);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse res;
            LogUtils.e("shouldInterceptRequest =" + url);
            res = super.shouldInterceptRequest(view, url);
            return res;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            LogUtils.e("String url =" + url);
            if (url.startsWith(TEL_PREFIX)) {
                Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(mIntent);
                return true;
            } else if (url.contains(SHOP_INDEX_PATH)) {
                // Expects at least one segment after "/shop/index/". The first segment is taken as
                // the seller id.
                String sellerId = url.split(SHOP_INDEX_PATH)[1].split("/")[0];
                BusinessDetailActivity.start(context, sellerId);
                return true;
            } else if (url.contains(ALIPAY_PLATFORM_SCHEME)) {
                try {
                    Intent aliPayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(aliPayIntent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.startsWith(WEIXIN_PAY_SCHEME)) {
                try {
                    Intent weixinIntent = new Intent();
                    weixinIntent.setAction(Intent.ACTION_VIEW);
                    weixinIntent.setData(Uri.parse(url));
                    startActivity(weixinIntent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (url.contains(RESOURCE_DETAIL_PATH)) {
                view.stopLoading();
                String sellerId = url.split(RESOURCE_DETAIL_PATH)[1].split("/")[0];
                String resourceId = url.split(RESOURCE_DETAIL_PATH)[1].split("/")[1];
                ResourcesDetailActivity.start(context, sellerId, resourceId);
                return true;
            }
            // Returning true after loading the URL keeps navigation inside this WebView rather
            // than handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Opens the single-image picker. Its result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void showOptions() {
        ImagePicker.pictureSingleSelected(WebViewActivity.this);
    }

    /**
     * Injects a script that passes each img element's src to readImageUrl and sets an onclick that
     * calls openImage with that src. It is re-run after each page and after each newly collected
     * upload image.
     */
    private void initSystemBar() {
        if (webView != null) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "window.imagelistner.readImageUrl(objs[i].src);   " +
                    "objs[i].onclick=function()  " +
                    " {  " +
                    " imagelistner.openImage(this.src);  " +
                    "  }  }})()");
        }
    }

    private void applySystemBarTint() {
        // Clears the view's SSL choices, history and form data, and removes session and stored
        // cookies through the shared cookie manager.
        webView.clearSslPreferences();
        webView.clearHistory();
        webView.clearFormData();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    /**
     * Uses request code 1000, which onActivityResult matches in order to resync the user id after
     * login.
     */
    final void launchLogin() {
        Intent intent = new Intent(this, UserLoginActivity.class);
        startActivityForResult(intent, 1000);
    }

    /**
     * With no stored user, userId stays null and string concatenation writes the literal text
     * "null" into localStorage. KitKat and later run the script directly; older versions load a
     * javascript: URL and then reload the page.
     */
    private void syncUserId() {
        userInfo = LoginStore.getUserInfo();
        String userId = null;
        if (userInfo != null) {
            userId = userInfo.userId;
        }
        String jsCode = "window.localStorage.setItem('userId','" + userId + "');";
        String url = "javascript:(function({ var localStorage = window.localStorage; localStorage.setItem('userId','" + userId + "') })()";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jsCode, null);
        } else {
            webView.loadUrl(url);
            webView.reload();
        }
    }

    /**
     * Configures the settings, registers the bridge and both clients, then loads the URL. The
     * bridge and the clients are attached before loadUrl, so the first page's callbacks and
     * injected scripts reach them. The app cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes in
     * the app's cache directory.
     */
    private void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        int currentAPIVersion = Build.VERSION.SDK_INT;
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); // 不显示缩放按钮

        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setDomStorageEnabled(true);       //开启 DOM storage API 功能。
        webSettings.setDatabaseEnabled(true);        //开启 database storage API 功能。
        webSettings.setBlockNetworkImage(true);     // 把图片加载放在最后
        webSettings.setLoadsImagesAutomatically(true); //可以自动加载图片

        webSettings.setUserAgentString("app/yyjx_android");
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);

        // The name "imagelistner" must match the object name that the scripts in initSystemBar
        // call.
        webView.addJavascriptInterface(this, "imagelistner");
        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new WebViewChromeClient(webView, this, progressBar));
        webView.loadUrl(url);
        // Pull-to-refresh is allowed only at scroll position 0 and only when the current page
        // allows refresh. Scrolling down always disables it, so a pull inside the page is not
        // taken as a refresh.
        webView.setOnScrollListener(scrollY -> {
            if (0 == scrollY) {
                if (refreshEnabled) {
                    refreshLayout.setEnableRefresh(true);
                }
            } else {
                refreshLayout.setEnableRefresh(false);
            }
        });

        // Shows a save-image prompt only for one hit-test result type. The listener always returns
        // true, which consumes every long press.
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            LogUtils.e("type =" + result.getType());
            LogUtils.e("extrra =" + result.getExtra());
            if (result.getType() == 5) {
                new ImageLongClickHandler(this, getActivity(), "是否保存图片到本地？", result).show();
            }
            return true;
        });
    }

    /**
     * Shows a loading dialog, then sends the login check. The subscriber receives this activity
     * and the club URL to act on the response.
     */
    private void checkLoginAndOpen(String url) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆状态中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new LoginCheckSubscriber(WebViewActivity.this, url));
    }
}
