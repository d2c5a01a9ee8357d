/*
 * Shows a web page in an X5 WebView under a native top bar, and lets the page's script drive that
 * bar and the app through the public @JavascriptInterface methods of this activity. start() puts
 * the URL and optional title into the intent; initView reads them, configures the view, refresh
 * layout and clients, then loads the page. Script calls set shared fields such as the share
 * content, the more-dialog options, canRefresh and the pending order, which the button handlers
 * and the payment callbacks later read. Payment results arrive as RxBus events and go back to the
 * page as a javascript: URL. File-chooser callbacks from the chrome client are held in fields
 * until onActivityResult answers them.
 */
package com.velvotra.ztyyjx.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.ValueCallback;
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
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ClickUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.BusinessDetailActivity;
import com.velvotra.ztyyjx.home.details.activity.MapViewActivity;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.user.myshop.StoreBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.constants.AppConfig;
import app.net.RequestHelper;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用 webview 页面(CommonWebFragment 的页面版)<br/>
 * 顶部栏: 返回、关闭、标题、分享、更多; js 接口名 yynative
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonWebActivity extends BaseSwipeBackActivity implements WebViewChromeClient.ChromeCallback {
    /**
     * Intent extra keys written by start and read once in initView.
     */
    public static final String KEY_URL = "key_url";
    public static final String KEY_TITLE = "key_title";
    /**
     * URL prefixes tested in PageClient.shouldOverrideUrlLoading: the tel and weixin prefixes must
     * start the URL, while the alipay one may appear anywhere in it.
     */
    public static final String PREFIX_TEL = "tel:";
    public static final String PREFIX_ALIPAY = "alipays://platformapi";
    public static final String PREFIX_WEIXIN_PAY = "weixin://wap/pay?";
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.prog)
    ProgressBar progressBar;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Passed to WebViewChromeClient together with the progress bar.
     */
    @BindView(R.id.fl_video)
    FrameLayout frameVideo;
    /**
     * Placeholder animation that runs from initView until loadingCompleted hides it.
     */
    @BindView(R.id.shimmer_layout)
    ShimmerLayout shimmerLayout;
    /** 首次加载的url */
    private String initialUrl;
    /** 当前html的URL地址 */
    String currentUrl;
    /** 调用方给的标题 */
    private String pageTitle;
    /**
     * Share fields filled by setShareContent from page script and read by shareClick; any of them
     * may still be null when the button is pressed.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescription;
    private String shareThumb;
    /**
     * Raw option string from initMoreDialogOptions, handed unchanged to BottomMoreDialog; null
     * until the page sets it.
     */
    private String moreOptions;
    /**
     * Page-controlled permission for pull-to-refresh, combined with the scroll position by the
     * listener set in initWeb.
     */
    private boolean canRefresh;
    private UMShareListener shareListener = new ShareListener(this);
    /**
     * Pending file-chooser callbacks, one for each chooser API; onActivityResult answers whichever
     * is set and clears both.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Saved by startPay so that emitPayStatus can tell the page which order a later payment result
     * belongs to.
     */
    private String orderId;
    private String payExtra;
    /**
     * 支付宝 支付结果
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayResultHandler(this);

    /**
     * With a null title, the page's own title is shown instead, because receivedTitle and
     * onPageFinished only write the title when pageTitle is unavailable.
     */
    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering is what delivers the @Subscribe payment events to paySuccess and payFailed;
        // onDestroy unregisters.
        RxBus.get().register(this);
        initialUrl = getIntent().getStringExtra(KEY_URL);
        pageTitle = getIntent().getStringExtra(KEY_TITLE);
        currentUrl = initialUrl;
        // The caller's title is the default share title; receivedTitle replaces it only when no
        // title was given, and setShareContent always replaces it.
        shareTitle = pageTitle;
        tvTitle.setText(SafeStringUtil.getSafeString(pageTitle));
        shimmerLayout.startShimmerAnimation();
        initWeb(initialUrl);
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setOnRefreshListener(new WebRefreshListener(this));
        // Pull-to-refresh stays off until page script calls setCanRefresh(true).
        setCanRefresh(false);
    }

    private void initWeb(String url) {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setSupportMultipleWindows(true);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setGeolocationEnabled(true);
        // Adds the tag to the user agent only once, so the page can detect the app without the
        // suffix being appended again when the settings already carry it.
        if (!ws.getUserAgentString().contains(CommonWebFragment.USER_AGENT_TAG)) {
            ws.setUserAgentString(ws.getUserAgentString() + "; " + CommonWebFragment.USER_AGENT_TAG);
        }
        // Exposes this activity to script under the same tag. Bridge calls arrive off the UI
        // thread, so the methods below that touch views post their work through
        // AppContext.runOnUIThread.
        webView.addJavascriptInterface(this, CommonWebFragment.USER_AGENT_TAG);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebViewChromeClient(webView, this, progressBar, frameVideo, this));
        webView.loadUrl(url);
        // Refresh is allowed only at the very top of the page and only when the page permits it:
        // at scrollY 0 with canRefresh false it stays off.
        webView.setOnScrollListener(scrollY -> refreshLayout.setEnableRefresh(scrollY == 0 && canRefresh));
        // 长按图片保存到本地
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                ConfirmFragmentDialog.newInstance("是否保存图片到本地？", new ImageLongClickListener(this, hitTestResult))
                        .show(getSupportFragmentManager(), "save");
            }
            return true;
        });
    }

    @OnClick(R.id.img_back)
    public void imgBack() {
        // The bar's back button follows the same history-first rule as the system back key.
        onBackPressedSupport();
    }

    @OnClick(R.id.img_close)
    public void closeClick() {
        finish();
    }

    @OnClick(R.id.img_more)
    public void moreClick() {
        BottomMoreDialog dialog = BottomMoreDialog.newInstance(moreOptions, false);
        dialog.show(getSupportFragmentManager(), "bottom");
        dialog.setMoreOpListener(new BottomMoreActionListener(this));
    }

    @OnClick(R.id.img_share)
    public void shareClick() {
        // Each field goes through getSafeString because the page may never have called
        // setShareContent.
        showShareDialog(SafeStringUtil.getSafeString(shareUrl), SafeStringUtil.getSafeString(shareTitle),
                SafeStringUtil.getSafeString(shareDescription), SafeStringUtil.getSafeString(shareThumb));
    }

    @Override
    public void onBackPressedSupport() {
        // Walks back through the page history first and leaves the activity only when there is
        // none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 检查登录状态, 有效时打开url
     */
    private void checkLogin(String url) {
        // The loading dialog stays up while the login check runs; CommonWebActivityLoginObserver
        // receives the result along with the URL to open.
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆状态中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new CommonWebActivityLoginObserver(this, url));
    }

    @Override
    public void loadingCompleted() {
        // Called by the chrome client; swaps the shimmer placeholder for the loaded web view.
        webView.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmerAnimation();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The older chooser API takes one file, so the single picker is used whatever acceptType
        // asks for.
        uploadMessage = uploadMsg;
        ImagePicker.pictureSingleSelected(this);
    }

    @Override
    public void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        uploadMessageAboveL = filePathCallback;
        // A multiple-file request allows up to 9 images under CHOOSE_REQUEST; any other mode or
        // null params gets the single picker.
        if (params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            ImagePicker.pictureMultiSelected(this, PictureConfig.CHOOSE_REQUEST, 9);
        } else {
            ImagePicker.pictureSingleSelected(this);
        }
    }

    @Override
    public void receivedTitle(String title) {
        // A caller-supplied title wins; otherwise the page title becomes both the bar text and the
        // default share title.
        if (!ValidationUtils.isAvailable(pageTitle)) {
            tvTitle.setText(title);
            shareTitle = title;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Uri[] uris = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                // The compressed file is preferred when the picker made one.
                uris[i] = Uri.fromFile(new File(media.isCompressed() ? media.getCompressPath() : media.getPath()));
            }
            // The legacy callback takes only the first file, so with 3 picked it receives uris[0];
            // when both callbacks are set, the legacy one is served and the other is cleared
            // unanswered.
            if (uploadMessage != null && uris.length > 0) {
                uploadMessage.onReceiveValue(uris[0]);
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(uris);
            }
            uploadMessage = null;
            uploadMessageAboveL = null;
            return;
        }
        // A cancelled pick or any other request still answers pending callbacks with null, since a
        // WebView file chooser whose callback is never answered stops opening again.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        // 1000 is the request code goToLogin uses, so a completed login reloads the page and it
        // can see the new session.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            webView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops payment events from reaching a destroyed WebView.
        RxBus.get().unRegister(this);
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 微信支付成功回调，通知 h5
     */
    @Subscribe(code = 100011)
    public void paySuccess() {
        // The status codes sent to the page are "1" for success and "0" for failure.
        emitPayStatus("1");
    }

    /**
     * 支付失败回调，通知 h5
     */
    @Subscribe(code = 100017)
    public void payFailed() {
        emitPayStatus("0");
    }

    private void emitPayStatus(String status) {
        // Status and orderId go into the script text as they are, and payExtra as JSON; status "1"
        // with orderId "42" gives window.yyjxEmitPayStatus(1,42,<serialized extra>).
        webView.loadUrl("javascript:" + "window.yyjxEmitPayStatus(" + status + "," + orderId + "," + JsonUtil.serialize(payExtra) + ")");
    }

    /*****
     * JsBridge
     ****/

    @JavascriptInterface
    public void setTopBgColor(final String colorStr) {
        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else.
        AppContext.runOnUIThread(() -> llTop.setBackgroundColor(Color.parseColor(colorStr)));
    }

    @JavascriptInterface
    public void setIconAndTitleColor(final boolean isLightColor) {
        AppContext.runOnUIThread(() -> {
            // Only the title, close and share icons change; the back and more icons keep their
            // resources.
            tvTitle.setTextColor(getResources().getColor(isLightColor ? R.color.white : R.color.black));
            imgClose.setImageResource(isLightColor ? R.mipmap.ic_close_white : R.mipmap.ic_close_black);
            imgShare.setImageResource(isLightColor ? R.mipmap.ic_share_white : R.mipmap.ic_share_black);
        });
    }

    @JavascriptInterface
    public void changeCity(String newCity, String lat, String lon) {
        // Writes the static CityBean fields shared across the app; an empty lat or lon leaves the
        // old coordinate, and any other value must parse as a double. Event 100018 then carries
        // the new city name.
        CityBean.city = newCity;
        if (ValidationUtils.isAvailable(lat)) {
            CityBean.Latitude = Double.parseDouble(lat);
        }
        if (ValidationUtils.isAvailable(lon)) {
            CityBean.Longitude = Double.parseDouble(lon);
        }
        RxBus.get().send(100018, newCity);
    }

    /**
     * 拷贝链接
     */
    @JavascriptInterface
    public void copyUrl() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the URL last reported by PageClient, not the initial one.
        cm.setPrimaryClip(ClipData.newRawUri("url", Uri.parse(currentUrl)));
        ToastUtil.showOkToast("链接已复制");
    }

    @JavascriptInterface
    public void showShareDialog(String shareUrl, String shareTitle, String shareDescription, String shareThumb) {
        AppContext.runOnUIThread(() -> {
            UMWeb web = new UMWeb(shareUrl);
            // A missing title falls back to the WebView's title, and a missing thumb falls back to
            // the app icon.
            web.setTitle(ValidationUtils.isAvailable(shareTitle) ? shareTitle : webView.getTitle());
            web.setDescription(shareDescription);
            web.setThumb(ValidationUtils.isAvailable(shareThumb) ? new UMImage(this, shareThumb) : new UMImage(this, R.mipmap.icon));
            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .open();
        });
    }

    @JavascriptInterface
    public void preViewPhoto(String url) {
        // isFastClick drops repeated taps so the viewer opens only once.
        if (!ClickUtils.isFastClick()) {
            ArrayList<String> list = new ArrayList<>();
            list.add(url);
            PhotoViewActivity.start(this, 0, list, null);
        }
    }

    @JavascriptInterface
    public void preViewPhoto(String[] url, int position) {
        if (!ClickUtils.isFastClick()) {
            ArrayList<String> list = new ArrayList<>();
            // A null array opens the viewer with an empty list.
            if (url != null) {
                list.addAll(Arrays.asList(url));
            }
            PhotoViewActivity.start(this, position, list, null);
        }
    }

    /**
     * 支付宝 支付, 微信 支付
     */
    @JavascriptInterface
    public void startPay(String payOrderType, String orderIds, String payway, String extra) {
        // The order and extra are saved before validation, so an unsupported payway still
        // overwrites them. orderIds must be a decimal int string for Integer.parseInt. Missing
        // values default to order type "1" and payway "4"; only payways "4" and "1" send a
        // request, so a payway of "2" only shows the warning toast.
        payExtra = extra;
        orderId = orderIds;
        Payment payment = new Payment();
        payment.setOrderId(Integer.parseInt(orderIds));
        payment.setPayOrderType(!ValidationUtils.isAvailable(payOrderType) ? "1" : payOrderType);
        payment.payway = ValidationUtils.isAvailable(payway) ? payway : "4";
        if ("4".equals(payment.payway) || "1".equals(payment.payway)) {
            ToastUtil.showInfoToast("开始支付...");
            RequestHelper.getObservable(HttpApiFactory.api()
                    .dopay(payment.payway, payment.getPayOrderType(), String.valueOf(payment.getOrderId())), this)
                    .subscribe(new PayCallback(this, payment));
        } else {
            ToastUtil.showWarningToast("不支持的支付方式");
        }
    }

    @JavascriptInterface
    public void goToLogin() {
        // Request code 1000 makes onActivityResult reload the page after a successful login.
        UserLoginActivity.start(this, 1000);
    }

    @JavascriptInterface
    public void goMyOrder() {
        // checkLogin opens this URL only once the login check passes.
        checkLogin(AppConfig.getUserUrl() + "/orderList?orderType=0&userIdAuthKey=");
    }

    @JavascriptInterface
    public void goMyCollect() {
        checkLogin(AppConfig.getUserUrl() + "/user/collect");
    }

    @JavascriptInterface
    public void goHome() {
        MainActivity.isRunning = true;
        startActivity(new Intent(this, MainActivity.class));
    }

    @JavascriptInterface
    public void toResourceDetail(String resType, String resId) {
        ResourcesDetailActivity.start(this, resType, resId);
    }

    @JavascriptInterface
    public void toSellerDetail(String sellerId) {
        BusinessDetailActivity.start(this, sellerId);
    }

    /**
     * 跳转到 一键开店
     */
    @JavascriptInterface
    public void toShopSeller() {
        // No stored login leads to the login screen. An open shop ("1" with a shopId) goes to
        // management; every other case, including a null shopId, goes to the base-info form.
        LoginBean loginInfo = LoginStore.getUserInfo();
        if (loginInfo == null) {
            goToLogin();
        } else if ("1".equals(loginInfo.isOpenShop) && loginInfo.shopId != null) {
            StoreManagementActivity.start(this, loginInfo.shopId, loginInfo.seller);
        } else {
            StoreBaseInfoActivity.start(this, loginInfo.shopId, true);
        }
    }

    @JavascriptInterface
    public void openMap(String businessName, String address, String position, String mapType, float lat, float lng) {
        MapViewActivity.start(this, new MapViewActivity.MapStartBean(null, null, position, address, businessName,
                lat, lng, mapType));
    }

    @JavascriptInterface
    public String[] getSelectedCity() {
        // The order is city, longitude, latitude, with the numbers turned into strings by
        // concatenation.
        return new String[]{CityBean.city, CityBean.Longitude + "", CityBean.Latitude + ""};
    }

    @JavascriptInterface
    public String[] getLocateLongAndLat() {
        // Same order as getSelectedCity, but built from the located position rather than the
        // selected city.
        return new String[]{CityBean.localCity, CityBean.localLon + "", CityBean.localLat + ""};
    }

    @JavascriptInterface
    public String getUserIdAuthKey() {
        LoginBean loginBean = LoginStore.getUserInfo();
        // Returns an empty string when nobody is logged in or the userId is unavailable.
        return loginBean != null && ValidationUtils.isAvailable(loginBean.userId) ? loginBean.userId : "";
    }

    @JavascriptInterface
    public void refreshThisPage() {
        AppContext.runOnUIThread(() -> webView.reload());
    }

    @JavascriptInterface
    public void setCanRefresh(boolean flag) {
        // The flag is stored for the scroll listener, and refresh is switched at once for the
        // current position.
        canRefresh = flag;
        AppContext.runOnUIThread(() -> refreshLayout.setEnableRefresh(flag));
    }

    @JavascriptInterface
    public void initMoreDialogOptions(String values) {
        moreOptions = values;
    }

    @JavascriptInterface
    public void setShareContent(String shareUrl, String title, String content, String imgUrl) {
        // Replaces all four share fields at once, nulls included; nothing on screen changes until
        // the share button is pressed.
        this.shareUrl = shareUrl;
        this.shareTitle = title;
        this.shareDescription = content;
        this.shareThumb = imgUrl;
    }

    @JavascriptInterface
    public void setTopVisiable(boolean visible) {
        AppContext.runOnUIThread(() -> llTop.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    @JavascriptInterface
    public void setTopTitle(String title) {
        AppContext.runOnUIThread(() -> tvTitle.setText(title));
    }

    @JavascriptInterface
    public void setShareVisiable() {
        AppContext.runOnUIThread(() -> imgShare.setVisibility(View.VISIBLE));
    }

    @JavascriptInterface
    public void openInNewWindow(String url) {
        // The new page is titled with the current share title, so its own page title will not
        // replace it.
        start(this, url, shareTitle);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        // Hands the URL to whatever external app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(PREFIX_TEL) || url.contains(PREFIX_ALIPAY) || url.startsWith(PREFIX_WEIXIN_PAY)) {
                try {
                    // tel: URLs open the dialer and payment URLs open their app; if starting the
                    // activity throws, for example because no app handles the URL, false lets the
                    // WebView try the URL itself.
                    startActivity(new Intent(url.startsWith(PREFIX_TEL) ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            // URLs that openOutsidePage reports as handled are kept out of the WebView.
            if (CommonWebFragment.openOutsidePage(CommonWebActivity.this, url)) {
                return true;
            }
            // Every other URL loads in this same view, never in a new window.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // currentUrl follows each navigation, including redirects, so copyUrl copies what is
            // on screen.
            currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("onPageFinished " + url);
            currentUrl = url;
            // Every finished load ends a pull-to-refresh animation.
            refreshLayout.finishRefreshing();
            if (!ValidationUtils.isAvailable(pageTitle) && ValidationUtils.isAvailable(view.getTitle())) {
                tvTitle.setText(view.getTitle());
            }
        }
    }
}
