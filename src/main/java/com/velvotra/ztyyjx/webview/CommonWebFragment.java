/*
 * Runs the app's main in-app web page inside MainActivity. initUI builds the home URL from
 * AppConfig, configures the X5 WebView and loads the page. The fragment is then exposed to page
 * script under USER_AGENT_TAG, so its @JavascriptInterface methods can style the title bar, share,
 * pay, pick images, open native screens and read city and user data. WebPageClient pushes the user
 * id and location into the page while it loads, and routes tel, pay and external links. After each
 * page finishes, it updates the title bar, back icon and history. Static CityBean fields and the
 * "cachCity" preference decide when location is sent again or the page reloads. Results return
 * through onActivityResult (uploads, login) and RxBus codes 100011/100017, which emitPayStatus
 * forwards to the page.
 */
package com.velvotra.ztyyjx.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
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
import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ImagePicker;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ClickUtils;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.BusinessDetailActivity;
import com.velvotra.ztyyjx.home.details.activity.MapViewActivity;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.user.myshop.StoreBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.constants.AppConfig;
import app.net.RequestHelper;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * webview 页面<br/>
 * 提供一些基础功能
 * 如 刷新,城市定位传递,获取用户id,分享功能,更多按钮,copy按钮
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonWebFragment extends BaseCompatFragment implements WebViewChromeClient.ChromeCallback {
  /**
   * openOutsidePage only hands a URL to the browser when it starts with this prefix, so tel:, pay
   * and other schemes never leave the WebView through that path.
   */
  public static final String PREFIX_HTTP = "http";
  public static final String SEPARATOR_COMMA = ",";
  public static final String KEY_URL = "key_url";
  /**
   * Matched in WebPageClient.shouldOverrideUrlLoading: the tel and weixin prefixes with
   * startsWith, the alipays prefix with contains, so the latter may appear anywhere in the URL.
   */
  public static final String PREFIX_TEL = "tel:";
  public static final String PREFIX_ALIPAY = "alipays://platformapi";
  public static final String PREFIX_WEIXIN_PAY = "weixin://wap/pay?";
  public static final String VALUE_ONE = "1";
  /** 返回键 退出程序需要的间隔时间差 */
  public static final int BACK_EXIT_INTERVAL = 2000;
  private static final int TYPE_ONE = 1;
  
  /**
   * userAgent 标识，同时作为 js 接口名
   */
  public static final String USER_AGENT_TAG = "yynative";

  /**
   * 外部链接交给浏览器：JS 桥（用户 id、支付、打开页面）只给本应用服务器上的页面。是外部链接时返回 true
   */
  static boolean openOutsidePage(Context context, String url) {
    // getHost() is null for URLs without an authority; such URLs return false below and stay in
    // the WebView.
    String host = Uri.parse(url).getHost();
    // Returns false when the URL is not http(s), has no host, or its host equals the host of the
    // user, business or article base URL. Only hosts are compared, so every path or port on those
    // servers counts as inside. For example, a URL on host A stays in the app when the user base
    // URL is also on host A; a URL on any other host opens the browser.
    if (!url.startsWith(PREFIX_HTTP) || host == null || host.equals(Uri.parse(AppConfig.getUserUrl()).getHost())
            || host.equals(Uri.parse(AppConfig.getBusinessUrl()).getHost())
            || host.equals(Uri.parse(AppConfig.getArticleUrl()).getHost())) {
      return false;
    }
    try {
      // If starting the VIEW intent fails, for example with no app for the URL, the failure is
      // only logged. True is still returned, so the WebView does not load the link either.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception e) {
      LogUtils.e("no browser for " + url);
    }
    return true;
  }

  /**
   * Views bound by ButterKnife from R.layout.user_fragment_web, which getLayoutId returns. webView
   * is set to null in onDestroy.
   */
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.img_more)
  ImageView imgMore;
  @BindView(R.id.img_close)
  ImageView imgClose;
  @BindView(R.id.img_share)
  ImageView imgShare;
  @BindView(R.id.refreshLayout)
  TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.shimmer_layout)
  ShimmerLayout shimmerLayout;
  @BindView(R.id.webView)
  X5WebView webView;
  @BindView(R.id.prog)
  ProgressBar progressBar;
  @BindView(R.id.fl_video)
  FrameLayout frameVideo;
  /** 登录用户信息 */
  private LoginBean loginInfo;
  /** URL的请求地址 */
  private String initialUrl;
  /** 分享链接地址 */
  private String shareUrl;
  /** 分享标题 */
  private String shareTitle;
  /** 分享的描述 */
  private String shareDescription;
  /** 分享的缩略图 */
  private String shareThumb;
  /**
   * Last value passed to showBottomView. onHiddenChanged reapplies it, so the bottom bar state
   * this page chose comes back when the fragment is shown again.
   */
  private boolean bottomViewVisible = false;
  /**
   * Raw option string set by the page through initMoreDialogOptions and passed unparsed to
   * BottomMoreDialog.newInstance. It stays null until the page sets it.
   */
  private String moreOptions;
  /**
   * Callback given to every share panel opened by showShareDialog.
   */
  private UMShareListener shareListener = new ShareEmptyListener(this);
  /** 上传图片 */
  private ValueCallback<Uri> uploadMessage;
  /**
   * uploadMessage comes from openFileChooserCallBack (one Uri) and uploadMessageAboveL from
   * openFileChooser5CallBack (a Uri array). onActivityResult answers them when the picker returns,
   * and a cancelled pick sends null to both and clears them.
   */
  private ValueCallback<Uri[]> uploadMessageAboveL;
  /**
   * Saved by startPay and echoed back to the page by emitPayStatus when a pay result event
   * arrives.
   */
  private String orderId;
  private String payExtra;
  /** 当前html的URL地址 */
  String currentUrl;
  /* 是否是第一次加载url */
  private boolean firstPageLoad = true;
  /**
   * 支付宝 支付
   */
  @SuppressLint("HandlerLeak")
  Handler mainHandler = new AlipayResultHandler(this);
  /**
   * canRefresh is the page's pull-to-refresh permission, read by the scroll listener. topVisible
   * is the title bar visibility last chosen by the page, reapplied in onPageFinished for the app's
   * own hosts. needClearHistory is set by closeClick and consumed by the next onPageFinished.
   */
  private boolean canRefresh;
  private boolean topVisible;
  private boolean needClearHistory = false;
  
  @Override
  public void initUI(View view, @Nullable Bundle savedInstanceState) {
    // Bottom and title bars start hidden; the page turns them on later through the JS bridge.
    // Pull-to-refresh starts disabled, and the shimmer placeholder runs until loadingCompleted
    // arrives through the ChromeCallback interface.
    showBottomView(false);
    setTopVisiable(false);
    loginInfo = LoginStore.getUserInfo();
    // initialUrl is also where closeClick returns to, and what onPageFinished compares against to
    // decide whether to hide the back icon.
    initialUrl = AppConfig.getUserUrl() + "/country/index?from=android";
    currentUrl = initialUrl;
    AppUtils.X5ImageScanSwitch(getActivity(), 0);
    setCanRefresh(false);
    shimmerLayout.startShimmerAnimation();
    initWeb(initialUrl);
    refreshLayout.setHeaderView(new PullRefreshHeader(getActivity()));
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setEnableOverScroll(false);
    refreshLayout.setOnRefreshListener(new WebViewRefreshListener(this));
  }
  
  /**
   * 设置头部颜色
   *
   * @param colorStr    "#ffffff"
   */
  @JavascriptInterface
  public void setTopBgColor(final String colorStr) {
    // Posted to the UI thread because JavaScript interface methods are called on a WebView
    // background thread. Color.parseColor throws IllegalArgumentException for a malformed string,
    // inside the posted runnable.
    AppContext.runOnUIThread(() -> llTop.setBackgroundColor(Color.parseColor(colorStr)));
  }
  
  /**
   * Steps WebView history first. With no history, the first press shows a toast and stores the
   * time, and a second press within BACK_EXIT_INTERVAL (2000 ms) finishes the activity. Example:
   * presses at t=0 and t=1500 exit the app; presses at t=0 and t=2500 only show the toast again.
   */
  public void back() {
    LogUtils.e("mUrl =" + initialUrl);
    LogUtils.e("mCurrentUrl =" + currentUrl);
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else if (System.currentTimeMillis() - lastBackPressTime > BACK_EXIT_INTERVAL) {
      ToastUtil.showWarningToast("再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      getActivity().finish();
    }
  }
  
  /**
   * 修改图标和标题颜色
   */
  @JavascriptInterface
  public void setIconAndTitleColor(final boolean isLightColor) {
    // true selects white title text and light icon resources, false the black set. All view
    // changes run on the UI thread.
    AppContext.runOnUIThread(() -> {
      if (isLightColor) {
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        imgClose.setImageResource(R.mipmap.ic_close_white);
        imgMore.setImageResource(R.mipmap.ic_close_black);
        imgShare.setImageResource(R.mipmap.ic_share_white);
      } else {
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        imgMore.setImageResource(R.mipmap.ic_more_black);
        imgClose.setImageResource(R.mipmap.ic_close_black);
        imgShare.setImageResource(R.mipmap.ic_share_black);
      }
    });
  }
  
  /**
   * 切换城市
   * @param newCity 当前城市
   */
  @JavascriptInterface
  public void changeCity(String newCity, String lat, String lon) {
    // CityBean fields are static and shared app-wide. The city is always replaced, but latitude
    // and longitude only when available, so an empty coordinate keeps the old value.
    // Double.parseDouble throws NumberFormatException for non-numeric text, after the city has
    // already changed.
    CityBean.city = newCity;
    if(ValidationUtils.isAvailable(lat)){
      CityBean.Latitude = Double.parseDouble(lat);
    }
    if(ValidationUtils.isAvailable(lon)){
      CityBean.Longitude = Double.parseDouble(lon);
    }
    // Sent after the CityBean update, so subscribers to code 100018 read the new coordinates.
    RxBus.get().send(100018, newCity);
  }
  
  @OnClick(R.id.img_back)
  public void imgBack() {
    // Unlike back(), the title-bar back icon only steps history and never exits. onPageFinished
    // hides it on the home page.
    webView.goBack();
  }
  
  @OnClick(R.id.img_close)
  public void closeClick() {
    // Goes back to the home URL and flags needClearHistory. onPageFinished then clears history
    // once the home page has loaded, leaving it as the only entry instead of clearing before the
    // new page exists.
    webView.loadUrl(initialUrl);
    needClearHistory = true;
    showBottomView(true);
  }
  
  @OnClick(R.id.img_more)
  public void moreClick() {
    showMoreDialog();
  }
  
  @OnClick(R.id.img_share)
  public void shareClick() {
    // SafeStringUtil turns null share fields into strings first. showShareDialog then falls back
    // to the WebView title and the app icon when the title or thumbnail is not available.
    showShareDialog(SafeStringUtil.getSafeString(shareUrl), SafeStringUtil.getSafeString(shareTitle), SafeStringUtil.getSafeString(shareDescription), SafeStringUtil.getSafeString(shareThumb));
  }
  
  /**
   * 拷贝链接
   */
  @JavascriptInterface
  public void copyUrl() {
    // currentUrl changes only in onPageFinished, so this copies the last fully loaded page rather
    // than one still loading.
    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData data = ClipData.newRawUri("url", Uri.parse(currentUrl));
    cm.setPrimaryClip(data);
  }
  
  /**
   * 更多
   */
  public void showMoreDialog() {
    // Options come from moreOptions, which is null unless initMoreDialogOptions has run. The
    // listener is attached right after show().
    BottomMoreDialog bottomDialog = BottomMoreDialog.newInstance(moreOptions, true);
    bottomDialog.show(getChildFragmentManager(), "bottom");
    bottomDialog.setMoreOpListener(new BottomMoreDialogListener(this));
  }
  
  /**
   * 界面加载完成
   */
  @Override
  public void loadingCompleted() {
    // Reveals the WebView and removes the placeholder started in initUI. GONE frees its layout
    // space.
    webView.setVisibility(View.VISIBLE);
    shimmerLayout.stopShimmerAnimation();
    shimmerLayout.setVisibility(View.GONE);
  }
  
  /**
   * 分享
   *
   * @param shareUrl          分享的连接
   * @param shareTitle        分享标题
   * @param shareDescription  分享描述
   * @param shareThumb        分享图片
   */
  @JavascriptInterface
  public void showShareDialog(String shareUrl, String shareTitle, String shareDescription, String shareThumb) {
    // Everything runs on the UI thread. The title falls back to the WebView's current title and
    // the thumbnail to R.mipmap.icon, while the description is passed as given. The panel lists
    // four platforms and reports results to shareListener.
    AppContext.runOnUIThread(() -> {
      UMWeb web = new UMWeb(shareUrl);

      String titles;
      if(!ValidationUtils.isAvailable(shareTitle)){
        titles = webView.getTitle();
      }else{
        titles = shareTitle;
      }
      web.setTitle(titles);//标题
      web.setDescription(shareDescription);//描述
      if(!ValidationUtils.isAvailable(shareThumb)){
        web.setThumb(new UMImage(getActivity(), R.mipmap.icon));
      }else{
        web.setThumb(new UMImage(getActivity(), shareThumb));
      }

      new ShareAction(getActivity())
              .withMedia(web)
              .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
              .setCallback(shareListener)
              .open();
    });
  }
  
  /**
   * 配置 webView 并加载 url，长按图片可保存到本地
   */
  private void initWeb(final String url) {
    // 配置
    WebSettings ws = webView.getSettings();
    ws.setJavaScriptEnabled(true);// 能够和js交互
    // Compatibility mode lets an https page load some http subresources. The setter only exists
    // from Lollipop, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    ws.setUseWideViewPort(true);
    ws.setLoadWithOverviewMode(true);
    ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    ws.setSupportZoom(true);// 这两个属性启用设置可进行缩放控件
    ws.setBuiltInZoomControls(true);// 启用内置缩放装置
    ws.setDisplayZoomControls(false);// 关闭缩放简单控制器
    ws.setSupportMultipleWindows(true);// 设置webView支持多窗口
    ws.setAllowFileAccess(true); // 允许加载本地文件
    ws.setJavaScriptCanOpenWindowsAutomatically(true);
    ws.setDomStorageEnabled(true);
    ws.setDatabaseEnabled(true);
    ws.setBlockNetworkImage(true);
    ws.setLoadsImagesAutomatically(true);
    ws.setGeolocationEnabled(true);
    ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
    
    // The tag is appended only if missing, so repeated setup never adds it twice. The same string
    // is the JavaScript interface name used below.
    if (!ws.getUserAgentString().contains(USER_AGENT_TAG)) {
      ws.setUserAgentString(ws.getUserAgentString() + "; " + USER_AGENT_TAG);
    }
    
    // 启用应用缓存
    ws.setAppCacheEnabled(true);

    // Long.MAX_VALUE lifts the app cache size limit; the cache is stored in the application's
    // cache directory.
    ws.setAppCacheMaxSize(Long.MAX_VALUE);// 把最大可用容量设置上限
    ws.setAppCachePath(getActivity().getApplication().getCacheDir().getAbsolutePath());// 设置你应用缓存的路径
    // Exposes every @JavascriptInterface method of this fragment to page script as
    // window.yynative.
    webView.addJavascriptInterface(this, USER_AGENT_TAG);
    // 设置Web视图
    webView.setWebViewClient(new WebPageClient());
    ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
    // The chrome client gets this fragment as its ChromeCallback. That is how file chooser
    // requests, page titles and loadingCompleted reach this class.
    webView.setWebChromeClient(new WebViewChromeClient(webView, this, progressBar, frameVideo, getActivity()));
    // 加载需要显示的网页
    webView.loadUrl(url);
    
    // Refresh is enabled only when the scroll state is 0, treated as scrolled to the top, and only
    // if the page allowed it. Any other state disables it, so a downward drag scrolls the page
    // instead.
    webView.setOnScrollListener(scrollState -> {
      if (scrollState == 0) { //滑到顶部
        if (canRefresh && refreshLayout != null) {
          refreshLayout.setEnableRefresh(true);
        }
      } else {
        refreshLayout.setEnableRefresh(false);
      }
    });
    
    /*long click for image*/
    webView.setOnLongClickListener(v -> {
      // Only IMAGE_TYPE hits ask to save the image. The listener returns true for every long
      // press, so the default WebView long-press handling never runs, even over text.
      WebView.HitTestResult hitTestResult = webView.getHitTestResult();
      LogUtils.e("type =" + hitTestResult.getType());
      LogUtils.e("extrra =" + hitTestResult.getExtra());
      if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
        ConfirmFragmentDialog.newInstance("是否保存图片到本地？",
                new ImageLongPressDialogListener(this, hitTestResult))
                .show(getActivity().getSupportFragmentManager(), "save");
      }
      
      return true;
    });
    LogUtils.e("initWeb");
  }
  
  /**
   * Epoch milliseconds of the last back press that showed the exit toast. 0 means none yet, so the
   * first press always shows the toast.
   */
  private long lastBackPressTime = 0;
  /**
   * 点击图片跳转到 PhotoViewActivity 查看大图
   *
   * @param url 图片的url
   */
  @JavascriptInterface
  public void preViewPhoto(String url) {
    // isFastClick drops repeated taps. A single image opens the viewer at index 0.
    if (!ClickUtils.isFastClick()) {
      ArrayList<String> list = new ArrayList<>();
      list.add(url);
      PhotoViewActivity.start(getActivity(), 0, list, null);
    }
  }
  
  @JavascriptInterface
  public void preViewPhoto(String[] url, int position) {
    if (!ClickUtils.isFastClick()) {
      ArrayList<String> list = new ArrayList<>();
      if (url != null) {
        list.addAll(Arrays.asList(url));
      }
      PhotoViewActivity.start(getActivity(), position, list, null);
    }
  }
  
  private void checkLogin4(String url) {
    DialogUtils.showDialogForLoading(getActivity(), "检查登陆状态中...");
    RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
            .subscribe(new FragmentLoginObserver(this, url));
  }
  
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {//由不可见到可见
      showBottomView(bottomViewVisible);
      String cacheCity = (String) PrefsUtil.getParam(getActivity(), "cachCity", "");
      LogUtils.e("cachCity == " + cacheCity);
      if ((!SafeStringUtil.getSafeString(CityBean.city).equals(cacheCity))) {
        webView.reload();
      }
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // RxBus registration here pairs with unRegister in onDestroy, so the @Subscribe pay methods
    // get events for the whole fragment lifetime.
    getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
    RxBus.get().register(this);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled pick must still answer any pending callback with null; otherwise the WebView
    // keeps waiting and later file inputs may not open a chooser.
    if (resultCode == Activity.RESULT_CANCELED) {
      if (uploadMessage != null) {
        uploadMessage.onReceiveValue(null);
        uploadMessage = null;
      }
      
      if (uploadMessageAboveL != null) {
        uploadMessageAboveL.onReceiveValue(null);
        uploadMessageAboveL = null;
      }
    }
    if (resultCode == Activity.RESULT_OK) {
      // The single-Uri callback uses only the first selection, preferring the compressed path, and
      // delivers it only if the file exists. An empty list throws at get(0), and the catch only
      // prints it.
      if (requestCode == PictureConfig.CHOOSE_REQUEST) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        try {
          if (uploadMessage != null) {
            String path;
            if (selectList.get(0).isCompressed()) {
              LogUtils.e("getCompressPath） =" + selectList.get(0).getCompressPath());
              path = selectList.get(0).getCompressPath();
            } else {
              path = selectList.get(0).getPath();
            }
            if (ValidationUtils.isAvailable(path) && new File(path).exists()) {
              Uri file = Uri.fromFile(new File(path));
              uploadMessage.onReceiveValue(file);
              uploadMessage = null;
            } else {
              LogUtils.e("sourcePath empty or not exists.");
            }
          } else if (uploadMessageAboveL != null) {
            // Each selection becomes a file Uri without an existence check. Example: two picks,
            // the first compressed, give [compress path of first, original path of second].
            Uri[] uris = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
              String path;
              if (selectList.get(i).isCompressed()) {
                LogUtils.e("getCompressPath） =" + selectList.get(i).getCompressPath());
                path = selectList.get(i).getCompressPath();
              } else {
                path = selectList.get(i).getPath();
              }
              uris[i] = Uri.fromFile(new File(path));
            }
            
            if (uris.length > 0) {
              uploadMessageAboveL.onReceiveValue(uris);
            } else {
              LogUtils.e("sourcePath empty or not exists.");
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (requestCode == 1000) {
        // 1000 is the request code passed to UserLoginActivity.start by goToLogin and
        // toShopSeller, so the page reloads after a successful login.
        webView.reload();
      }
    }
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so a login or logout done on another screen reaches the page's
    // localStorage.
    syncUserId();
  }
  
  /**
   * 同步H5的ID
   */
  private void syncUserId() {
    // Re-reads the login from LoginStore, refreshing loginInfo for the goMy* methods. With no
    // login, userId stays null and string concatenation stores the text "null". From KitKat,
    // evaluateJavascript runs in the current page without reloading; older versions load a
    // javascript: URL and then reload.
    loginInfo = LoginStore.getUserInfo();
    
    String userId = null;
    
    if(loginInfo!=null){
      userId=loginInfo.userId;
    }
    String putJS = "window.localStorage.setItem('userId','" + userId + "');";
    String URL = "javascript:(function({ var localStorage = window.localStorage; localStorage.setItem('userId','" + userId + "') })()";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      //4.4以上版本使用evaluateJavascript方法，不必重启webview
      webView.evaluateJavascript(putJS, null);
    } else {
      webView.loadUrl(URL);
      webView.reload();
    }
  }
  
  /**
   * 支付宝 支付, 微信 支付
   */
  @JavascriptInterface
  public void startPay(String payOrderType, String orderIds, String payway, String extra) {
    // orderId and payExtra are stored before parsing. Integer.parseInt throws
    // NumberFormatException for non-numeric orderIds. An unavailable payOrderType becomes "1" and
    // payway becomes "4", and only payway "4" or "1" goes on to doPay. For example, payway ""
    // becomes "4" and pays, while "2" only shows the warning toast.
    payExtra = extra;
    orderId = orderIds;
    Payment payment = new Payment();
    payment.setOrderId(Integer.parseInt(orderIds));
    payment.setPayOrderType(!ValidationUtils.isAvailable(payOrderType) ? "1" : payOrderType);
    payment.payway = ValidationUtils.isAvailable(payway) ? payway : "4";
    if (("4".equals(payment.payway) || "1".equals(payment.payway))) {
      doPay(payment);
    } else {
      ToastUtil.showWarningToast("不支持的支付方式");
    }
  }
  
  private void doPay(Payment payment) {
    // Sends payway, order type and order id as strings to the dopay API. PaymentObserver gets the
    // response together with this Payment.
    ToastUtil.showInfoToast("开始支付...");
    RequestHelper.getObservable(HttpApiFactory.api()
            .dopay(payment.payway, payment.getPayOrderType(), String.valueOf(payment.getOrderId())), this)
            .subscribe(new PaymentObserver(this, payment));
  }
  
  /**
   * 底部导航
   */
  @JavascriptInterface
  public void showBottomView(boolean visiable) {
    // Stores the choice for onHiddenChanged, then casts the host to MainActivity, so this only
    // works inside MainActivity; any other host throws ClassCastException.
    bottomViewVisible = visiable;
    if (visiable) {
      ((MainActivity) getActivity()).showBottom();
    } else {
      ((MainActivity) getActivity()).hideBottom();
    }
  }
  
  @Override
  public void onDestroy() {
    // Unregisters from RxBus before destroying the WebView, so no pay event drives a destroyed
    // view. The field is nulled afterwards, which back() checks for.
    super.onDestroy();
    RxBus.get().unRegister(this);
    if (webView != null) {
      webView.clearHistory();
      webView.removeAllViews();
      webView.destroy();
      webView = null;
    }
  }
  
  @Override
  public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
    // Older chooser path: keeps the single-result callback and always opens single selection,
    // since no params are passed.
    uploadMessage = uploadMsg;
    showOptions(null);
  }
  
  @Override
  public void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    // Lollipop-and-later path: keeps the array callback, and showOptions reads the selection mode
    // from the params.
    uploadMessageAboveL = filePathCallback;
    showOptions(fileChooserParams);
  }
  
  @Override
  public void receivedTitle(String title) {
    // Every reported page title replaces the share title, including one set earlier by
    // setShareContent.
    shareTitle = title;
  }
  
  public void showOptions(WebChromeClient.FileChooserParams params) {
    // MODE_OPEN_MULTIPLE allows up to 9 images under PictureConfig.CHOOSE_REQUEST, the code
    // onActivityResult checks. Everything else uses single selection, whose request code is chosen
    // inside ImagePicker.
    if (params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
      ImagePicker.pictureMultiSelected(getActivity(), PictureConfig.CHOOSE_REQUEST, 9);
    } else {
      ImagePicker.pictureSingleSelected(getActivity());
    }
  }
  
  /**
   * 微信支付成功回调，通知 h5
   */
  @Subscribe(code = 100011)
  public void paySuccess() {
    LogUtils.e("微信支付成功回调");
    // RxBus code 100011 maps to status 1.
    emitPayStatus(1);
  }
  
  /**
   * 支付失败回调，通知 h5
   */
  @Subscribe(code = 100017)
  public void payFailed() {
    // RxBus code 100017 maps to status 0.
    emitPayStatus(0);
  }
  
  /**
   * 通知 h5 支付状态
   */
  private void emitPayStatus(int type) {
    LogUtils.e("type = " + type);
    // Runs window.yyjxEmitPayStatus(status, orderId, serializedExtra) through a javascript: URL.
    // orderId is inserted as raw text, so a success for order 42 starts as
    // window.yyjxEmitPayStatus(1,42, followed by the serialized extra.
    String  status = type == 1 ? "1" : "0";
    webView.loadUrl("javascript:" +  "window.yyjxEmitPayStatus(" + status + ","+orderId+","+ JsonUtil.serialize(payExtra)+")");
  }
  
  /**
   * 跳转到登录页面
   */
  @JavascriptInterface
  public void goToLogin() {
    // Request code 1000 makes onActivityResult reload this page after a successful login.
    UserLoginActivity.start(getActivity(), 1000);
  }
  
  @JavascriptInterface
  public void goMyOrder() {
    // loginInfo is refreshed only in initUI and syncUserId (on resume). Logged-in users get the
    // order list with orderType 0 in a new CommonWebActivity, and the userIdAuthKey parameter is
    // left empty.
    if (loginInfo == null) {
      goToLogin();
    } else {
      String pageUrl = AppConfig.getUserUrl() + "/orderList?orderType=" + ("0") + "&userIdAuthKey=";
      CommonWebActivity.start(getActivity(), pageUrl);
    }
  }
  
  @JavascriptInterface
  public void goMyCollect() {
    if (loginInfo == null) {
      goToLogin();
    } else {
      String pageUrl = AppConfig.getUserUrl() + "/user/collect";
      CommonWebActivity.start(getActivity(), pageUrl);
    }
  }
  
  @JavascriptInterface
  public void goHome() {
    // Starts MainActivity with a plain intent and no flags.
    Intent intent = new Intent(getActivity(), MainActivity.class);
    startActivity(intent);
  }
  
  
  /**
   * 跳转到 资源详情
   */
  @JavascriptInterface
  public void toResourceDetail(String resourceId, String sellerId) {
    ResourcesDetailActivity.start(getActivity(), resourceId, sellerId);
  }
  
  /**
   * 跳转到 供应商详情
   */
  @JavascriptInterface
  public void toSellerDetail(String aID) {
    BusinessDetailActivity.start(getActivity(), aID);
  }
  
  /**
   * 跳转到 一键开店
   */
  @JavascriptInterface
  public void toShopSeller() {
    // isOpenShop "1" with a shopId opens store management. Otherwise the store info form opens
    // with shopId, possibly null, and true. Logged-out users go to login with code 1000.
    if (loginInfo != null) {//登录后（判断审核状态）
      if ("1".equals(loginInfo.isOpenShop) && loginInfo.shopId != null) {//已经提交过开店申请
        StoreManagementActivity.start(getActivity(), loginInfo.shopId, loginInfo.seller);
      } else {//没有提交过开店申请
        StoreBaseInfoActivity.start(getActivity(), loginInfo.shopId, true);
      }
    } else {//未登录
      UserLoginActivity.start(getActivity(), 1000);
    }
  }
  
  /**
   * 打开地图
   */
  @JavascriptInterface
  public void openMap(String businessName, String address, String position, String mapType, float lat, float lng) {
    // The first two constructor arguments are null; lat and lng arrive from JavaScript as floats.
    MapViewActivity.MapStartBean mapStartBean = new MapViewActivity.MapStartBean(null, null, position, address, businessName,
            lat, lng, mapType);
    MapViewActivity.start(getActivity(), mapStartBean);
  }
  
  
  /*****
   * JsBridge Start
   ****/
  
  /**
   * 获取当前城市
   */
  @JavascriptInterface
  public String[] getSelectedCity() {
    // Returns [city, longitude, latitude], longitude first, the reverse of changeCity's parameter
    // order. Doubles become text by concatenation, so 30.5 becomes "30.5".
    return new String[]{CityBean.city, CityBean.Longitude + "", CityBean.Latitude + ""};
  }
  
  /**
   * 获取定位城市及经纬度
   */
  @JavascriptInterface
  public String[] getLocateLongAndLat() {
    // Same order as getSelectedCity, but with the located city and its own coordinates.
    return new String[]{CityBean.localCity, CityBean.localLon + "", CityBean.localLat + ""};
  }
  
  /**
   * 获取APP 用户的唯一标识
   *
   * @return userFlag
   */
  @JavascriptInterface
  public String getUserIdAuthKey() {
    // Reads LoginStore on every call instead of loginInfo. Returns "" rather than null when logged
    // out or the id is unavailable, so page script and onLoadResource always get a string.
    LoginBean loginBean = LoginStore.getUserInfo();
    String userIdAuthKey = "";
    if (null != loginBean && ValidationUtils.isAvailable(loginBean.userId)) {
      userIdAuthKey = loginBean.userId;
    }
    return userIdAuthKey;
  }
  
  /*
   * 供 js 调用，空实现
   */
  @JavascriptInterface
  public void setStatusWhite() {
  }
  
  /**
   * 刷新当前界面
   */
  @JavascriptInterface
  public void refreshThisPage() {
    // Reload must run on the UI thread; the bridge call arrives on a background thread.
    AppContext.runOnUIThread(() -> webView.reload());
  }
  
  /**
   * 设置下拉刷新
   */
  @JavascriptInterface
  public void setCanRefresh(boolean flag) {
    // canRefresh is stored at once for the scroll listener, and the layout change is posted to the
    // UI thread. It only sets the current state: scrolling later enables or disables refresh by
    // position.
    canRefresh = flag;
    AppContext.runOnUIThread(() -> {
      if(refreshLayout!=null){
        refreshLayout.setEnableRefresh(flag);
      }
    });
  }
  
  /**
   * 弹框中显示的内容
   */
  @JavascriptInterface
  public void initMoreDialogOptions(String values) {
    // Stores the options and opens the dialog right away, so each call from the page shows it.
    moreOptions = values;
    showMoreDialog();
  }
  
  /**
   * 分享实例化
   *
   * @param title       标题
   * @param content     内容
   * @param imgUrl      缩略图
   * @param shareUrl    url
   */
  @JavascriptInterface
  public void setShareContent(String shareUrl, String title, String content, String imgUrl) {
    // Overwrites all four fields, nulls included; shareClick turns nulls into empty strings later.
    // onPageFinished also calls this for pages outside the app's hosts.
    this.shareUrl = shareUrl;
    this.shareTitle = title;
    this.shareDescription = content;
    this.shareThumb = imgUrl;
  }
  
  @JavascriptInterface
  public void setTopVisiable(boolean visible) {
    // Remembered so onPageFinished can reapply the page's choice on the app's own hosts.
    topVisible = visible;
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
    // Opens the URL in a separate CommonWebActivity with the current shareTitle, which is the
    // latest page title or the one from setShareContent.
    CommonWebActivity.start(getActivity(), url, shareTitle);
  }
  
  @JavascriptInterface
  public void openInBrowser(String url) {
    Uri uri = Uri.parse(url);
    // Hands any URI to the system VIEW intent as given, with none of openOutsidePage's host
    // filtering.
    startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
  
  /**
   * 显示地图
   */
  @JavascriptInterface
  public void showMapDialog(String position, String mapLat, final String mapLng) {
    //根据dialog底部布局是wrap_content，全屏的宽，dialog居底部的特点，
    final Dialog popDialog = new Dialog(getActivity(), R.style.BottomDialog);
    // The map buttons sit in a ViewStub, which is inflated before the buttons are looked up.
    LinearLayout contentView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.bottom_dialog, null);
    ViewStub viewStub = contentView.findViewById(R.id.map);
    viewStub.inflate();
    
    RelativeLayout btnBaiduNav = contentView.findViewById(R.id.btn_baidu);
    RelativeLayout btnGDNav = contentView.findViewById(R.id.btn_gd);
    //百度导航
    btnBaiduNav.setOnClickListener(new BaiduMapNavListener(this, popDialog, position, mapLat, mapLng));
    //高德导航
    btnGDNav.setOnClickListener(new GaodeMapNavListener(this, popDialog, mapLat, mapLng, position));
    
    contentView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(this, popDialog));
    popDialog.setContentView(contentView);
    
    Window dialogWindow = popDialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
    lp.x = 0; // 新位置X坐标
    lp.y = 0; // 新位置Y坐标
    // Full screen width in pixels. measure(0, 0) means UNSPECIFIED in both directions, so the
    // height is the content's natural height and the dialog hugs the bottom edge.
    lp.width = getActivity().getResources().getDisplayMetrics().widthPixels; // 宽度
    
    contentView.measure(0, 0);
    lp.height = contentView.getMeasuredHeight();
    
    lp.alpha = 9f; // 透明度
    dialogWindow.setAttributes(lp);
    popDialog.show();
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.user_fragment_web;
  }
  
  /**
   * An inner class, so it reads and writes the fragment's fields directly: firstPageLoad,
   * currentUrl, needClearHistory and topVisible.
   */
  class WebPageClient extends WebViewClient {
    private WebPageClient() {
    }
    
    @Override
    public void onLoadResource(WebView webView, String url) {
      //考虑性能问题,首页的时候才设置,或者切换城市的时候设置
      String cacheCity = "";
      // getActivity() is null once the fragment is detached. The cache city then stays "" and
      // counts as changed.
      if(getActivity()!=null){
        cacheCity = (String) PrefsUtil.getParam(getActivity(), "cachCity", "");
      }
      // Runs for every resource of the first page, until the first onPageFinished clears
      // firstPageLoad, and whenever the shared city differs from the cached one. Each run sends
      // the user id, then a JSON map with city, selected and located coordinates and adcode, all
      // as strings such as "30.5".
      if (firstPageLoad || !CityBean.city.equals(cacheCity)) {
        String userId = getUserIdAuthKey();
        webView.evaluateJavascript("javascript:window.getUserIdFromApp(\"" + userId + "\")", new JsResultCallback(this));
        //用户的经纬度和城市
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("city", CityBean.city);
        jsonMap.put("lat", CityBean.Latitude + "");
        jsonMap.put("lon", CityBean.Longitude + "");
        jsonMap.put("lclat", CityBean.localLat + "");
        jsonMap.put("lclon", CityBean.localLon + "");
        jsonMap.put("adcode", CityBean.cityCode + "");
        String json = JsonUtil.serialize(jsonMap);
        webView.evaluateJavascript("javascript:window.getlocationInfoFromApp(" + json + ")", new JsResultCallbackAlt(this));
      }
      super.onLoadResource(webView, url);
    }
    
    @Override
    public void onPageStarted(WebView view, String URL, Bitmap bitmap) {
      LogUtils.e("onPageStarted");
      super.onPageStarted(view, URL, bitmap);
    }
    
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
      // 证书错误交给默认处理（取消加载）
      super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      // This request-based overload only logs and defers to the default behaviour.
      LogUtils.e("shouldOverrideUrlLoading， request.url=" + request.getUrl());
      return super.shouldOverrideUrlLoading(webView, request);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
      LogUtils.e("shouldOverrideUrlLoading， s=" + s);
      /** 如果是调起电话 **/
      if (s.startsWith(PREFIX_TEL)) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
        startActivity(intent);
        return true;
      }
      if (s.contains(PREFIX_ALIPAY)) {
        try {
          Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(s));
          startActivity(intent);
          return true;
        } catch (Exception e) {
          return false;
        }
      }
      
      if (s.startsWith(PREFIX_WEIXIN_PAY)) {
        try {
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(s));
          startActivity(intent);
          return true;
        } catch (Exception e) {
          return false;
        }
      }
      
      if (openOutsidePage(getActivity(), s)) {
        return true;
      }
      // Loading explicitly and returning true keeps every remaining link in this WebView.
      webView.loadUrl(s);
      return true;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
      LogUtils.e("onPageFinished");
      
      //缓存当前城市
      if (ValidationUtils.isAvailable(CityBean.city) && getActivity() != null) {
        // This cached city is what onLoadResource and onHiddenChanged compare against. An
        // unavailable city keeps the previous cached value.
        PrefsUtil.setParam(getActivity(), "cachCity", CityBean.city);
      }
      
      firstPageLoad = false;
      refreshLayout.finishRefreshing();
      
      currentUrl = url;
      LogUtils.e(url);
      super.onPageFinished(view, url);
      if (imgBack != null) {
        // Hidden when currentUrl equals initialUrl or is contained in it, for example the home URL
        // without its query string; shown on any other page.
        imgBack.setVisibility(currentUrl.equals(initialUrl)  || initialUrl.contains(currentUrl) ? View.GONE: View.VISIBLE);
      }
      // The page title replaces the text only when the title view already shows something.
      if (ValidationUtils.isAvailable(tvTitle.getText().toString())) {
        setTopTitle(view.getTitle());
      }
      
      // Pages on the user host or business URL keep the page's own title bar choice. Any other
      // page gets a visible bar with its title, and its URL and title become the share content
      // with no thumbnail.
      if (url.contains(AppConfig.getUerHost()) || url.contains(AppConfig.getBusinessUrl())) {
        CommonWebFragment.this.setTopVisiable(topVisible);
      } else {
        setShareContent(url, view.getTitle(), view.getTitle(), null);
        if (llTop != null) {
          llTop.setVisibility(View.VISIBLE);
          setTopTitle(view.getTitle());
        }
      }
      // Runs once after closeClick, leaving the home page as the root of history.
      if(needClearHistory){
        needClearHistory=false;
        view.clearHistory();
      }
      // With history to go back to, the bottom bar is hidden. Nothing here shows it again when
      // history is empty.
      if(view.canGoBack()){
        showBottomView(false);
      }
    }
  }
}
