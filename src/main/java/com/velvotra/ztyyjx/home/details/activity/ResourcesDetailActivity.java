/*
 * Shows the detail page for one resource, named by the type and id that start() puts into the
 * Intent. A single resource may carry food ordering, an activity, transport, a route line, a
 * specialty product, sports, spot tickets or a hotel with rooms. initData reads the extras,
 * inflates the sections every resource has and requests the detail. Once resourcesDetail is
 * filled, bindDetailContent inflates and binds only the sections present, builds the tab titles,
 * then binds the address map and asks for the share price. Scrolling drives the title bar fade,
 * the pinned tab copy and the selected tab through the contentLayout anchors. RxBus events drive
 * room and ticket ordering, food cart changes and cart clearing, and onDestroy saves the selected
 * foods under a key made from resId.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.jude.fitsystemwindowlayout.FitSystemWindowsRelativeLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.ThreadMode;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.dialog.DetailShortcutsDialog;
import com.velvotra.ztyyjx.home.details.adapter.HouseAdapter;
import com.velvotra.ztyyjx.home.details.adapter.SpotTicketAdapter;
import com.velvotra.ztyyjx.home.details.bean.DetailFoodEventForm;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.bean.LabelBean;
import com.velvotra.ztyyjx.home.details.ordering.CarListDialog;
import com.velvotra.ztyyjx.home.details.ordering.ListContainer;
import com.velvotra.ztyyjx.home.details.vidget.AddButton;
import com.velvotra.ztyyjx.home.details.vidget.AddWidget;
import com.velvotra.ztyyjx.home.details.vidget.ShopCarView;
import com.velvotra.ztyyjx.home.details.vidget.UltraScrollView;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.home.list.dialog.CalendarChooseDialog;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.velvotra.ztyyjx.webview.WebViewChromeClient;

import framework.core.app.AppManager;
import app.common.ui.listener.ViewpagerListener;
import app.constants.AppConfig;
import app.home.util.TvAnimUtils;
import app.net.RequestHelper;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("SetJavaScriptEnabled")
public class ResourcesDetailActivity extends BaseSwipeBackActivity implements UltraScrollView.ScrollListener, ViewpagerListener, AddWidget.OnCountChangeListener {
    public static final String TAG = "com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity";
    /**
     * Intent extra keys for this screen. The seven-argument start() writes all five, and initData
     * reads them back into resType, resId, startDate, endDate and scanFood.
     */
    public static final String RES_TYPE_EXTRA = "restype";
    public static final String RES_ID_EXTRA = "resid";
    public static final String START_DATE_EXTRA = "start";
    public static final String END_DATE_EXTRA = "end";
    public static final String SCAN_FOOD_EXTRA = "scanfood";
    /**
     * Appended to resId to form the preference key under which onDestroy stores the selected foods
     * as JSON; for example, resId "42" gives the key "42_select_food".
     */
    public static final String SELECT_FOOD_SUFFIX = "_select_food";
    /**
     * Static and filled in initView from the dp_48 dimension, not from the real status bar.
     * onScrollChanged uses it as the fade distance, and checkIsVisible adds it to its cutoff.
     */
    public static int screenStatusBarHeight;
    public static final int SPOT_TYPE_CODE = 3;
    public static final int HOTEL_TYPE_CODE = 4;
    public static final int UNUSED_TYPE_CODE = 4;
    /**
     * Platform status_bar_height in pixels, or -1 when that resource is not found; set in initView
     * and added to the checkIsVisible cutoff.
     */
    public static int statusBarHeight;
    private int titleBarHeight;
    /**
     * dp_58 in pixels. accumulateOffset adds it once for each view level when the view is the
     * inline tab bar, and subtracts it once for each level otherwise.
     */
    private int tabBarOffset;
    private boolean hasBanner;
    /**
     * Both title colours are resolved to white in initData. The partly faded bar uses
     * titleColorScrolled and the fully opaque bar uses titleColorNormal.
     */
    private int titleColorScrolled;
    private int titleColorNormal;

    private TextView introduceText;
    private TextView tranIntroduceText;
    TextView qaTitleText;
    TextView qaContentText;
    TextView stayTimeText;
    X5WebView detailWebView;
    private RelativeLayout qaLayout;
    private MapView mapView;
    Bundle savedBundle;
    double latitude;
    double longitude;
    private ImageView videoButton;
    private int collectionCount;
    /**
     * Set only when the detail has a food section. Every cart method dereferences it, apart from
     * clearFoodSelection and onDestroy, which check it for null first.
     */
    ListContainer foodListContainer;
    ShopCarView shopCarView;
    /**
     * src strings taken from the detail HTML by getImgStr; ImageScanBridge looks up the tapped
     * image's index in this list.
     */
    private ArrayList<String> imageUrls;
    SpotTicketAdapter spotTicketAdapter;
    private CarListDialog carListDialog;
    /**
     * The loaded detail model. Every bind method and bindDetailContent read it without a null
     * check, apart from bindDetailContent's own guard.
     */
    ResourcesDetail resourcesDetail;
    private String introduce;
    String fullAddress;
    private String detailText;
    private String summaryText;
    BubblePopupWindow shareDialog;
    /**
     * Resource title, set by whichever bind*Detail method runs last. It is shown in the title bar
     * once the bar is not transparent, and it is passed to the Q&A screen.
     */
    private String title0 = "";
    private ImageView vrButton;

    /**
     * Scroll anchors for the tabs. Slots 0, 1 and 3 are found in initViews, and slot 2 is
     * reassigned by each optional section (order food, cost description, tickets, house), so the
     * last one bound wins.
     */
    private LinearLayout contentLayout0;
    private LinearLayout contentLayout1;
    private LinearLayout contentLayout2;
    private LinearLayout contentLayout3;
    /**
     * Address parts filled by the bind*Detail methods and joined with fullAddress in
     * bindAddressMap.
     */
    String province = "";
    String city = "";
    String county = "";
    String town = "";
    String address = "";
    String coverImage = "";
    String vrUrl = "";
    String videoUrl = "";
    String phone = "";
    boolean scanFood;
    boolean hasRemark = false;
    String resType = "";
    String resId = "";
    String shopId;
    /**
     * Collection state taken from collectStatus "1" in bindMerchantStats; all three title bar
     * states read it to pick the icon for imgBtnRight1.
     */
    boolean collected;
    boolean titleBarTransparent = true;
    FilterResultBean filterResult = new FilterResultBean();
    /**
     * Defaults to the date part, before the first space, of DateUtils.getNowDate(0), while endDate
     * uses getNowDate(1). initData replaces either one with an Intent extra when that extra is
     * available.
     */
    String startDate = DateUtils.getNowDate(0).split(" ")[0];
    String endDate = DateUtils.getNowDate(1).split(" ")[0];
    private CalendarChooseDialog dateChooseDialog;
    /**
     * Rebuilt from scratch by bindDetailContent; getTabView reads the title for each tab position
     * from it.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Items past the first five, held back by bindSpotTickets and bindHotelRooms and added to the
     * adapters when the matching "more" event arrives.
     */
    ArrayList<ResourcesDetail.ResourcesSpotItems> extraSpotItems;
    ArrayList<ResourcesDetail.HotelRooms> extraHotelRooms;
    HouseAdapter houseAdapter;
    /**
     * The banner list kept by showBanner so onViewPagerClick can open the same list in the photo
     * viewer.
     */
    private ArrayList<String> bannerImages;
    private UMShareListener shareListener = new ResourceShareListener(this);

    @BindView(R.id.root_view)
    FitSystemWindowsRelativeLayout rootView;
    @BindView(R.id.img_btn_right_0)
    ImageButton imgBtnRight0;
    @BindView(R.id.img_btn_right_1)
    ImageButton imgBtnRight1;
    @BindView(R.id.img_btn_right_2)
    ImageButton imgBtnRight2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.home_detail_scroll_view)
    UltraScrollView homeDetailScrollView;
    @BindView(R.id.home_detail_refresh_layout)
    TwinklingRefreshLayout homeDetailRefreshLayout;
    @BindView(R.id.home_detail_content)
    RelativeLayout homeDetailContent;
    @BindView(R.id.home_detail_title_bar)
    LinearLayout homeDetailTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_detail_carousel_merchant_labels)
    LabelsView homeDetailCarouselMerchantLabels;
    @BindView(R.id.home_detail_carousel_merchant_name)
    TextView homeDetailCarouselMerchantName;
    @BindView(R.id.home_detail_carousel_pic_num)
    TextView homeDetailCarouselPicNum;
    @BindView(R.id.home_detail_head_viewpager)
    RelativeLayout homeDetailHeadViewpager;
    @BindView(R.id.ll_circle_container)
    LinearLayout llCircleContainer;
    @BindView(R.id.home_detail_nothing)
    RelativeLayout homeDetailNothing;
    @BindView(R.id.home_detail_nonet)
    RelativeLayout homeDetailNonet;
    @BindView(R.id.tl)
    TabLayout tl;
    @BindView(R.id.tl_f)
    TabLayout tlf;
    @BindView(R.id.home_detail_cost_description)
    ViewStub homeDetailCostDescription;

    @BindView(R.id.home_detail_detail)
    ViewStub viewStubHomeDetailDetail;
    @BindView(R.id.home_detail_q_and_a)
    ViewStub viewStubHomeDetailQandA;
    @BindView(R.id.home_detail_video_layout)
    ViewStub viewStubHomeDetailVideo;
    @BindView(R.id.home_detail_traffic_guidance)
    ViewStub viewStubHomeDetailTrafficGuidance;
    @BindView(R.id.home_detail_recommend)
    ViewStub viewStubHomeDetailRecommend;
    @BindView(R.id.home_detail_introduction)
    ViewStub viewStubintroduction;
    @BindView(R.id.home_detail_order)
    ViewStub viewStubOrderFood;
    @BindView(R.id.home_detail_into_leave)
    ViewStub viewStubHomeDetailIntoLeave;

    @BindView(R.id.home_detail_specialty_buy)
    RelativeLayout homeDetailSpecialtyBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    TextView remarkText;

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. Group 1 is the optional opening quote, and group 2 is
     * the src value up to a quote, '>', form feed or line break, which must end in one of the
     * listed image extensions.
     */
    public static Pattern IMG_TAG_PATTERN = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.gif|\\.png|\\.jpe|\\.jpeg|\\.pic)\\b)[^>]*>", 2);
    /**
     * Captures lazily after src= up to a double quote, '>' or whitespace; for example, src="a.png"
     * yields a.png, and src=b.gif alt yields b.gif.
     */
    public static Pattern IMG_SRC_PATTERN = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");

    /**
     * Entry setup. The extras are read first because initViews calls loadQaList, which sends resId
     * and resType. initViews runs before loadDetailData so the binding after the response finds
     * the inflated views, and the call permission prompt comes last.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            resType = intent.getStringExtra(RES_TYPE_EXTRA);
            resId = intent.getStringExtra(RES_ID_EXTRA);
            String pStartDate = intent.getStringExtra(START_DATE_EXTRA);
            String pEndDate = intent.getStringExtra(END_DATE_EXTRA);
            scanFood = intent.getBooleanExtra(SCAN_FOOD_EXTRA, false);
            // A missing or unavailable extra keeps the default date set on the field.
            if (ValidationUtils.isAvailable(pStartDate)) {
                startDate = pStartDate;
            }
            if (ValidationUtils.isAvailable(pEndDate)) {
                endDate = pEndDate;
            }
        }
        // Both branches resolve the same white colour; API 23 and later use Context.getColor, and
        // older versions use Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleColorScrolled = this.getColor(R.color.white);
            titleColorNormal = this.getColor(R.color.white);
        } else {
            titleColorScrolled = getResources().getColor(R.color.white);
            titleColorNormal = getResources().getColor(R.color.white);
        }
        initViews();
        loadDetailData();

        /*
         * 检测权限。
         */
        requestCallPermission();
    }

    /**
     * 检测拨打电话的权限
     */
    private void requestCallPermission() {
        // Asks for CALL_PHONE with request code 1 only while it is not granted and the platform
        // reports no rationale to show; when a rationale is due, nothing is requested.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                // 申请CALL_PHONE权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    /**
     * Short form with no scan flag, no dates and no transition view, so initData falls back to the
     * default dates.
     */
    public static void start(Context context, String resType, String resId) {
        start(context, resType, resId, false, null, null, null);
    }

    /**
     * Keeps the default dates; a non-null wrapView turns on the shared element transition on API
     * 21 and later.
     */
    public static void start(Context context, String resType, String resId, boolean scanFood, View wrapView) {
        start(context, resType, resId, scanFood, null, null, wrapView);
    }

    /**
     * RxBus handler that empties the food cart.
     */
    @Subscribe(code = 100016)
    public void aliPaySuccess() {
        clearFoodSelection();
    }

    /**
     * 提取html中img标签的图片地址
     */
    public static List<String> getImagePath(String htmlString) {
        // Collects image URLs from HTML tags whose src ends in a known image extension. An
        // unquoted src is cut at the first whitespace; a quoted src already stops at its closing
        // quote because group 2 excludes quotes. An empty input gives an empty list.
        List<String> listImgUrl = new ArrayList<>();
        Matcher matcher = IMG_TAG_PATTERN.matcher(htmlString);
        while (matcher.find()) {
            String src = matcher.group(1);
            if (src == null || src.trim().length() == 0) {
                src = matcher.group(2).split("\\s+")[0];
            } else {
                src = matcher.group(2);
            }
            listImgUrl.add(src);
        }
        return listImgUrl;
    }

    public static ArrayList<String> getImgStr(String htmlStr) {
        ArrayList<String> imgList = new ArrayList<String>();
        String img = "";
        Matcher m_image;
        Pattern pattern;
        // The greedy ".*" lets one match run from the first <img on a line to the end of the last
        // tag on that line, so the inner loop below gathers every src inside that span; two tags
        // on one line still give two URLs.
        pattern = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE); // 匹配img
        m_image = pattern.matcher(htmlStr);
        while (m_image.find()) {
            // 得到<img />数据
            img = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = IMG_SRC_PATTERN.matcher(img);
            // Adds each src found in the span, in document order, so list positions follow the
            // order of images in the HTML.
            while (m.find())
                imgList.add(m.group(1));
        }
        return imgList;
    }

    /**
     * A non-empty list marks hasBanner and configures the carousel; an empty list hides the header
     * pager.
     */
    public void bindBannerData(final ArrayList<String> photoAndVideoShowList) {
        if (photoAndVideoShowList.size() > 0) {
            hasBanner = true;
            bindViewPagerItem(photoAndVideoShowList);
        } else {
            homeDetailHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the images, loader, autoplay, a 3000 ms delay and a centred indicator, then calls
     * start() last so the carousel runs with those settings. A tap opens the photo viewer at that
     * index of the same list.
     */
    public void bindViewPagerItem(final ArrayList<String> photoAndVideoShowList) {
        if (photoAndVideoShowList.size() > 0) {
            //设置图片集合
            banner.setImages(photoAndVideoShowList);
            //设置影像加载器
            banner.setImageLoader(new GlideImageLoader(this));
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    PhotoViewActivity.start(getActivity(), position, photoAndVideoShowList, null);
                }
            });
            banner.start();
        } else {
            homeDetailHeadViewpager.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Runs before the detail loads. It registers with RxBus (onDestroy unregisters), reads the
     * pixel sizes used by the scroll logic, starts with a transparent title bar and sets the
     * refresh layout to pull-down refresh only.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "已下架");
        RxBus.get().register(this);

        // Converted from dp resources, so the pixel values scale with screen density; for example,
        // dp_48 is 144 px at density 3.
        screenStatusBarHeight = (int) getResources().getDimension(R.dimen.dp_48);
        statusBarHeight = getStatusBarHeight();
        titleBarHeight = (int) getResources().getDimension(R.dimen.dp_48);
        tabBarOffset = (int) getResources().getDimension(R.dimen.dp_58);
        homeDetailScrollView.setScrollViewListener(this);
        showTitleBarTransparent();

        PullRefreshHeader mHeader = new PullRefreshHeader(this);
        homeDetailRefreshLayout.setHeaderView(mHeader);
        homeDetailRefreshLayout.setEnableLoadmore(false);
        homeDetailRefreshLayout.setEnableOverScroll(false);
        homeDetailRefreshLayout.setOnRefreshListener(new ResourcesRefreshCallback(this));
        homeDetailRefreshLayout.setOverScrollRefreshShow(false);
        imgBtnRight0.setOnClickListener(new ResourcesMoreClickListener(this));
        // The right-hand shortcut button opens the shortcuts dialog fragment.
        imgBtnRight2.setOnClickListener(v -> DetailShortcutsDialog.newInstance(true).show(getSupportFragmentManager(), "ShortcutsDialog"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_common_resources_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that the bundle is already set for any setup the base
        // class runs from there; bindAddressMap passes it to mapView.onCreate.
        savedBundle = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    public View getTabView(int position) {
        // Inflated without a parent and filled from tabTitles at the same index, so position must
        // be below tabTitles.size().
        android.view.View view = LayoutInflater.from(this).inflate(R.layout.home_detail_tab_item, null);

        TextView tabTextView = view.findViewById(R.id.home_detail_tab_text);
        tabTextView.setText(tabTitles.get(position));

        return view;
    }

    @Override
    public void onScrollChanged(UltraScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            showTitleBarTransparent();
        } else if (y > 0 && y <= screenStatusBarHeight) {
            float alpha = (float) y / screenStatusBarHeight * 255.0F;
            setTitleBarAlpha((int) alpha);

        } else {
            showTitleBarScrolled();
        }
        updateTabVisibility();
    }

    @Override
    public void onViewPagerClick(int position) {
        LogUtils.e("onViewPagerClick,position =" + position);
        PhotoViewActivity.start(this, position % bannerImages.size(), bannerImages, null);

    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            AppManager.getAppManager().finishActivity(ResourcesDetailActivity.this);
        }

    }

    /**
     * Handles page loads of the detail WebView: it injects the image click script and caps the
     * view's height once the HTML has finished loading.
     */
    class DetailWebViewClient extends WebViewClient {

        final ResourcesDetailActivity activity = ResourcesDetailActivity.this;

        private DetailWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            super.onPageFinished(view, url);
            injectImageClickScript();

            final LinearLayout moreLayout = findViewById(R.id.ll_detail_more);
            final TextView moreText = findViewById(R.id.tv_detail_more);

            final ImageView moreIcon = findViewById(R.id.img_detail_more);

            final int height = detailWebView.getHeight();

            LogUtils.e("height =" + height);

            if (height > 1000) {
                moreLayout.setVisibility(View.VISIBLE);
                // The new params replace the WebView's existing layout params with full width and
                // a 1000 px height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1000);
                detailWebView.setLayoutParams(layoutParams);

            }
            moreLayout.setOnClickListener(new ResourcesDetailExpandClickListener(this, moreText, moreIcon));

        }

        /**
         * 启动页面开始
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

        loadQaList();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (mapView != null) {
            mapView.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

        if (detailWebView != null) {
            detailWebView.clearHistory();
            detailWebView.removeAllViews();
            detailWebView.destroy();
            detailWebView = null;
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        RxBus.get().unRegister(this);

        if (foodListContainer != null) {
            ArrayList<FoodBean> selectFoodsList = foodListContainer.getSelectedFoodList();
            if (ValidationUtils.isAvailable(selectFoodsList)) {
                PrefsUtil.setParam(GlobalApplication.getContext(), resId + ResourcesDetailActivity.SELECT_FOOD_SUFFIX, JsonUtil.serialize(selectFoodsList));
            } else {
                PrefsUtil.clearParam(GlobalApplication.getContext(), resId + ResourcesDetailActivity.SELECT_FOOD_SUFFIX);
            }
        }
    }

    /**
     * Requests the first page of up to 20 Q&A entries for this resource; ResourceQaLoadCallback
     * handles the response.
     */
    private void loadQaList() {
        dto warpDto = new dto();
        warpDto.resourceType = resType;
        warpDto.page = "1";
        warpDto.limit = "20";
        warpDto.resourceId = resId;
        RequestHelper.getObservable(HttpApiFactory.api().getQAList(warpDto), this)
                .subscribe(new ResourceQaLoadCallback(this));
    }

    /**
     * Fully opaque bar with visible title and the scrolled icon set. mutate() gives this bar its
     * own drawable state, so changing its alpha does not affect other views that share the same
     * background drawable.
     */
    private void showTitleBarScrolled() {
        titleBarTransparent = false;

        homeDetailTitleBar.getBackground().mutate().setAlpha(255);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(titleColorNormal);
        title.setText(title0);
        titleBack.setImageResource(R.mipmap.ic_arrow_left);
        imgBtnRight0.setImageResource(R.mipmap.home_detail_share_scrolled);
        if (collected) {
            imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_dianji);
        } else {
            imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_normal);
        }
        imgBtnRight2.setImageResource(R.mipmap.home_detail_fast_scrolled);
    }

    /**
     * Transparent bar with the title hidden. The collected and not-collected icons here differ
     * from those used in the two non-transparent states.
     */
    final void showTitleBarTransparent() {
        titleBarTransparent = true;
        homeDetailTitleBar.getBackground().mutate().setAlpha(0);
        title.setVisibility(View.INVISIBLE);
        titleBack.setImageResource(R.mipmap.home_detail_titlebar_back_normal);
        imgBtnRight0.setImageResource(R.mipmap.home_detail_share_normal);

        if (collected) {
            imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_bottomed_dianj);
        } else {
            imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_scrolled);
        }


        imgBtnRight2.setImageResource(R.mipmap.home_detail_fast_normal);
    }

    /**
     * 标题栏部分透明，alpha为0-255
     */
    private void setTitleBarAlpha(int alpha) {
        // Partly opaque bar for the fade band, alpha 0 to 255. The icons and title are the same as
        // the opaque state, but the text colour is titleColorScrolled.
        titleBarTransparent = false;
        homeDetailTitleBar.getBackground().mutate().setAlpha(alpha);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(titleColorScrolled);
        title.setText(title0);
        titleBack.setImageResource(R.mipmap.ic_arrow_left);
        imgBtnRight0.setImageResource(R.mipmap.home_detail_share_scrolled);
        if (collected) {
            imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_dianji);
        } else {
            imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_normal);
        }
        imgBtnRight2.setImageResource(R.mipmap.home_detail_fast_scrolled);
    }

    /**
     * Tab targets: each one scrolls the page so that its content anchor sits just under the title
     * bar, using scrollToView.
     */
    final void scrollToSection0() {
        scrollToView(homeDetailScrollView, contentLayout0);
    }

    final void scrollToSection3() {
        scrollToView(homeDetailScrollView, contentLayout3);
    }

    final void scrollToSection2() {
        scrollToView(homeDetailScrollView, contentLayout2);
    }

    final void scrollToSection1() {
        scrollToView(homeDetailScrollView, contentLayout1);
    }

    /**
     * Sums the target's offsets up to the scroll view and scrolls vertically only; the x total is
     * not used.
     */
    private void scrollToView(UltraScrollView scrollView, View target) {
        Point point = new Point();
        accumulateOffset(scrollView, target.getParent(), target, point);
        scrollView.scrollTo(0, point.y);
    }

    /**
     * 逐级累加子View相对于根布局的偏移
     */
    private void accumulateOffset(ViewGroup root, ViewParent parent, View child, Point point) {
        // Walks up from child until its parent is root, adding each level's left and top. The
        // tabBarOffset correction is applied once per level. For example, with an offset of 174, a
        // target at top 300 inside a layout at top 1000 whose parent is root gives
        // (300-174)+(1000-174) = 952. root must be an ancestor of child.
        ViewGroup group = (ViewGroup) parent;
        point.x += child.getLeft();
        if (child.equals(tl)) {
            point.y += child.getTop() + tabBarOffset;
        } else {
            point.y += child.getTop() - tabBarOffset;
        }
        if (group.equals(root)) {
            return;
        }
        accumulateOffset(root, group.getParent(), group, point);
    }

    private void bindTabClicks() {
        // The tab's custom view parent is the clickable tab view. It is tagged with its index so
        // one listener instance per bar can tell which tab was hit; tabs with no custom view are
        // skipped.
        for (int i = 0; i < tl.getTabCount(); i++) {
            TabLayout.Tab tabAt = tl.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                View parent = (View) tabAt.getCustomView().getParent();
                parent.setTag(i);
                parent.setOnClickListener(new ResourcesTabClickListener(this));
            }
        }
        // The same wiring for the pinned copy, but with its own listener class.
        for (int i = 0; i < tlf.getTabCount(); i++) {
            TabLayout.Tab tabAt = tlf.getTabAt(i);
            if (tabAt != null && tabAt.getCustomView() != null) {
                View parent = (View) tabAt.getCustomView().getParent();
                parent.setTag(i);
                parent.setOnClickListener(new ResourcesTabFixedClickListener(this));
            }
        }
    }

    public Boolean checkIsVisible(Context context, View target) {

        // A view counts as visible while its on-screen bottom lies below the title bar, the dp_48
        // band and the status bar added together. For example, 144+144+72 = 360, so a bottom at
        // 360 or above the screen top returns false.
        Rect scrollBounds = new Rect();
        target.getGlobalVisibleRect(scrollBounds);

        if (scrollBounds.bottom <= titleBarHeight + screenStatusBarHeight + statusBarHeight) {
            return false;
        }
        return true;
    }

    final void updateTabSelection() {
        // The checks run in order, and a later match overrides an earlier one. In effect, the
        // chosen tab belongs to the section still visible whose previous section has scrolled out
        // of view; if section 0 is gone and 1 is still visible, tab 1 is selected. All four
        // anchors must be set.
        if (contentLayout0 == null || contentLayout1 == null || contentLayout2 == null || contentLayout3 == null) {
            return;
        }
        if (checkIsVisible(this, contentLayout0)) {
            tl.getTabAt(0).select();
            tlf.getTabAt(0).select();
        }
        if (checkIsVisible(this, contentLayout1) && !checkIsVisible(this, contentLayout0)) {
            tl.getTabAt(1).select();
            tlf.getTabAt(1).select();
        }
        if (checkIsVisible(this, contentLayout2) && !checkIsVisible(this, contentLayout1)) {
            tl.getTabAt(2).select();
            tlf.getTabAt(2).select();
        }
        if (checkIsVisible(this, contentLayout3) && !checkIsVisible(this, contentLayout2)) {
            tl.getTabAt(3).select();
            tlf.getTabAt(3).select();
        }
    }



    final void updateTabSelectionInTop() {
        // Three-tab version that skips contentLayout2, so contentLayout3 maps to tab index 2.
        if (contentLayout0 == null || contentLayout1 == null || contentLayout3 == null) {
            return;
        }
        if (checkIsVisible(this, contentLayout0)) {
            tl.getTabAt(0).select();
            tlf.getTabAt(0).select();
        }
        if (checkIsVisible(this, contentLayout1) && !checkIsVisible(this, contentLayout0)) {
            tl.getTabAt(1).select();
            tlf.getTabAt(1).select();
        }
        if (checkIsVisible(this, contentLayout3) && !checkIsVisible(this, contentLayout1)) {
            tl.getTabAt(2).select();
            tlf.getTabAt(2).select();
        }
    }

    /**
     * 吸顶Tab在原Tab滑过标题栏时显示
     */
    private void updateTabVisibility() {
        // Once the inline bar's top reaches the status bar plus title bar height on screen, the
        // pinned copy is shown and the inline bar goes INVISIBLE, which keeps its space so the
        // content does not jump. Otherwise the copy is GONE.
        int[] location = new int[2];
        tl.getLocationOnScreen(location);
        if (location[1] <= StatusBarUtils.getStatusBarHeight(this) + titleBarHeight) {
            tlf.setVisibility(View.VISIBLE);
            tl.setVisibility(View.INVISIBLE);
        } else {
            tlf.setVisibility(View.GONE);
            tl.setVisibility(View.VISIBLE);
        }
    }

    private int getStatusBarHeight() {
        // Looks the platform dimension up by name; a zero id means it was not found, and -1 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : -1;
    }

    private int getWindowTitleBarHeight() {
        // Distance from the top of the visible window frame to the top of the content view.
        int contentTop = getWindow().findViewById(android.R.id.content).getTop();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return contentTop - frame.top;
    }

    /**
     * 默认商家信息
     */
    private void bindMerchantInfo0() {
        // An inflated ViewStub is detached from its parent, and inflating it again throws. The
        // parent check lets this run more than once, for example after a refresh; the later
        // findViewById calls then reach the inflated layout.
        merchantInfoStub0 = findViewById(R.id.home_detail_merchant_info_0);
        if (merchantInfoStub0 != null && merchantInfoStub0.getParent() != null) {
            merchantInfoStub0.inflate();
        }
        bindMerchantInfo();
        bindMerchantStats();
    }

    private ViewStub merchantInfoStub0;

    /**
     * 活动商家信息
     */
    private void bindMerchantInfo1() {
        // Inflates the activity info block once, then fills price and dates from the activity.
        // Without a price it shows the placeholder and hides the view next to the price; both date
        // ranges are joined as "start-end".
        merchantInfoStub1 = findViewById(R.id.home_detail_merchant_info_1);
        if (merchantInfoStub1 != null && merchantInfoStub1.getParent() != null) {
            merchantInfoStub1.inflate();
        }

        TextView mCelebrationPrice = findViewById(R.id.home_detail_merchant_info_celebration_price);
        TextView mCelebrationPriceXiaoSuDian = findViewById(R.id.home_detail_merchant_info_celebration_price_xiao_su_dian);
        TextView mTime = findViewById(R.id.home_detail_merchant_info_celebration_start_end_time);
        TextView mTimeSign = findViewById(R.id.home_detail_merchant_info_celebration_signup_time);

        ResourcesDetail.ActivityHoliday activityHoliday = resourcesDetail.getActivityHoliday();

        if (activityHoliday != null) {
            introduce = activityHoliday.getIntroduce();
            if (activityHoliday.getPrice() != null && !"".equals(activityHoliday.getPrice())) {
                mCelebrationPrice.setText(activityHoliday.getPrice());
                mCelebrationPriceXiaoSuDian.setVisibility(View.VISIBLE);
            } else {
                mCelebrationPrice.setText("暂无定价");
                mCelebrationPriceXiaoSuDian.setVisibility(View.INVISIBLE);
            }

            //活动时间
            String timeActivity = DateUtils.getDate(activityHoliday.getStarttime()) + "-" + DateUtils.getDate(activityHoliday.getEndtime());
            mTime.setText(timeActivity);

            String timeSign = DateUtils.getDate(activityHoliday.getRegistBeginTime()) + "-" + DateUtils.getDate(activityHoliday.getRegistEndTime());
            mTimeSign.setText(timeSign);
        }


        bindMerchantInfo();
        bindMerchantStats();
    }

    private ViewStub merchantInfoStub1;

    /**
     * 特产商家信息
     */
    private void bindMerchantInfo2() {
        // Inflates the specialty info block once and shows the buy bar. When hide is "1", the bar
        // turns grey and reads 已下架, and it is made not clickable before the click listener is
        // attached.
        merchantInfoStub2 = findViewById(R.id.home_detail_merchant_info_2);
        if (merchantInfoStub2 != null && merchantInfoStub2.getParent() != null) {
            merchantInfoStub2.inflate();
        }
        TextView mTitle = findViewById(R.id.home_detail_merchant_info_specialty_title);
        TextView mCelebrationPrice = findViewById(R.id.home_detail_merchant_info_specialty_price);
        TextView mSpecialtySalesVolume = findViewById(R.id.home_detail_merchant_info_specialty_sales_volume);
        TextView mSpecialtyOrigin = findViewById(R.id.home_detail_merchant_info_specialty_origin);
        TextView mSpecialtyDelivery = findViewById(R.id.home_detail_merchant_info_specialty_delivery);
        TextView mSpecialtyExpress = findViewById(R.id.home_detail_merchant_info_specialty_express);

        homeDetailSpecialtyBuy.setVisibility(View.VISIBLE);

        ResourcesDetail.ResourcesPre resourcesPre = resourcesDetail.getResourcesPre();

        if (resourcesPre != null) {
            //标题
            mTitle.setText(resourcesPre.getTitle());
            //定价
            String price = resourcesPre.getMinPrice();
            introduce = resourcesPre.getIntroduce();
            //售卖状态
            String hide = resourcesPre.getHide();
            if ("1".equals(hide)) {

                homeDetailSpecialtyBuy.setBackgroundColor(ResourceUtils.getColor(R.color.color_A6A6A6));
                tvBuy.setText("已下架");
                homeDetailSpecialtyBuy.setClickable(false);
            }

            if (price != null && !"".equals(price)) {
                mCelebrationPrice.setText(price);
            } else {
                mCelebrationPrice.setText("暂无定价");
            }
            //销量
            String sale = resourcesPre.reduce;
            mSpecialtySalesVolume.setText("销量：" + sale);
            //产地
            String addressMore = resourcesPre.getAddressMore();
            // The origin text falls back to "无" when addressMore is null.
            mSpecialtyOrigin.setText(addressMore != null ? "产地：" + addressMore : "产地：无");
            //发货地
            String address = resourcesPre.getAddress();
            String province = resourcesPre.getProvince();
            String city = resourcesPre.getCity();
            // Whether address is null decides the fallback, but the text shown is province plus
            // city.
            mSpecialtyDelivery.setText(address != null ? "发货地：" + province + city : "发货地：无");
            //快递
            String express = resourcesDetail.getResourcesPre().getPostage();
            if (express != null) {
                mSpecialtyExpress.setText("快递：" + express);
            } else {
                mSpecialtyExpress.setText("快递：0");
            }
            //点击购买事件
            homeDetailSpecialtyBuy.setOnClickListener(new ResourceSkuClickListener(this, resourcesPre));

        }

        bindMerchantInfo();
        bindMerchantStats();
    }

    private ViewStub merchantInfoStub2;

    private void bindMerchantStats() {

        if ("1".equals(resourcesDetail.getCollectStatus())) {
            collected = true;
            imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_bottomed_dianj);
        } else {
            collected = false;
        }
        ResourcesDetail.StatisticsVo statisticsVo = resourcesDetail.getStatisticsVo();
        TextView mScore = findViewById(R.id.home_detail_merchant_info_score);
        TextView mScoreFeng = findViewById(R.id.home_detail_merchant_info_score_fen);
        TextView browse = findViewById(R.id.home_detail_merchant_info_browse);
        TextView mPraise = findViewById(R.id.home_detail_merchant_info_praise);
        TextView mComment = findViewById(R.id.home_detail_merchant_info_comment);
        LinearLayout mLLComment = findViewById(R.id.ll_comment);
        if (mLLComment != null) {
            mLLComment.setOnClickListener(new ResourcesJudgeListClickListener(this));
        }
        if (statisticsVo != null) {
            imgBtnRight1.setOnClickListener(new ResourcesStatisticsClickListener(this, statisticsVo));
            if(resourcesDetail.getScore() != null && !"".equals(resourcesDetail.getScore())){
                mScore.setText(resourcesDetail.getScore());
                mScoreFeng.setVisibility(View.VISIBLE);
            }else{
                mScore.setText("暂无评分");
                mScoreFeng.setVisibility(View.INVISIBLE);

            }
            String str = "";

            if (ValidationUtils.isAvailable(resourcesDetail.getPercentScore())) {

                // The percent score is a fraction, formatted with the default locale's percent
                // format, which rounds to whole percent; for example, "0.96" shows as 96% before
                // the praise text.
                double percent = Double.parseDouble(resourcesDetail.getPercentScore());
                NumberFormat percentFormat = NumberFormat.getPercentInstance();
                str = percentFormat.format(percent) + "用户好评";

            } else {
                str = "无用户好评";
            }
            // Null read and comment counts are shown as 0.
            browse.setText(statisticsVo.getReadNum() == null ? "0人浏览" : statisticsVo.getReadNum() + "人浏览");
            mPraise.setText(str);
            mComment.setText(statisticsVo.getCommentNum() == null ? "0条评论" : statisticsVo.getCommentNum() + "条评论");
        }
    }

    private void bindMerchantInfo() {
        // Fills the seller block shared by every info layout: the logo with corner radius 10, the
        // shop title, the collection count and the resource type labels. The click listeners are
        // attached even when seller is null, and openSeller handles that case with a toast.
        ImageView mIcon = findViewById(R.id.home_detail_merchant_info_icon);
        TextView mName = findViewById(R.id.home_detail_merchant_info_name);
        TextView mCollection = findViewById(R.id.home_detail_merchant_info_collection);
        TextView mSeller = findViewById(R.id.tv_goto_seller);
        LabelsView mLabels = findViewById(R.id.home_detail_merchant_labels);

        ImageView mPhone = findViewById(R.id.home_detail_merchant_info_phone);
        ImageView mWechat = findViewById(R.id.home_detail_merchant_info_wechat);

        ResourcesDetail.Seller seller = resourcesDetail.getSeller();
        if (seller != null) {
            if (seller.getSellerShop() != null) {
                ImageLoadHelper.loadRoundInto(this, SafeStringUtil.getSafeString(seller.getSellerShop().getLogo()), mIcon, 10);
                mName.setText(SafeStringUtil.getSafeString(seller.getSellerShop().getTitle()));
            }

            ResourcesDetail.StatisticsVo statisticsVo = resourcesDetail.getStatisticsVo();
            if (statisticsVo != null) {
                if (statisticsVo.getCollectionNum() != null && !"".equals(statisticsVo.getCollectionNum())) {
                    // The collection count must be an integer string; an empty or null value shows
                    // 0 instead.
                    collectionCount = Integer.parseInt(statisticsVo.getCollectionNum());
                    mCollection.setText(collectionCount + "人收藏");
                } else {
                    mCollection.setText("0人收藏");
                }
            }

            String[] resourceTypeNames = seller.getResourceTypeNames();
            ArrayList<LabelBean> list = new ArrayList<>();
            // Each label's id is its position in the names array.
            for (int i = 0; i < resourceTypeNames.length; i++) {
                list.add(new LabelBean(resourceTypeNames[i], i));
            }
            bindLabels(mLabels, list);
        }

        mPhone.setOnClickListener(new ResourcesShareClickListener(this));
        mWechat.setOnClickListener(new ResourcesWechatClickListener(this));

        mIcon.setOnClickListener(new ResourcesSellerClickListener(this, seller));
        mSeller.setOnClickListener(v -> {
            openSeller(seller);
        });
        mName.setOnClickListener(new ResourcesSellerViewClickListener(this, seller));
        mLabels.setOnLabelClickListener(new ResourcesSellerLabelClickListener(this, seller));
    }

    private void bindLabels(LabelsView labelsView, ArrayList<LabelBean> list) {
        // Selection is turned off, so the labels only display and report clicks.
        labelsView.setLabels(list, new ResourcesLabelTextProvider(this));
        labelsView.setSelectType(LabelsView.SelectType.NONE);
    }

    private void bindAddressMap(TextView txt) {

        // Runs only when the seller has a shop. The address text joins the parts set by the
        // bind*Detail methods with fullAddress.
        if (resourcesDetail.getSeller() != null && resourcesDetail.getSeller().getSellerShop() != null) {

            String addressText = SafeStringUtil.getSafeString(province + city + county + town + address + fullAddress);

            txt.setText(addressText);

            mapView = findViewById(R.id.map);

            LatLng mapPosition;
            // If either coordinate is still 0, because it was absent or unparsed, the map centres
            // on a fixed fallback position instead.
            if (latitude == 0 || longitude == 0) {
                mapPosition = new LatLng(23.000000, 113.000000);
            } else {
                mapPosition = new LatLng(latitude, longitude);

            }
            // The map view must get onCreate before getMap is used. Zoom 18 and disabled gestures
            // keep the map fixed while the page scrolls; a map tap gets the address text.
            mapView.onCreate(savedBundle);
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(mapPosition, 18));

            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

            mapView.getMap().getUiSettings().setZoomGesturesEnabled(false);
            mapView.getMap().getUiSettings().setScrollGesturesEnabled(false);

            mapView.getMap().setOnMapClickListener(new ResourcesMapClickListener(this, addressText));

            txt.setOnClickListener(new ResourcesAddressClickListener(this));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupTabs(ArrayList<String> titles) {
        LogUtils.e("tabs.size = " + titles.size());
        tl.setTabMode(TabLayout.MODE_FIXED);
        tlf.setTabMode(TabLayout.MODE_FIXED);
        tl.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_F5B54A));
        tlf.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_F5B54A));
        tl.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        tlf.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        tl.removeAllTabs();
        tlf.removeAllTabs();
        tl.addTab(tl.newTab().setCustomView(getTabView(0)));
        tl.addTab(tl.newTab().setCustomView(getTabView(1)));
        tl.addTab(tl.newTab().setCustomView(getTabView(2)));
        tlf.addTab(tlf.newTab().setCustomView(getTabView(0)));
        tlf.addTab(tlf.newTab().setCustomView(getTabView(1)));
        tlf.addTab(tlf.newTab().setCustomView(getTabView(2)));
        if (titles.size() >= 4) {
            tl.addTab(tl.newTab().setCustomView(getTabView(3)));
            tlf.addTab(tlf.newTab().setCustomView(getTabView(3)));
        }
        bindTabClicks();
        homeDetailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ResourcesScrollChangedListener(this));
    }


    @Subscribe(code = 100010)
    public void clearFoodCar() {
        clearFoodSelection();
    }

    @Subscribe(code = 1009)
    public void receiveRoomsOrder(String resourcesId) {
        orderHotelRoom(resourcesId);

    }

    @Subscribe(code = 1010)
    public void receiveSpotStickOrder(String resourcesId) {
        payForSpot(resourcesId);

    }

    private void payForSpot(String resourcesId) {
        // Logged-in users get the common pay page for this resource; for example, type "3", id
        // "42" and item "7" give userUrl + "/commonPay/index/3/42?itemId=7". Otherwise login opens
        // with request code 1000.
        LoginBean loginBean = LoginStore.getUserInfo();
        if (loginBean != null) {
            String url = "";

            url = AppConfig.getUserUrl() + "/commonPay/index/" + resType + "/" + resId + "?itemId=" + resourcesId;

            CommonWebActivity.start(getActivity(), url);


        } else {
            UserLoginActivity.start(ResourcesDetailActivity.this, 1000);
        }
    }

    private void orderHotelRoom(String roomId) {
        // Same pay page, with the current stay dates, the room id and an empty spreadId; login
        // first when there is no stored user.
        if (LoginStore.getUserInfo() != null) {
            String url = AppConfig.getUserUrl() + "/commonPay/index/" + resType + "/" + resId + "?start=" + startDate + "&end=" + endDate
                    + "&roomId=" + roomId + "&spreadId=";
            CommonWebActivity.start(getActivity(), url);
        } else {
            UserLoginActivity.start(ResourcesDetailActivity.this, 1000);
        }
    }

    private void openPreferentialInfo(String resourceId) {
        // Opens the business-side preferential info page for the given resource, with the user id
        // in the query; login first when there is no stored user.
        LoginBean userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            String url = AppConfig.getBusinessUrl() + "/member/resources/order/queryPreferentialInfo?resourceid=" + resourceId
                    + "&userIdAuthKey=" + userInfo.userId;
            CommonWebActivity.start(getActivity(), url);
        } else {
            UserLoginActivity.start(ResourcesDetailActivity.this, 1000);
        }
    }

    void openSeller(ResourcesDetail.Seller seller) {
        // Builds the shop URL from the seller id and shopId, which a bind*Detail method must
        // already have set; a null seller only shows an error toast.
        if (seller == null) {
            ToastUtil.showErrorToast("商家信息不存在");
            return;
        }
        String url = AppConfig.getUserUrl() + "/shop/index/" + seller.getSellerId() + "/" + shopId + "?from=android";
        CommonWebActivity.start(getActivity(), url);
    }

    @Subscribe(code = 1011)
    public void receiveSportMore() {
        spotTicketAdapter.addData(extraSpotItems);
        spotTicketAdapter.notifyDataSetChanged();
    }

    @Subscribe(code = 1008)
    public void receiveRoomsMore() {
        houseAdapter.addData(extraHotelRooms);
        houseAdapter.notifyDataSetChanged();
    }

    @Subscribe(code = 10008)
    public void foodAdd(DetailFoodEventForm foodEventForm) {
        int index = 0;
        for (int i = 0; i < foodListContainer.foodAdapter.getData().size(); i++) {
            if (foodListContainer.foodAdapter.getItem(i).getId() == foodEventForm.id) {
                index = i;
            }
        }
        AddWidget addWidget = (AddWidget) foodListContainer.foodAdapter.getViewByPosition(index, R.id.addwidget);
        if (addWidget != null) {
            AddButton addButton = addWidget.findViewById(R.id.addbutton);
            onAddClick(addButton, foodEventForm.foodBeanl);
            addButton.onClick(addButton);
        } else {
            updateCart(foodEventForm.foodBeanl);
            foodListContainer.foodAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(code = 10009)
    public void foodSub(DetailFoodEventForm foodEventForm) {
        int index = 0;
        for (int i = 0; i < foodListContainer.foodAdapter.getData().size(); i++) {
            if (foodListContainer.foodAdapter.getItem(i).getId() == foodEventForm.id) {
                index = i;
            }
        }
        AddWidget addWidget = (AddWidget) foodListContainer.foodAdapter.getViewByPosition(index, R.id.addwidget);
        if (addWidget != null) {
            addWidget.setData(ResourcesDetailActivity.this, foodEventForm.foodBeanl);
            onSubClick(foodEventForm.foodBeanl);
        } else {
            updateCart(foodEventForm.foodBeanl);
            foodListContainer.foodAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(code = 100011)
    public void paySuccess() {
        clearFoodSelection();
    }

    public Point getScreenMetrics(Context context) {
        // Screen size in pixels from the display metrics, as a Point of width and height.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    /**
     * 门票信息
     */
    private void bindSpotTickets(ArrayList<ResourcesDetail.ResourcesSpotItems> list) {
        // Shows at most five tickets at first. With eight, for example, five go to the adapter
        // with the flag true and three wait in extraSpotItems for the "more" event; five or fewer
        // pass through unchanged with the flag false. Scrolling is turned off on the list's layout
        // manager so the outer scroll view moves the page.
        extraSpotItems = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.home_detail_ticket_recyclerview);
        ScrollLinearLayoutManager linearLayoutManager;
        int spotSize = list.size();
        if (spotSize > 5) {
            ArrayList<ResourcesDetail.ResourcesSpotItems> fiveSportItems = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                fiveSportItems.add(list.get(i));
            }

            for (int i = 5; i < list.size(); i++) {
                extraSpotItems.add(list.get(i));
            }

            spotTicketAdapter = new SpotTicketAdapter(ResourcesDetailActivity.this, fiveSportItems, true);
        } else {
            spotTicketAdapter = new SpotTicketAdapter(this, list, false);
        }

        linearLayoutManager = new ScrollLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(spotTicketAdapter);
        spotTicketAdapter.setOnItemClickListener(new ResourcesSpotTicketItemClickListener(this));
    }

    @Override
    public void onAddClick(View view, FoodBean foodBean) {
        updateCart(foodBean);
        TvAnimUtils.addTvAnim(view, shopCarView.location, getActivity(), rootView);
    }

    @Override
    public void onSubClick(FoodBean foodBean) {
        updateCart(foodBean);
    }

    /**
     * 以变更后的菜品重新统计购物车数量和金额
     */
    private void updateCart(FoodBean foodBean) {
        // Rebuilds the total count, per-type counts and amount from the food list, using the
        // changed bean instead of its list entry. A bean not in the list is added on top only when
        // its count is above zero. For example, A (type t1, price 10, count 1) and an event for B
        // (type t2, price 5, count 2) give a total of 3, {t1:1, t2:2} and an amount of 20.
        HashMap<String, Long> typeCounts = new HashMap<>();
        BigDecimal amount = new BigDecimal(0.0);
        List<FoodBean> foodBeanList = foodListContainer.getFoodBeanList();
        int removedIndex = -1;
        boolean found = false;
        int totalCount = 0;
        for (int i = 0; i < foodBeanList.size(); i++) {
            FoodBean item = foodBeanList.get(i);
            if (item.getId() == foodBean.getId()) {
                if (foodBean.getSelectCount() == 0L) {
                    item = foodBean;
                    removedIndex = i;
                } else {
                    item = foodBean;
                }
                found = true;
            }
            // The long counts are summed into an int, so only the running total is narrowed; the
            // per-type map keeps longs.
            totalCount = (int) (totalCount + item.getSelectCount());
            if (typeCounts.containsKey(item.getType())) {
                typeCounts.put(item.getType(), typeCounts.get(item.getType()).longValue() + item.getSelectCount());
            } else {
                typeCounts.put(item.getType(), item.getSelectCount());
            }
            amount = amount.add(item.getPrice().multiply(BigDecimal.valueOf(item.getSelectCount())));
        }
        if (removedIndex < 0 && !found && foodBean.getSelectCount() > 0L) {
            if (typeCounts.containsKey(foodBean.getType())) {
                typeCounts.put(foodBean.getType(), typeCounts.get(foodBean.getType()).longValue() + foodBean.getSelectCount());
            } else {
                typeCounts.put(foodBean.getType(), foodBean.getSelectCount());
            }
            amount = amount.add(foodBean.getPrice().multiply(BigDecimal.valueOf(foodBean.getSelectCount())));
            totalCount = (int) (totalCount + foodBean.getSelectCount());
        }
        shopCarView.showBadge(totalCount);
        foodListContainer.typeAdapter.updateBadge(typeCounts);
        shopCarView.updateAmount(amount, scanFood);
    }

    /**
     * 按已选菜品刷新购物车数量和金额
     */
    final void refreshCartFromSelection() {
        // Same totals as updateCart, but taken from the selected foods only. When the selection is
        // not available, the badge and amount keep their previous values.
        ArrayList<FoodBean> selectedFoodList = foodListContainer.getSelectedFoodList();
        if (ValidationUtils.isAvailable(selectedFoodList)) {
            HashMap<String, Long> typeCounts = new HashMap<>();
            int totalCount = 0;
            BigDecimal amount = new BigDecimal(0.0);
            for (FoodBean bean : selectedFoodList) {
                if (typeCounts.containsKey(bean.getType())) {
                    typeCounts.put(bean.getType(), typeCounts.get(bean.getType()).longValue() + bean.getSelectCount());
                } else {
                    typeCounts.put(bean.getType(), bean.getSelectCount());
                }
                amount = amount.add(bean.getPrice().multiply(BigDecimal.valueOf(bean.getSelectCount())));
                totalCount = (int) (totalCount + bean.getSelectCount());
            }
            shopCarView.showBadge(totalCount);
            foodListContainer.typeAdapter.updateBadge(typeCounts);
            shopCarView.updateAmount(amount, scanFood);
        }
    }

    final void loadDetailData() {
        // Requests the detail for the current type, id and dates; ResourcesDetailCallback handles
        // the response.
        RequestHelper.getObservable(HttpApiFactory.api().getResourcesDetails(resType, resId, startDate, endDate), this)
                .subscribe(new ResourcesDetailCallback(this));
    }

    private void checkLoginThenShare(String shareType) {
        // Shows a loading dialog, then checks the login on the server; LoginCheckCallback receives
        // the requested share type.
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new LoginCheckCallback(this, shareType));
    }

    final void showShareDialog() {
        // Shows a loading dialog and requests the share content for this resource, with the last
        // two arguments null.
        DialogUtils.showDialogForLoading(getActivity(), "拉取数据中...");
        RequestHelper.getObservable(HttpApiFactory.api().getShareContent(resType, resId, null, null), this)
                .subscribe(new ShareSubscriber(this));
    }

    final void collectResource(String resourceType, String resourceId, String action) {
        // Sends the collect request with the given action only when logged in; otherwise login
        // opens with request code 1000.
        if (!LoginStore.notLogin()) {
            RequestHelper.getObservable(HttpApiFactory.api().homeResDetailCollotion(resourceType, resourceId, action), this)
                    .subscribe(new ResourcesCollectionCallback(this));
        } else {
            UserLoginActivity.start(ResourcesDetailActivity.this, 1000);
        }
    }

    void shareResource(String description, String thumbUrl, String shareTitle, String url) {
        // Each value goes through SafeStringUtil before it is used. The share panel offers five
        // targets and reports back through shareListener.
        UMWeb media = new UMWeb(SafeStringUtil.getSafeString(url));
        media.setTitle(SafeStringUtil.getSafeString(shareTitle));
        media.setThumb(new UMImage(this, SafeStringUtil.getSafeString(thumbUrl)));
        media.setDescription(SafeStringUtil.getSafeString(description));
        new ShareAction(this).withMedia(media)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_FAVORITE).setCallback(shareListener).open();
    }

    final void showDateChooser() {
        // The calendar dialog receives the current filterResult; the chosen range comes back
        // through ResourcesFilterResultListener.
        dateChooseDialog = CalendarChooseDialog.newInstance(new ResourcesFilterResultListener(this), filterResult);
        dateChooseDialog.show(getSupportFragmentManager(), "dateChoose");
    }

    private void initViews() {
        // These six stubs are shown for every resource, so they are inflated up front; their child
        // views can be found only after inflation. contentLayout2 is left for the optional
        // sections.
        viewStubintroduction.inflate();
        viewStubHomeDetailVideo.inflate();
        viewStubHomeDetailDetail.inflate();
        viewStubHomeDetailQandA.inflate();
        viewStubHomeDetailTrafficGuidance.inflate();
        viewStubHomeDetailRecommend.inflate();
        qaLayout = findViewById(R.id.home_detail_q_and_a_layout);
        // The Q&A screen gets the id, type, cover image and title, so the cover and title values
        // are those current at the time of the tap.
        qaLayout.setOnClickListener(v -> {
            //问答
            Bundle bundle = new Bundle();
            bundle.putString("resid", resId);
            bundle.putString("restype", resType);
            bundle.putString("cover", coverImage);
            bundle.putString("title", title0);
            startActivity(QuestionAndAskActivity.class, bundle);
        });
        qaContentText = findViewById(R.id.home_detail_q_and_a_content);
        qaTitleText = findViewById(R.id.home_detail_q_and_a_title);
        loadQaList();
        introduceText = findViewById(R.id.home_detail_introduce);
        tranIntroduceText = findViewById(R.id.home_detail_tran_introduce);
        videoButton = findViewById(R.id.home_detail_video_btn);
        vrButton = findViewById(R.id.home_detail_vr_btn);
        contentLayout0 = findViewById(R.id.home_detail_content_0);
        contentLayout1 = findViewById(R.id.home_detail_content_1);
        contentLayout3 = findViewById(R.id.home_detail_content_3);
        detailWebView = (X5WebView) findViewById(R.id.home_detail_webview);
        remarkText = findViewById(R.id.tv_remark);
        WebSettings settings = detailWebView.getSettings();
        // JavaScript must be on for the injected click script. The interface name "imagelistner"
        // must match the object name that script calls.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        AppUtils.X5ImageScanSwitch(getActivity(), 0);
        detailWebView.addJavascriptInterface(new ImageScanBridge(), "imagelistner");
        detailWebView.setWebViewClient(new DetailWebViewClient());
        detailWebView.setWebChromeClient(new WebViewChromeClient(detailWebView, null, null));
        ((TextView) findViewById(R.id.tv_look_shop_more)).setOnClickListener(v -> {
            if (resourcesDetail.getSeller() != null) {
                openSeller(resourcesDetail.getSeller());
            } else {
                ToastUtil.showErrorToast("商家信息不存在");
            }
        });
    }

    private void initShopCarView() {
        // Shows the cart bar and routes its order actions to ShopCarActionListener.
        shopCarView = findViewById(R.id.car_mainfl);
        shopCarView.setVisibility(View.VISIBLE);
        shopCarView.setOrderListener(new ShopCarActionListener(this));
    }

    /**
     * 美食信息
     */
    private void bindFoodDetail() {
        // The cart bar is set up first because the food cart methods use shopCarView. The food
        // record supplies title, shop, address parts and, when available, coordinates. The first
        // image becomes the cover and the thumbnail for both the video and VR buttons.
        initShopCarView();
        title0 = resourcesDetail.getResourcesFood().getTitle();
        shopId = resourcesDetail.getResourcesFood().getShopId();

        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesFood().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesFood().getRemarks());
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getAddress());

        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getAddressMore());

        // Coordinates are parsed only when available; otherwise the field keeps its earlier value,
        // which starts at 0.
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesFood().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesFood().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesFood().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesFood().getLon());
        }

        ArrayList<String> stringList;

        stringList = SafeStringUtil.toStringList(resourcesDetail.getResourcesFood().getImg());

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);

            showBanner(stringList);

            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesFood().getVrUrl();
        videoUrl = resourcesDetail.getResourcesFood().getVideoUrl();
        phone = resourcesDetail.getResourcesFood().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesFood().getDetail());
    }

    /**
     * 活动信息
     */
    private void bindActivityDetail() {
        // Same binding for an activity record; the intro text is set directly, and the introduce
        // field is not updated here.
        title0 = resourcesDetail.getActivityHoliday().getTitle();
        shopId = resourcesDetail.getActivityHoliday().getShopId();
        homeDetailCarouselMerchantName.setText(title0);
        introduceText.setText(resourcesDetail.getActivityHoliday().getIntroduce());
        tranIntroduceText.setText(resourcesDetail.getActivityHoliday().getRemarks());
        province = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getAddress());
        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getActivityHoliday().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getActivityHoliday().getLon());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getActivityHoliday().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getActivityHoliday().getLat());
        }


        ArrayList<String> stringList = SafeStringUtil.toStringList(resourcesDetail.getActivityHoliday().getImg());

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);
            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getActivityHoliday().getVrUrl();
        videoUrl = resourcesDetail.getActivityHoliday().getVideoUrl();
        phone = resourcesDetail.getActivityHoliday().getPhone();
        loadDetailHtml(resourcesDetail.getActivityHoliday().getDetail());
    }

    /**
     * 交通信息
     */
    private void bindTransportDetail() {
        // Same binding for a transport record, including address parts and coordinates.
        title0 = resourcesDetail.getResourcesTransport().getTitle();
        shopId = resourcesDetail.getResourcesTransport().getShopId();
        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesTransport().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesTransport().getRemarks());
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getAddress());

        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getAddressMore());

        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesTransport().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesTransport().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesTransport().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesTransport().getLon());
        }
        ArrayList<String> stringList = SafeStringUtil.toStringList(resourcesDetail.getResourcesTransport().getImg());

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);
            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesTransport().getVrUrl();
        videoUrl = resourcesDetail.getResourcesTransport().getVideoUrl();
        phone = resourcesDetail.getResourcesTransport().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesTransport().getDetail());
    }


    private void showBanner(final ArrayList<String> stringList) {
        // Keeps the list for the photo viewer, shows the picture count such as "3张" and shows the
        // header pager.
        if (stringList.size() > 0) {
            bannerImages = stringList;
            homeDetailCarouselPicNum.setText(stringList.size() + "张");
            bindBannerData(stringList);
            homeDetailHeadViewpager.setVisibility(View.VISIBLE);
        } else {
            homeDetailHeadViewpager.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * 线路信息
     */
    private void bindLineDetail() {
        // Route records supply coordinates but no address parts, and their price description fills
        // the cost section, with an empty string when it is null.
        title0 = resourcesDetail.getResourcesLine().getTitle();

        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesLine().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesLine().getRemarks());
        shopId = resourcesDetail.getResourcesLine().getShopId();

        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesLine().lon)) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesLine().lon);
        }

        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesLine().lat)) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesLine().lat);
        }

        // 费用说明里面的文字显示
        TextView mTextView = findViewById(R.id.home_detail_introduce_fenyong);
        mTextView.setText(resourcesDetail.getResourcesLine().getPriceDesc()!=null?resourcesDetail.getResourcesLine().getPriceDesc():"");

        ArrayList<String> stringList = SafeStringUtil.toStringList(resourcesDetail.getResourcesLine().getImg());

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);
            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }
        vrUrl = resourcesDetail.getResourcesLine().getVrUrl();
        videoUrl = resourcesDetail.getResourcesLine().getVideoUrl();
        phone = resourcesDetail.getResourcesLine().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesLine().getDetail());
    }

    /**
     * 特产商品详情
     */
    private void bindPreDetail() {
        // Same binding for a specialty record; its image field is split into the banner list.
        title0 = resourcesDetail.getResourcesPre().getTitle();
        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesPre().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesPre().getRemarks());

        String trafficGuideLatitude = resourcesDetail.getResourcesPre().getImg();

        shopId = resourcesDetail.getResourcesPre().getShopId();
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getProvince());

        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getAddress());

        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getAddressMore());

        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesPre().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesPre().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesPre().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesPre().getLon());
        }

        ArrayList<String> stringList = SafeStringUtil.toStringList(trafficGuideLatitude);

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);

            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);

        }

        vrUrl = resourcesDetail.getResourcesPre().getVrUrl();
        videoUrl = resourcesDetail.getResourcesPre().getVideoUrl();

        phone = resourcesDetail.getResourcesPre().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesPre().getDetail());
    }

    /**
     * 运动详情
     */
    private void bindSportsDetail() {
        // Same binding for a sports record.
        title0 = resourcesDetail.getResourcesSports().getTitle();
        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesSports().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesSports().getRemarks());

        shopId = resourcesDetail.getResourcesSports().getShopId();
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getProvince());

        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getAddress());

        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getAddressMore());

        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesSports().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesSports().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesSports().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesSports().getLon());
        }

        ArrayList<String> stringList = SafeStringUtil.toStringList(resourcesDetail.getResourcesSports().getImg());

        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);
            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesSports().getVrUrl();
        videoUrl = resourcesDetail.getResourcesSports().getVideoUrl();
        phone = resourcesDetail.getResourcesSports().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesSports().getDetail());
    }

    /**
     * Shared by the ticket and house sections, each of which looks up its own stub id before
     * inflating.
     */
    private ViewStub ticketStub;

    private void bindHotelDetail() {


        // Inflates the check-in and check-out block once, then labels the hotel's check-in and
        // leave times.
        if (viewStubHomeDetailIntoLeave != null && viewStubHomeDetailIntoLeave.getParent() != null) {
            viewStubHomeDetailIntoLeave.inflate();
        }
        //酒店入住时间离店时间
        TextView mTextView0 = findViewById(R.id.tv_into_date);
        TextView mTextView = findViewById(R.id.tv_leave_date);
        title0 = resourcesDetail.getResourcesHotel().getTitle();
        shopId = resourcesDetail.getResourcesHotel().getShopId();
        homeDetailCarouselMerchantName.setText(title0);
        introduce = resourcesDetail.getResourcesHotel().getIntroduce();
        introduceText.setText(SafeStringUtil.getSafeString(introduce));
        tranIntroduceText.setText(resourcesDetail.getResourcesHotel().getRemarks());

        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getAddress());
        fullAddress = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesHotel().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesHotel().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesHotel().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesHotel().getLon());
        }
        mTextView0.setText("入住时间：" + SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getIntoTime()));
        mTextView.setText("退房时间：" + SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getLeaveTime()));

        ArrayList<String> stringList = SafeStringUtil.toStringList(resourcesDetail.getResourcesHotel().getImg());
        if (stringList != null && stringList.size() != 0) {
            coverImage = stringList.get(0);
            showBanner(stringList);
            ImageLoadHelper.loadInto(this, stringList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, stringList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesHotel().getVrUrl();
        videoUrl = resourcesDetail.getResourcesHotel().getVideoUrl();
        phone = resourcesDetail.getResourcesHotel().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesHotel().getDetail());

    }

    private void bindHotelRoomsSection() {
        // Inflates the house section once and makes it contentLayout2. The stay line shows the
        // current startDate and endDate, and the "房型" tab title is added before the rooms are
        // bound.
        ticketStub = findViewById(R.id.home_detail_house);
        if (ticketStub != null && ticketStub.getParent() != null) {
            ticketStub.inflate();
        }
        contentLayout2 = findViewById(R.id.home_detail_content_house);

        TextView houseAll = findViewById(R.id.home_detail_house_all);
        houseAll.setOnClickListener(new ResourcesDetailNoopClickListener(this));

        RelativeLayout mRelativeLayout = findViewById(R.id.home_detail_house_stay_time_layout);
        stayTimeText = findViewById(R.id.home_detail_house_stay_time);
        stayTimeText.setText("入住时间：" + startDate + "  离店时间：" + endDate);
        mRelativeLayout.setOnClickListener(new ResourcesDetailInvokeClickListener(this));

        tabTitles.add("房型");
        LogUtils.e("房型数据大小----" + resourcesDetail.getHotelRooms().size());

        bindHotelRooms((ArrayList<ResourcesDetail.HotelRooms>) resourcesDetail.getHotelRooms());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. With a wrapView on API
     * 21 or later, the context is cast to Activity for a shared element transition named
     * "details", so callers passing a view must pass an Activity.
     */
    public static void start(Context context, String resType, String resId, boolean scanFood, String startDate, String endDate, View wrapView) {

        Intent starter = new Intent(context, ResourcesDetailActivity.class);
        starter.putExtra(RES_ID_EXTRA, resId);
        starter.putExtra(RES_TYPE_EXTRA, resType);
        starter.putExtra(START_DATE_EXTRA, startDate);
        starter.putExtra(END_DATE_EXTRA, endDate);
        starter.putExtra(SCAN_FOOD_EXTRA, scanFood);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (wrapView != null && Build.VERSION.SDK_INT >= 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, wrapView, "details");
            context.startActivity(starter, options.toBundle());
        } else {
            context.startActivity(starter);

        }
    }

    private void loadDetailHtml(final String detail) {
        // Image URLs are taken before the rewrite, so the list holds the original src strings.
        // Each lowercase "<img" gets an inline style that fits it to the width; for example, <img
        // src="a.jpg"> becomes <img style='max-width:100%;height:auto;' src="a.jpg">. The HTML is
        // then loaded with a null base URL.
        if (ValidationUtils.isAvailable(detail)) {

            Log.e("**DETAIL**", detail);

            imageUrls = getImgStr(detail);

            String html = detail.replaceAll("<img",
                    "<img style='max-width:100%;height:auto;'");
            if (detailWebView != null) {
                detailWebView.loadDataWithBaseURL(null,html, "text/html", "utf-8", null);

            }
        }
    }

    // 注入js函数监听
    private void injectImageClickScript() {
        // Adds an onclick to every img that passes the element's src to the bridge; onPageFinished
        // calls it, when the images are in the page.
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()" +
                "      {" +
                "          window.imagelistner.openImage(this.src);" +
                "      }" +
                "  }" +
                "})()");


    }

    public class ImageScanBridge {

        @JavascriptInterface
        public void openImage(String img) {
            //图片点击的回调
            String img2 = img;
            // indexOf gives -1 when the tapped src is not one of the extracted strings, and that
            // index is passed to the viewer unchanged.
            int index = imageUrls.indexOf(img2);
            PhotoViewActivity.start(ResourcesDetailActivity.this, index, imageUrls, null);
        }


    }

    /**
     * 统一清空食品选择
     */
    private void clearFoodSelection() {
        // Sets every food count to zero, redraws the list and resets the badge, the per-type
        // badges and the amount. It does nothing when there is no food section.
        if (foodListContainer != null) {
            List<FoodBean> foodBeanList = foodListContainer.getFoodBeanList();
            for (int i = 0; i < foodBeanList.size(); i++) {
                FoodBean foodBean = foodBeanList.get(i);
                foodBean.setSelectCount(0L);
            }
            foodListContainer.foodAdapter.notifyDataSetChanged();
            shopCarView.showBadge(0);
            foodListContainer.typeAdapter.updateBadge(new HashMap<>());
            shopCarView.updateAmount(new BigDecimal(0.0), scanFood);
        }
    }

    private void loadFoodItems() {
        // Requests the food items for this resource; ResourceFoodObserver handles the response.
        RequestHelper.getObservable(HttpApiFactory.api().getFoodItems(resId), this)
                .subscribe(new ResourceFoodObserver(this));
    }


    private ArrayList<LabelBean> buildLabels() {

        // The label list must be non-null; each LabelBean's id is the label's position in it.
        ArrayList<ResourcesDetail.Label> labels = (ArrayList<ResourcesDetail.Label>) resourcesDetail.getLabel();

        ArrayList<LabelBean> labelBeans = new ArrayList<>();

        for (int i = 0; i < labels.size(); i++) {
            labelBeans.add(new LabelBean(labels.get(i).getLableName(), i));
        }

        return labelBeans;
    }

    /**
     * 回显所有资源
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    final void bindDetailContent() {
        // Title order is 简介, VR/视频, then any of 点餐, 费用说明, 门票 or 房型 in that order, then 详情. resType
        // 5 uses bindMerchantInfo2, 7 uses bindMerchantInfo1 and any other value uses
        // bindMerchantInfo0. For example, a hotel with rooms gives four tabs, with the house
        // section as contentLayout2.
        tabTitles.clear();
        if (resourcesDetail != null) {

            tabTitles.add("简介");
            tabTitles.add("VR/视频");

            if (Integer.valueOf(resType) == 5) {
                bindMerchantInfo2();

            } else if (Integer.valueOf(resType) == 7) {
                bindMerchantInfo1();
            } else {
                bindMerchantInfo0();
            }

            bindLabels(homeDetailCarouselMerchantLabels, buildLabels());

            bindSeller();

            bindClickListeners();

            // 交通信息
            if (resourcesDetail.getResourcesTransport() != null) {
                bindTransportDetail();
            }

            // 活动信息
            if (resourcesDetail.getActivityHoliday() != null) {
                bindActivityDetail();
            }

            // 点餐
            if (resourcesDetail.getResourcesFood() != null) {

                if (viewStubOrderFood != null && viewStubOrderFood.getParent() != null) {
                    viewStubOrderFood.inflate();
                }
                tabTitles.add("点餐");
                contentLayout2 = findViewById(R.id.ll_home_detail_order);
                foodListContainer = findViewById(R.id.listcontainer);
                bindFoodDetail();
                loadFoodItems();
            }

            resourcesDetail.getFoodRecommends();

            // 费用说明
            if (resourcesDetail.getResourcesLine() != null) {
                if (homeDetailCostDescription != null && homeDetailCostDescription.getParent() != null) {
                    homeDetailCostDescription.inflate();
                }
                contentLayout2 = findViewById(R.id.home_detail_content_cost_description);
                bindLineDetail();
                tabTitles.add("费用说明");
            }

            // 运动项目
            if (resourcesDetail.getResourcesSports() != null) {
                bindSportsDetail();
            }

            // 门票
            if (resourcesDetail.getResourcesSpotItems() != null) {
                ticketStub = findViewById(R.id.home_detail_ticket);
                if (ticketStub != null && ticketStub.getParent() != null) {
                    ticketStub.inflate();
                }
                contentLayout2 = findViewById(R.id.home_detail_content_ticket);
                tabTitles.add("门票");
                bindSpotTickets((ArrayList<ResourcesDetail.ResourcesSpotItems>) resourcesDetail.getResourcesSpotItems());


            }

            // 酒店
            if (resourcesDetail.getResourcesHotel() != null) {
                bindHotelDetail();
            }

            // 房型
            if (resourcesDetail.getHotelRooms() != null) {
                bindHotelRoomsSection();
            }

            // 特产
            if (resourcesDetail.getResourcesPre() != null) {
                remarkText.setText("备注");
                bindPreDetail();
            }

            tabTitles.add("详情");
            setupTabs(tabTitles);

        }

        // Runs after the bind*Detail methods because the address text and map use the address
        // parts and coordinates they set.
        TextView addressText = findViewById(R.id.home_detail_merchant_info_address);
        if (addressText != null) {
            bindAddressMap(addressText);
        }

        // Comes last because the request sends shopId, which the bind methods set.
        loadSharePrice();

    }

    private void loadSharePrice() {
        // Requests the share price for this resource and shop; ResourcesSharePriceCallback handles
        // the response.
        RequestHelper.getObservable(HttpApiFactory.api().getSharePrice(resId, resType, shopId), this)
                .subscribe(new ResourcesSharePriceCallback(ResourcesDetailActivity.this));
    }

    private void bindSeller() {
        // Recommendations are requested only when a seller exists, using that seller's id.
        ResourcesDetail.Seller seller = resourcesDetail.getSeller();
        if (seller != null) {
            loadRecommend(seller.getSellerId());
        }
    }

    private void loadRecommend(String sellerId) {
        // Requests recommended resources for this type and seller, excluding nothing on the client
        // side; RecommendListCallback handles the response.
        RequestHelper.getObservable(HttpApiFactory.api().getResRecommend(resType, sellerId, resId), this)
                .subscribe(new RecommendListCallback(this));
    }


    private void bindClickListeners() {

        // Both buttons get their click handlers only after the detail has loaded.
        videoButton.setOnClickListener(new ResourcesVideoClickListener(this));
        vrButton.setOnClickListener(new ResourcesVrClickListener(this));
    }

    /**
     * 房型信息
     */
    private void bindHotelRooms(ArrayList<ResourcesDetail.HotelRooms> hotelRooms) {
        // Same five-item split as bindSpotTickets: rooms past the fifth wait in extraHotelRooms,
        // the adapter flag is true only when some were held back, and the list's own scrolling is
        // off.
        extraHotelRooms = new ArrayList<>();


        RecyclerView recyclerView = findViewById(R.id.home_detail_house_recyclerview);
        ScrollLinearLayoutManager linearLayoutManager;

        if (hotelRooms.size() > 5) {
            ArrayList<ResourcesDetail.HotelRooms> fiveRooms = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                fiveRooms.add(hotelRooms.get(i));
            }

            for (int i = 5; i < hotelRooms.size(); i++) {
                extraHotelRooms.add(hotelRooms.get(i));
            }

            houseAdapter = new HouseAdapter(this, fiveRooms, true);
        } else {
            houseAdapter = new HouseAdapter(this, hotelRooms, false);
        }

        linearLayoutManager = new ScrollLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(houseAdapter);
    }

    /**
     * Main-thread RxBus handler with an empty body, so the event has no effect here.
     */
    @Subscribe(code = 100, threadMode = ThreadMode.MAIN)
    public void showPreview(Integer position) {
    }

}
