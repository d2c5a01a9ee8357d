/*
 * Shows the detail page for one resource, identified by a type code and an id passed in the launch
 * intent. initView sets up the title bar, the pull-to-refresh header and the RxBus registration.
 * initData reads the intent, inflates the section stubs in setupViews, and only then starts the
 * detail request, so the views exist before any binding runs. Once resourcesDetail is set,
 * bindDetailSections dispatches to one bind method per part of the response present; these write
 * shared fields (title, cover, address parts, coordinates, introduce) that sharing, the map and
 * the title bar later read. Scrolling fades the title bar in and swaps a pinned copy of the tab
 * strip for the inline one, while tab clicks scroll to the section containers recorded during
 * binding.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.Manifest;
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
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.ThreadMode;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;
import com.velvotra.ztyyjx.home.details.activity.QuestionAndAskActivity;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.home.details.activity.dialog.DetailShortcutsDialog;
import com.velvotra.ztyyjx.home.details.adapter.HouseAdapter;
import com.velvotra.ztyyjx.home.details.adapter.SpotTicketAdapter;
import com.velvotra.ztyyjx.home.details.bean.LabelBean;
import com.velvotra.ztyyjx.home.details.vidget.UltraScrollView;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.home.list.dialog.CalendarChooseDialog;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.utils.StringViewPagerManager;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import com.velvotra.ztyyjx.webview.WebViewChromeClient;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the scroll-view callback so that onScrollChanged can drive the title-bar fade and the
 * swap between the two tab strips.
 */
public class PreResourcesDetailActivity extends BaseSwipeBackActivity
        implements UltraScrollView.ScrollListener {
    /**
     * Uses the fully qualified class name as the logging tag.
     */
    public static final String TAG = PreResourcesDetailActivity.class.getName();
    public static final int RES_TYPE_CODE_THREE = 3;
    public static final int RES_TYPE_CODE_FOUR = 4;
    /**
     * Intent extra key for the resource id; start writes it, initData reads it, and the Q&A click
     * bundle reuses it as its bundle key.
     */
    public static final String RES_ID_KEY = "resid";
    /**
     * Intent extra key for the resource type code; it must hold a numeric string because
     * bindDetailSections parses it with Integer.valueOf.
     */
    public static final String RES_TYPE_KEY = "restype";
    /**
     * Optional check-in date extra; initData copies it over the default date only when
     * ValidationUtils.isAvailable accepts it.
     */
    public static final String START_KEY = "start";
    public static final String END_KEY = "end";
    /**
     * Static, so every instance shares the value set by the most recent initView; it is the scroll
     * distance over which the title bar fades in and part of the visibility threshold in
     * checkIsVisible.
     */
    public static int titleBarHeight;
    /**
     * Assigned from getStatusBarHeight, which returns -1 when the system dimension is missing, so
     * the visibility threshold can come out one pixel lower.
     */
    public static int statusBarHeight;
    public static final int DEFAULT_TAB_CODE = 4;
    /**
     * Matches an img tag whose src value ends in one of the listed image extensions; group 1 is
     * the optional opening quote and group 2 the path. For <img src="a/b.png" alt=x> group 1 is
     * the double quote and group 2 is a/b.png.
     */
    public static Pattern IMG_TAG_PATTERN = Pattern.compile(
            "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.gif|\\.png|\\.jpe|\\.jpeg|\\.pic)\\b)[^>]*>",
            Pattern.CASE_INSENSITIVE);
    /**
     * Captures the shortest text after src= and an optional double quote, stopping at a quote, a
     * closing bracket or whitespace. Inside <img class="x" src="p/q.png"/> group 1 is p/q.png;
     * every occurrence of src= in the tag yields its own match.
     */
    public static Pattern SRC_ATTR_PATTERN = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");
    private String defaultTitle;
    private String defaultSubtitle;
    private RelativeLayout qaLayout;
    /**
     * Image URLs pulled from the detail HTML by loadDetailHtml; ImageClickBridge looks up the
     * clicked src here to find the start index for the photo viewer.
     */
    private ArrayList<String> descriptionImages;
    /**
     * Assigned only in bindAddressMap, so the lifecycle forwarding in onPause, onResume,
     * onSaveInstanceState and onDestroy checks it for null first.
     */
    private MapView mapView;
    /**
     * Height in pixels of the header band (48dp); a section counts as scrolled away once its
     * visible bottom rises into this band plus the title and status bars.
     */
    private int headerHeight;
    /**
     * 58dp adjustment used by accumulateScrollOffset so that a section lands below the pinned tab
     * strip instead of under it.
     */
    private int tabBarOffset;
    /**
     * Set to true by bindBannerData when at least one banner image exists.
     */
    private boolean hasBanner;
    private StringViewPagerManager viewPagerManager;
    /**
     * Title text colour used while the bar is partly faded in; initData currently assigns white on
     * both API branches.
     */
    private int scrolledTitleColor;
    private int titleColor;
    /**
     * The parsed detail response; every bind method dereferences it, so they may run only after it
     * has been assigned.
     */
    ResourcesDetail resourcesDetail;
    /**
     * Coordinates stay 0 until a bind method parses them; bindAddressMap treats a zero in either
     * one as having no position.
     */
    double longitude;
    double latitude;
    /**
     * Favourite count parsed from the statistics in bindMerchantInfo.
     */
    private int collectionCount;
    String shopId;
    @BindView(R.id.banner)
    Banner banner;
    private String introduce;
    /**
     * Kept for bindAddressMap, which creates the map view later and must pass the saved state to
     * MapView.onCreate.
     */
    Bundle savedState;
    /**
     * The list last handed to the banner by showBanner.
     */
    private ArrayList<String> bannerImages;
    /**
     * Final part of the address string that bindAddressMap builds by concatenating province, city,
     * county, town, address and this value.
     */
    String addressDetail;
    TextView qaContent;
    TextView qaTitle;
    @BindView(R.id.home_detail_carousel_merchant_labels)
    LabelsView homeDetailCarouselMerchantLabels;
    @BindView(R.id.home_detail_carousel_merchant_name)
    TextView homeDetailCarouselMerchantName;
    @BindView(R.id.home_detail_carousel_pic_num)
    TextView homeDetailCarouselPicNum;
    @BindView(R.id.home_detail_content)
    RelativeLayout homeDetailContent;
    @BindView(R.id.home_detail_cost_description)
    ViewStub homeDetailCostDescription;
    @BindView(R.id.home_detail_head_viewpager)
    RelativeLayout homeDetailHeadViewpager;
    @BindView(R.id.home_detail_nonet)
    RelativeLayout homeDetailNonet;
    @BindView(R.id.home_detail_nothing)
    RelativeLayout homeDetailNothing;
    @BindView(R.id.home_detail_refresh_layout)
    TwinklingRefreshLayout homeDetailRefreshLayout;
    @BindView(R.id.home_detail_scroll_view)
    UltraScrollView homeDetailScrollView;
    @BindView(R.id.home_detail_specialty_buy)
    RelativeLayout homeDetailSpecialtyBuy;
    @BindView(R.id.home_detail_title_bar)
    LinearLayout homeDetailTitleBar;
    /**
     * Favourite state from the response; each title-bar state method reads it to choose between
     * the filled and the empty favourite icon.
     */
    boolean collected;
    @BindView(R.id.img_btn_right_0)
    ImageButton imgBtnRight0;
    @BindView(R.id.img_btn_right_1)
    ImageButton imgBtnRight1;
    @BindView(R.id.img_btn_right_2)
    ImageButton imgBtnRight2;
    /**
     * Created by showSpotTickets; receiveSportMore appends extraSpotItems to it.
     */
    SpotTicketAdapter spotTicketAdapter;
    /**
     * Ticket items beyond the first five, held back until the RxBus event with code 1011 asks for
     * them.
     */
    ArrayList<ResourcesDetail.ResourcesSpotItems> extraSpotItems;
    /**
     * Created by bindHotelRooms; receiveRoomsMore appends extraHotelRooms to it.
     */
    HouseAdapter houseAdapter;
    @BindView(R.id.ll_circle_container)
    LinearLayout llCircleContainer;
    private ViewStub merchantInfoStub0;
    /**
     * Room entries beyond the first five, held back until the RxBus event with code 1008.
     */
    ArrayList<ResourcesDetail.HotelRooms> extraHotelRooms;
    private ViewStub merchantInfoStub1;
    private CalendarChooseDialog calendarDialog;
    private ViewStub merchantInfoStub2;
    private ViewStub houseStub;
    /**
     * Section containers that tab clicks scroll to and that the sync methods test for visibility;
     * detailSection is set by whichever of the fee, ticket or room blocks bindDetailSections runs
     * last, and stays null if none runs.
     */
    private LinearLayout introSection;
    private LinearLayout videoSection;
    private LinearLayout detailSection;
    private LinearLayout qaSection;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.tl)
    TabLayout tl;
    /**
     * Second tab strip that updateTabBarVisibility shows in place of tl once tl reaches the header
     * band; both strips get the same tabs and selections.
     */
    @BindView(R.id.tl_f)
    TabLayout tlf;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Plain introduction text view; translatedIntroduceView receives the remarks field instead.
     */
    private TextView introduceView;
    private TextView translatedIntroduceView;

    @BindView(R.id.home_detail_detail)
    ViewStub viewStubHomeDetailDetail;
    @BindView(R.id.home_detail_into_leave)
    ViewStub viewStubHomeDetailIntoLeave;
    @BindView(R.id.home_detail_q_and_a)
    ViewStub viewStubHomeDetailQandA;
    @BindView(R.id.home_detail_recommend)
    ViewStub viewStubHomeDetailRecommend;
    @BindView(R.id.home_detail_traffic_guidance)
    ViewStub viewStubHomeDetailTrafficGuidance;
    @BindView(R.id.home_detail_video_layout)
    ViewStub viewStubHomeDetailVideo;
    @BindView(R.id.home_detail_introduction)
    ViewStub viewStubintroduction;

    private X5WebView webView;
    /**
     * The video and VR buttons show the first banner image as their picture, loaded by each
     * type-specific bind method.
     */
    private ImageView videoButton;
    private ImageView vrButton;

    /**
     * Shows the chosen check-in and check-out dates; created in bindHouseSection.
     */
    TextView stayTimeView;
    /**
     * Tab titles in tab order, rebuilt by bindDetailSections; position i here becomes the text of
     * tab i in getTabView.
     */
    ArrayList<String> tabTitles = new ArrayList<String>();

    /**
     * Name shown in the carousel and in the opaque title bar, and used as the share title; empty
     * until a bind method fills it.
     */
    private String resourceTitle = "";

    /**
     * Address parts start empty and are filled by the type-specific bind methods through
     * SafeStringUtil, then joined by bindAddressMap.
     */
    String province = "";
    String city = "";
    String county = "";
    String town = "";
    String address = "";
    String vrUrl = "";
    String videoUrl = "";
    String coverImage = "";
    String phone = "";

    String resourceType = "";
    String resourceId = "";

    /**
     * Filter state handed to the calendar dialog in showDateChooser.
     */
    FilterResultBean filterResult = new FilterResultBean();
    /**
     * Default stay runs from today to the next day, taking the text before the first space of each
     * DateUtils value; initData replaces either one with an intent extra.
     */
    String checkInDate = DateUtils.getNowDate(0).split(" ")[0];
    String checkOutDate = DateUtils.getNowDate(1).split(" ")[0];

    /**
     * Exposed to the page under the name imagelistner in setupViews; the script injected by
     * injectImageClickScript calls openImage with the clicked image's src.
     */
    public class ImageClickBridge {
        @JavascriptInterface
        public void openImage(final String img) {
            // The index is found by exact string match against the list extracted from the HTML,
            // and the whole list is handed to the photo viewer so it can page through all detail
            // images.
            int clickIndex = descriptionImages.indexOf(img);
            PhotoViewActivity.start(PreResourcesDetailActivity.this, clickIndex, descriptionImages, null);
        }
    }

    /**
     * True while the title bar is fully transparent; resetTitleBar sets it, and both scrolled
     * states clear it.
     */
    boolean titleBarTransparent = true;

    private UMShareListener shareListener = new PreResourcesShareListener(this);


    /**
     * Binds the merchant-info variant used for type code 5. A ViewStub leaves the hierarchy once
     * inflated, so the parent check makes a repeated call reuse the existing views instead of
     * inflating twice.
     */
    private void bindSpecialtyInfo() {
        merchantInfoStub2 = findViewById(R.id.home_detail_merchant_info_2);
        if (merchantInfoStub2 != null && merchantInfoStub2.getParent() != null) {
            merchantInfoStub2.inflate();
        }
        // These lookups must come after the inflate above, because the views exist only inside the
        // inflated stub.
        final TextView textView = findViewById(R.id.home_detail_merchant_info_specialty_title);
        TextView textView2 = findViewById(R.id.home_detail_merchant_info_specialty_price);
        TextView textView3 =
                findViewById(R.id.home_detail_merchant_info_specialty_sales_volume);
        TextView textView4 = findViewById(R.id.home_detail_merchant_info_specialty_origin);
        TextView textView5 =
                findViewById(R.id.home_detail_merchant_info_specialty_delivery);
        TextView textView6 = findViewById(R.id.home_detail_merchant_info_specialty_express);
        // The buy bar is shown even when the response carries no resourcesPre part, though its
        // click listener is then left unset.
        homeDetailSpecialtyBuy.setVisibility(View.VISIBLE);
        ResourcesDetail.ResourcesPre resourcesPre = resourcesDetail.getResourcesPre();

        if (resourcesPre != null) {
            textView.setText(resourcesPre.getTitle());
            String minPrice = resourcesPre.getMinPrice();
            introduce = resourcesPre.getIntroduce();
            // A null or empty minimum price shows a placeholder text in place of a number.
            if (minPrice == null || "".equals(minPrice)) {
                textView2.setText("暂无定价");
            } else {
                textView2.setText(minPrice);
            }
            textView3.setText("销量：" + resourcesPre.reduce);
            textView4.setText(resourcesPre.getAddressMore() == null ? "产地：无"
                    : "产地：" + resourcesPre.getAddressMore());
            // The line shows province and city joined, and falls back to the placeholder only when
            // the address field is null.
            textView5.setText(resourcesPre.getAddress() == null ? "发货地：无"
                    : "发货地：" + resourcesPre.getProvince() + resourcesPre.getCity());
            String postage = resourcesDetail.getResourcesPre().getPostage();
            // A null postage is shown as 0.
            if (postage != null) {
                textView6.setText("快递：" + postage);
            } else {
                textView6.setText("快递：0");
            }
            homeDetailSpecialtyBuy.setOnClickListener(new PreResourcesIdClickListener(this));
        }
        // Seller details and statistics are bound whether or not resourcesPre exists.
        bindMerchantInfo();
        bindMerchantStats();
    }

    /**
     * Requests the recommendation list only when the response names a seller, since the request
     * needs the seller id.
     */
    private void requestSellerRecommend() {
        ResourcesDetail.Seller seller = resourcesDetail.getSeller();
        if (seller != null) {
            requestRecommendList(seller.getSellerId());
        }
    }

    /**
     * Chooses the tab matching the section now under the header. The checks run in page order and
     * later ones override earlier ones, so with the introduction scrolled off and the video
     * section still visible tab 1 wins; with the video section also gone and the detail section
     * visible tab 2 wins. It needs four tabs, since getTabAt(3) is used.
     */
    void syncFourSectionTabs() {
        if (introSection != null && videoSection != null && detailSection != null && qaSection != null) {
            if (checkIsVisible(this, introSection)) {
                tl.getTabAt(0).select();
                tlf.getTabAt(0).select();
            }
            // Each step selects in both strips so the pinned and inline strips show the same
            // selection.
            if (checkIsVisible(this, videoSection) && !checkIsVisible(this, introSection)) {
                tl.getTabAt(1).select();
                tlf.getTabAt(1).select();
            }
            if (checkIsVisible(this, detailSection) && !checkIsVisible(this, videoSection)) {
                tl.getTabAt(2).select();
                tlf.getTabAt(2).select();
            }
            if (checkIsVisible(this, qaSection) && !checkIsVisible(this, detailSection)) {
                tl.getTabAt(3).select();
                tlf.getTabAt(3).select();
            }
        }
    }

    /**
     * Same rule as syncFourSectionTabs for pages without a detail section: introduction, video,
     * then Q&A as tabs 0, 1 and 2.
     */
    void syncThreeSectionTabs() {
        if (introSection != null && videoSection != null && qaSection != null) {
            if (checkIsVisible(this, introSection)) {
                tl.getTabAt(0).select();
                tlf.getTabAt(0).select();
            }
            if (checkIsVisible(this, videoSection) && !checkIsVisible(this, introSection)) {
                tl.getTabAt(1).select();
                tlf.getTabAt(1).select();
            }
            if (checkIsVisible(this, qaSection) && !checkIsVisible(this, videoSection)) {
                tl.getTabAt(2).select();
                tlf.getTabAt(2).select();
            }
        }
    }


    /**
     * Fills the shared fields from the food part of the response and turns the buy bar into an
     * order button.
     */
    private void bindFoodDetail() {

        resourceTitle = resourcesDetail.getResourcesFood().getTitle();
        shopId = resourcesDetail.getResourcesFood().getShopId();

        homeDetailCarouselMerchantName.setText(resourceTitle);

        introduce = resourcesDetail.getResourcesFood().getIntroduce();

        introduceView.setText(SafeStringUtil.getSafeString(introduce));
        translatedIntroduceView.setText(resourcesDetail.getResourcesFood().getRemarks());

        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getResourcesFood().getAddressMore());
        // Coordinates are parsed only when the string passes isAvailable; Double.parseDouble
        // throws NumberFormatException if the text is not numeric.
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesFood().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesFood().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesFood().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesFood().getLon());

        }
        // The first image becomes the share thumbnail and the picture behind the video and VR
        // buttons; with no images the banner and cover are left unset.
        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getResourcesFood().getImg());
        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);

            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesFood().getVrUrl();
        videoUrl = resourcesDetail.getResourcesFood().getVideoUrl();
        phone = resourcesDetail.getResourcesFood().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesFood().getDetail());
        homeDetailSpecialtyBuy.setVisibility(View.VISIBLE);
        tvBuy.setText("立即点餐");
        // The order page URL carries the resource id and the user id; without a stored user the
        // login screen opens with request code 1000, which onActivityResult passes back as
        // RESULT_OK.
        homeDetailSpecialtyBuy.setOnClickListener(v -> {
            String userIdKey = AppConfig.getUserUrl() + "/Appfood/3/" + resourceId + "?userIdAuthKey=";
            LoginBean loginInfo = LoginStore.getUserInfo();
            if (loginInfo != null) {
                checkLoginThenAct(userIdKey + loginInfo.userId);
            } else {
                UserLoginActivity.start(getActivity(), 1000);
            }
        });
    }

    /**
     * Fills the shared fields from the holiday-activity part. Unlike its sibling methods it does
     * not store introduce; for type code 7 that field comes from bindCelebrationInfo.
     */
    private void bindHolidayDetail() {

        resourceTitle = resourcesDetail.getActivityHoliday().getTitle();
        shopId = resourcesDetail.getActivityHoliday().getShopId();

        homeDetailCarouselMerchantName.setText(resourceTitle);

        introduceView.setText(resourcesDetail.getActivityHoliday().getIntroduce());
        translatedIntroduceView.setText(resourcesDetail.getActivityHoliday().getRemarks());

        province = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getActivityHoliday().getAddressMore());
        // Longitude is parsed before latitude here, which makes no difference since each is
        // guarded on its own.
        if (ValidationUtils.isAvailable(resourcesDetail.getActivityHoliday().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getActivityHoliday().getLon());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getActivityHoliday().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getActivityHoliday().getLat());
        }
        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getActivityHoliday().getImg());
        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);

            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getActivityHoliday().getVrUrl();
        videoUrl = resourcesDetail.getActivityHoliday().getVideoUrl();
        phone = resourcesDetail.getActivityHoliday().getPhone();
        loadDetailHtml(resourcesDetail.getActivityHoliday().getDetail());
    }

    /**
     * Inflates the check-in/check-out block (once, see the parent check) before filling it, then
     * fills the shared fields from the hotel part.
     */
    private void bindHotelDetail() {

        if (viewStubHomeDetailIntoLeave.getParent() != null) {
            viewStubHomeDetailIntoLeave.inflate();
        }
        TextView intoDateView = findViewById(R.id.tv_into_date);
        TextView leaveDateView = findViewById(R.id.tv_leave_date);

        resourceTitle = resourcesDetail.getResourcesHotel().getTitle();
        shopId = resourcesDetail.getResourcesHotel().getShopId();

        homeDetailCarouselMerchantName.setText(resourceTitle);

        introduce = resourcesDetail.getResourcesHotel().getIntroduce();
        introduceView.setText(SafeStringUtil.getSafeString(introduce));
        translatedIntroduceView.setText(resourcesDetail.getResourcesHotel().getRemarks());

        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesHotel().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesHotel().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesHotel().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesHotel().getLon());
        }

        // The times come from the hotel record and are unrelated to checkInDate and checkOutDate,
        // which are the dates chosen for booking.
        intoDateView.setText(
                "入住时间：" + SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getIntoTime()));
        leaveDateView.setText(
                "退房时间："
                        + SafeStringUtil.getSafeString(resourcesDetail.getResourcesHotel().getLeaveTime()));

        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getResourcesHotel().getImg());

        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);

            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesHotel().getVrUrl();
        videoUrl = resourcesDetail.getResourcesHotel().getVideoUrl();
        phone = resourcesDetail.getResourcesHotel().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesHotel().getDetail());
    }

    /**
     * Builds the room-type section. It makes the room list the target of the third tab, adds its
     * tab title, and shows the chosen dates.
     */
    private void bindHouseSection() {

        houseStub = findViewById(R.id.home_detail_house);
        if (houseStub != null && houseStub.getParent() != null) {
            houseStub.inflate();
        }
        detailSection = findViewById(R.id.home_detail_content_house);

        TextView houseAllView = findViewById(R.id.home_detail_house_all);
        houseAllView.setOnClickListener(new PreResourcesNoopClickListener(this));
        RelativeLayout stayTimeLayout = findViewById(R.id.home_detail_house_stay_time_layout);
        stayTimeView = findViewById(R.id.home_detail_house_stay_time);
        // Shows the dates that the detail request was made with; openHotelOrder sends the same
        // values.
        stayTimeView.setText("入住时间：" + checkInDate + "  离店时间：" + checkOutDate);

        // Tapping the date row opens a click handler, which sits outside this file.
        stayTimeLayout.setOnClickListener(new PreResourcesClickListener(this));

        tabTitles.add("房型");

        LogUtils.e("房型数据大小----" + resourcesDetail.getHotelRooms().size());

        // The caller has already checked getHotelRooms for null, which the size log above also
        // relies on.
        bindHotelRooms((ArrayList<ResourcesDetail.HotelRooms>) resourcesDetail.getHotelRooms());
    }

    /**
     * Fills the shared fields from the travel-line part. It sets no address parts, so the map
     * address keeps whatever an earlier binder set, or empty strings.
     */
    private void bindLineDetail() {

        resourceTitle = resourcesDetail.getResourcesLine().getTitle();

        homeDetailCarouselMerchantName.setText(resourceTitle);

        introduce = resourcesDetail.getResourcesLine().getIntroduce();

        introduceView.setText(SafeStringUtil.getSafeString(introduce));

        translatedIntroduceView.setText(resourcesDetail.getResourcesLine().getRemarks());
        shopId = resourcesDetail.getResourcesLine().getShopId();
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesLine().lon)) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesLine().lon);
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesLine().lat)) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesLine().lat);
        }

        // Found in the layout that bindDetailSections inflates from the fee-description stub just
        // before calling this method.
        TextView introduceFenyong = findViewById(R.id.home_detail_introduce_fenyong);
        introduceFenyong.setText(resourcesDetail.getResourcesLine().getPriceDesc() != null
                ? resourcesDetail.getResourcesLine().getPriceDesc()
                : "");

        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getResourcesLine().getImg());

        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);

            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesLine().getVrUrl();
        videoUrl = resourcesDetail.getResourcesLine().getVideoUrl();
        phone = resourcesDetail.getResourcesLine().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesLine().getDetail());
    }

    /**
     * Fills the shared fields from the pre part of the response; bindSpecialtyInfo reads the same
     * part for the price and shipping block.
     */
    private void bindPreDetail() {

        resourceTitle = resourcesDetail.getResourcesPre().getTitle();
        homeDetailCarouselMerchantName.setText(resourceTitle);

        introduce = resourcesDetail.getResourcesPre().getIntroduce();
        introduceView.setText(SafeStringUtil.getSafeString(introduce));
        translatedIntroduceView.setText(resourcesDetail.getResourcesPre().getRemarks());
        String img = resourcesDetail.getResourcesPre().getImg();
        shopId = resourcesDetail.getResourcesPre().getShopId();

        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getResourcesPre().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesPre().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesPre().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesPre().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesPre().getLon());
        }
        final ArrayList<String> imgList = SafeStringUtil.toStringList(img);

        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);
            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesPre().getVrUrl();
        videoUrl = resourcesDetail.getResourcesPre().getVideoUrl();
        phone = resourcesDetail.getResourcesPre().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesPre().getDetail());
    }

    /**
     * Fills the shared fields from the sports part of the response, in the same pattern as the
     * other type binders.
     */
    private void bindSportsDetail() {

        resourceTitle = resourcesDetail.getResourcesSports().getTitle();
        homeDetailCarouselMerchantName.setText(resourceTitle);
        introduce = resourcesDetail.getResourcesSports().getIntroduce();
        introduceView.setText(SafeStringUtil.getSafeString(introduce));
        translatedIntroduceView.setText(resourcesDetail.getResourcesSports().getRemarks());
        shopId = resourcesDetail.getResourcesSports().getShopId();
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getResourcesSports().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesSports().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesSports().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesSports().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesSports().getLon());
        }

        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getResourcesSports().getImg());

        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);
            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesSports().getVrUrl();
        videoUrl = resourcesDetail.getResourcesSports().getVideoUrl();
        phone = resourcesDetail.getResourcesSports().getPhone();

        loadDetailHtml(resourcesDetail.getResourcesSports().getDetail());
    }

    /**
     * Fills the shared fields from the transport part of the response, in the same pattern as the
     * other type binders.
     */
    private void bindTransportDetail() {

        resourceTitle = resourcesDetail.getResourcesTransport().getTitle();
        shopId = resourcesDetail.getResourcesTransport().getShopId();
        homeDetailCarouselMerchantName.setText(resourceTitle);
        introduce = resourcesDetail.getResourcesTransport().getIntroduce();
        introduceView.setText(SafeStringUtil.getSafeString(introduce));
        translatedIntroduceView.setText(resourcesDetail.getResourcesTransport().getRemarks());
        province = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getProvince());
        city = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getCity());
        county = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().county);
        town = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getTown());
        address = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getAddress());
        addressDetail = SafeStringUtil.getSafeString(resourcesDetail.getResourcesTransport().getAddressMore());
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesTransport().getLat())) {
            latitude = Double.parseDouble(resourcesDetail.getResourcesTransport().getLat());
        }
        if (ValidationUtils.isAvailable(resourcesDetail.getResourcesTransport().getLon())) {
            longitude = Double.parseDouble(resourcesDetail.getResourcesTransport().getLon());
        }
        final ArrayList<String> imgList = SafeStringUtil.toStringList(resourcesDetail.getResourcesTransport().getImg());

        if (imgList != null && imgList.size() != 0) {
            coverImage = imgList.get(0);
            showBanner(imgList);

            ImageLoadHelper.loadInto(this, imgList.get(0), videoButton);
            ImageLoadHelper.loadInto(this, imgList.get(0), vrButton);
        }

        vrUrl = resourcesDetail.getResourcesTransport().getVrUrl();
        videoUrl = resourcesDetail.getResourcesTransport().getVideoUrl();
        phone = resourcesDetail.getResourcesTransport().getPhone();
        loadDetailHtml(resourcesDetail.getResourcesTransport().getDetail());
    }

    /**
     * Collects the src of every img tag whose path ends in an image extension. When the value is
     * unquoted, only the text up to the first whitespace is kept: for <img src=a b.png> group 2 is
     * "a b.png" and the result is "a".
     */
    public static List<String> getImagePath(String htmlCode) {
        Matcher m = IMG_TAG_PATTERN.matcher(htmlCode);
        List<String> listImgSrc = new ArrayList<String>();
        while (m.find()) {
            String quote = m.group(1);
            String src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0]
                    : m.group(2);
            listImgSrc.add(src);
        }
        return listImgSrc;
    }

    /**
     * Collects every src value inside img tags, in document order; it returns an empty list when
     * none are found. The greedy .* lets one match span several img tags on the same line, and the
     * inner loop still pulls out each src= inside that span, so no value is lost.
     */
    public static ArrayList<String> getImgStr(String htmlStr) {
        String img = "";
        Pattern p_image;
        Matcher m_image;
        ArrayList<String> pics = new ArrayList<String>();
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            img = m_image.group();
            Matcher m = SRC_ATTR_PATTERN.matcher(img);
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }

    /**
     * Opens the page with no stay dates, so initData keeps the default today and next-day dates.
     */
    public static void start(final Context context, String resType, String resId) {
        start(context, resType, resId, null, null);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
     * context.
     */
    public static void start(final Context context, String resType, String resId, String start,
                             String end) {
        Intent intent = new Intent(context, PreResourcesDetailActivity.class);
        intent.putExtra(RES_ID_KEY, resId);
        intent.putExtra(RES_TYPE_KEY, resType);
        intent.putExtra(START_KEY, start);
        intent.putExtra(END_KEY, end);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * With no images the header pager is hidden, and hasBanner stays false.
     */
    public void bindBannerData(ArrayList<String> imgList) {
        if (imgList.size() > 0) {
            hasBanner = true;
            bindViewPagerItem(imgList);
        } else {
            homeDetailHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the carousel with a 3000 ms auto-play interval; tapping a slide opens the photo
     * viewer at that slide with the full list.
     */
    public void bindViewPagerItem(ArrayList<String> imgList) {
        if (imgList.size() > 0) {
            //设置图片集合
            banner.setImages(imgList);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader(this));
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            banner.setOnBannerListener(position -> {
                PhotoViewActivity.start(getActivity(), position, imgList, null);
            });
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        } else {
            homeDetailHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * Treats a view as visible while the bottom of its on-screen rectangle is below the band made
     * of header, title bar and status bar. With 144, 144 and 72 px the threshold is 360, so a
     * section whose visible bottom is at 350 counts as hidden.
     */
    public Boolean checkIsVisible(Context context, View view) {

        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        if (rect.bottom <= (headerHeight + titleBarHeight + statusBarHeight)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the display width and height in pixels as a Point.
     */
    public Point getScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int w_screen = metrics.widthPixels;
        int h_screen = metrics.heightPixels;
        return new Point(w_screen, h_screen);
    }


    /**
     * Builds a custom tab view titled from tabTitles; the position must be below tabTitles.size().
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.home_detail_tab_item, null);
        TextView tv = view.findViewById(R.id.home_detail_tab_text);
        tv.setText(tabTitles.get(position));
        return view;
    }

    /**
     * Entry point for data, in a set order: intent values first, because the request uses type, id
     * and dates; then setupViews, so that the bind methods find their views; then the network
     * load; then the phone-permission prompt.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            resourceType = intent.getStringExtra(RES_TYPE_KEY);
            resourceId = intent.getStringExtra(RES_ID_KEY);
            String start = intent.getStringExtra(START_KEY);
            String end = intent.getStringExtra(END_KEY);
            if (ValidationUtils.isAvailable(start)) {
                checkInDate = start;
            }
            if (ValidationUtils.isAvailable(end)) {
                checkOutDate = end;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrolledTitleColor = ResourceUtils.getColor(R.color.white);
            titleColor = ResourceUtils.getColor(R.color.white);
        } else {
            scrolledTitleColor = ResourceUtils.getColor(R.color.white);
            titleColor = ResourceUtils.getColor(R.color.white);
        }

        setupViews();

        loadResourceDetail();

        requestCallPermission();
    }

    @Override
    protected void initView(Bundle bundle) {
        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        homeDetailTitleBar.setPadding(0,StatusBarUtils.getStatusBarHeight(this), 0, 0);
        // Registration enables the @Subscribe methods below; onDestroy unregisters.
        RxBus.get().register(this);
        titleBarHeight = (int) getResources().getDimension(R.dimen.dp_48);
        statusBarHeight = getStatusBarHeight();
        headerHeight = (int) getResources().getDimension(R.dimen.dp_48);
        tabBarOffset = (int) getResources().getDimension(R.dimen.dp_58);

        homeDetailScrollView.setScrollViewListener(this);

        // The page starts unscrolled, so the title bar begins transparent.
        resetTitleBar();

        PullRefreshHeader headerView = new PullRefreshHeader(this);
        homeDetailRefreshLayout.setHeaderView(headerView);
        // Only pull-to-refresh is used: load-more and over-scroll are off.
        homeDetailRefreshLayout.setEnableLoadmore(false);
        homeDetailRefreshLayout.setEnableOverScroll(false);

        homeDetailRefreshLayout.setOnRefreshListener(new PreResourcesDetailRefreshListener(this));
        homeDetailRefreshLayout.setOverScrollRefreshShow(false);
        imgBtnRight0.setOnClickListener(new PreResourcesShareClickListener(this));
        // The third right button opens the shortcuts dialog.
        imgBtnRight2.setOnClickListener(v -> DetailShortcutsDialog
                .newInstance(true).show(getSupportFragmentManager(), "ShortcutsDialog"));
    }

    /**
     * Only request code 1000 (login from the food order button) is handled: on success the
     * activity reports RESULT_OK to its own caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000: {
                    setResult(RESULT_OK);
                    break;
                }
            }
        }
    }


    /**
     * Web client for the detail HTML: it keeps navigation inside this WebView and wires image taps
     * once the page has loaded.
     */
    private class PageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            super.onPageFinished(view, url);
            // 页面加载完成后为图片绑定点击事件
            injectImageClickScript();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL ourselves keeps link navigation inside this
            // WebView instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved before super.onCreate runs, so the value is already in place whenever
        // bindAddressMap passes it to the map view.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Map and web view are torn down after super; the web view is emptied, destroyed and
        // dropped so that no later call reaches the destroyed instance.
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Pairs with the register call in initView.
        RxBus.get().unRegister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the map only if bindAddressMap created one.
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Refetches the Q&A preview on every resume, including the first one, which also follows
        // the fetch in setupViews.
        loadQaList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state in the bundle that savedState will later supply.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }


    /**
     * Three bands by vertical scroll: at or above the top the bar is reset to transparent; within
     * the first titleBarHeight pixels the background alpha grows in step (with 144 px, y = 72
     * gives f = 0.5 and alpha 127); beyond that the bar is opaque. The tab strip check runs on
     * every call.
     */
    @Override
    public void onScrollChanged(UltraScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            resetTitleBar();
        } else if (y > 0 && y <= titleBarHeight) {
            float f = (float) y / titleBarHeight;
            int alpha = (int) (f * 255);
            applyScrolledTitleAlpha(alpha);
        } else {
            applyScrolledTitleBar();
        }
        updateTabBarVisibility();
    }

    /**
     * Only the back button is bound here; it closes the page.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Subscribe(code = 100, threadMode = ThreadMode.MAIN)
    public void showPreview(Integer type) {
    }

    /**
     * Bus code 1008 appends the held-back rooms; it relies on bindHotelRooms having created
     * houseAdapter and extraHotelRooms.
     */
    @Subscribe(code = 1008)
    public void receiveRoomsMore() {
        houseAdapter.addData(extraHotelRooms);
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Bus code 1009 carries a room id and starts the hotel-order flow for it.
     */
    @Subscribe(code = 1009)
    public void receiveRoomsOrder(String yudingId) {
        openHotelOrder(yudingId);
    }

    /**
     * Bus code 1011 appends the held-back tickets; it relies on showSpotTickets having created
     * spotTicketAdapter and extraSpotItems.
     */
    @Subscribe(code = 1011)
    public void receiveSportMore() {
        spotTicketAdapter.addData(extraSpotItems);
        spotTicketAdapter.notifyDataSetChanged();
    }

    /**
     * Bus code 1010 carries a ticket id and starts the ticket-order flow for it.
     */
    @Subscribe(code = 1010)
    public void receiveSpotStickOrder(String spotId) {
        openSpotsInfo(spotId);
    }

    /**
     * Fully opaque title bar state with the dark icon set and the title shown. mutate() gives this
     * view its own drawable state, so the alpha change does not reach other users of the same
     * background drawable.
     */
    private void applyScrolledTitleBar() {
        titleBarTransparent = false;
        homeDetailTitleBar.getBackground().mutate().setAlpha(255);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(titleColor);
        title.setText(resourceTitle);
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
     * Each tab's custom view is wrapped in the tab's own view; that parent gets the click listener
     * and is tagged with its position so the listener can tell which tab it serves. Both strips
     * are wired in the same way.
     */
    private void bindTabClicks() {
        for (int i = 0; i < tl.getTabCount(); i++) {
            TabLayout.Tab tab = tl.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(new PreResourcesDetailTabClickListener(this));
            }
        }
        for (int i = 0; i < tlf.getTabCount(); i++) {
            TabLayout.Tab tab = tlf.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(new PreResourcesDetailSecondTabListener(this));
            }
        }
    }

    /**
     * Transparent state used at the top of the page: alpha 0, title hidden, light icons, with the
     * favourite icon chosen by collected.
     */
    void resetTitleBar() {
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
     * Shares a web link built from the resource type and id; the title, first image and
     * introduction from the last bind are the card's title, thumbnail and description, and
     * shareListener receives the result.
     */
    private void shareResource() {
        UMWeb web =
                new UMWeb(
                        AppConfig.getUserUrl() + "/resource/detail/" + resourceType + "/" + resourceId);
        web.setTitle(resourceTitle);
        web.setThumb(new UMImage(this, coverImage));
        web.setDescription(SafeStringUtil.getSafeString(introduce));
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Merchant-info variant for every type code other than 5 and 7; it inflates its stub once,
     * then binds the seller and statistics.
     */
    private void bindMerchantInfoDefault() {
        merchantInfoStub0 = findViewById(R.id.home_detail_merchant_info_0);
        if (merchantInfoStub0 != null && merchantInfoStub0.getParent() != null) {
            merchantInfoStub0.inflate();
        }
        bindMerchantInfo();
        bindMerchantStats();
    }

    /**
     * Merchant-info variant for type code 7: price plus activity and sign-up periods from the
     * holiday part.
     */
    private void bindCelebrationInfo() {
        merchantInfoStub1 = findViewById(R.id.home_detail_merchant_info_1);
        if (merchantInfoStub1 != null && merchantInfoStub1.getParent() != null) {
            merchantInfoStub1.inflate();
        }
        TextView celebrationPrice =
                findViewById(R.id.home_detail_merchant_info_celebration_price);
        TextView priceFen =
                findViewById(R.id.home_detail_merchant_info_celebration_price_xiao_su_dian);
        TextView startEndTime =
                findViewById(R.id.home_detail_merchant_info_celebration_start_end_time);
        TextView signupTime =
                findViewById(R.id.home_detail_merchant_info_celebration_signup_time);
        ResourcesDetail.ActivityHoliday activityHoliday = resourcesDetail.getActivityHoliday();
        if (activityHoliday != null) {
            introduce = activityHoliday.getIntroduce();
            // With no price a placeholder is shown and the companion price view is hidden; with a
            // price it is shown again.
            if (activityHoliday.getPrice() == null || "".equals(activityHoliday.getPrice())) {
                celebrationPrice.setText("暂无定价");
                priceFen.setVisibility(View.INVISIBLE);
            } else {
                celebrationPrice.setText(activityHoliday.getPrice());
                priceFen.setVisibility(View.VISIBLE);
            }
            // Each period is the start and end converted by DateUtils.getDate and joined with a
            // hyphen.
            startEndTime.setText(
                    DateUtils.getDate(activityHoliday.getStarttime())
                            + "-"
                            + DateUtils.getDate(activityHoliday.getEndtime()));
            signupTime.setText(
                    DateUtils.getDate(activityHoliday.getRegistBeginTime())
                            + "-"
                            + DateUtils.getDate(activityHoliday.getRegistEndTime()));
        }
        bindMerchantInfo();
        bindMerchantStats();
    }

    /**
     * Shows at most five tickets at first. With 8 items the adapter gets items 0 to 4 and the flag
     * true, and items 5 to 7 go to extraSpotItems for code 1011; with exactly 5 all are shown, the
     * flag is false and nothing is held back.
     */
    private void showSpotTickets(ArrayList<ResourcesDetail.ResourcesSpotItems> spotItems) {
        extraSpotItems = new ArrayList<>();

        RecyclerView ticketRecyclerView = findViewById(R.id.home_detail_ticket_recyclerview);

        if (spotItems.size() > 5) {
            ArrayList<ResourcesDetail.ResourcesSpotItems> arrayList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {

                arrayList.add(spotItems.get(i));
            }
            for (int i = 5; i < spotItems.size(); i++) {

                extraSpotItems.add(spotItems.get(i));
            }
            spotTicketAdapter = new SpotTicketAdapter(PreResourcesDetailActivity.this, arrayList, true);
        } else {

            spotTicketAdapter = new SpotTicketAdapter(PreResourcesDetailActivity.this, spotItems, false);

        }

        // Scrolling is disabled on the list's layout manager, so the outer scroll view does all
        // the scrolling.
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        scrollLinearLayoutManager.setScrollEnabled(false);
        ticketRecyclerView.setLayoutManager(scrollLinearLayoutManager);

        ticketRecyclerView.addItemDecoration(new LinearSpacingDecoration(10));

        ticketRecyclerView.setAdapter(spotTicketAdapter);
        // Item clicks go to a separate listener that receives this activity.
        spotTicketAdapter.setOnItemClickListener(new PreResourcesItemClickListener(this));
    }

    /**
     * Builds the ticket-order URL with the ticket id and the user id, then goes through the login
     * check; with no stored user nothing happens.
     */
    private void openSpotsInfo(String spotId) {
        LoginBean loginInfo = LoginStore.getUserInfo();
        if (loginInfo != null) {
            checkLoginThenAct(
                    AppConfig.getBusinessUrl()
                            + "/member/resources/order/querySpotsInfo?resourceid="
                            + spotId
                            + "&userIdAuthKey="
                            + loginInfo.userId);
        }
    }

    /**
     * Same flow as openSpotsInfo with the preferential-info page and the given id.
     */
    void openPreferentialInfo(String propertyId) {
        LoginBean loginInfo = LoginStore.getUserInfo();
        if (loginInfo != null) {
            checkLoginThenAct(
                    AppConfig.getBusinessUrl()
                            + "/member/resources/order/queryPreferentialInfo?resourceid="
                            + propertyId
                            + "&userIdAuthKey="
                            + loginInfo.userId);
        }
    }

    /**
     * Does nothing for an unavailable detail string. Image URLs are extracted before the rewrite,
     * so the injected style never affects that list; the style keeps each image within the page
     * width at its own aspect ratio.
     */
    private void loadDetailHtml(String detail) {
        if (ValidationUtils.isAvailable(detail)) {
            Log.e("**DETAIL**", detail);
            descriptionImages = getImgStr(detail);
            String htmlData =
                    detail.replaceAll("<img", "<img style='max-width:100%;height:auto;'");
            // A null base URL loads the HTML with no base for resolving relative links.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
    }

    /**
     * Runs after each page load; it gives every img element an onclick that passes its src to the
     * imagelistner bridge registered in setupViews.
     */
    private void injectImageClickScript() {
        webView.loadUrl(
                "javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++)  "
                        + "{"
                        + "    objs[i].onclick=function()  "
                        + "    {  "
                        + "        window.imagelistner.openImage(this.src);  "
                        + "    }  "
                        + "}"
                        + "})()");
    }

    /**
     * Converts the response labels into LabelBean entries, using the list position as each entry's
     * index.
     */
    private ArrayList<LabelBean> buildLabelBeans() {
        ArrayList<ResourcesDetail.Label> labels = (ArrayList<ResourcesDetail.Label>) resourcesDetail.getLabel();
        ArrayList<LabelBean> list = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            list.add(new LabelBean(labels.get(i).getLableName(), i));
        }
        return list;
    }

    /**
     * Looks up the platform status_bar_height dimension by name; returns -1 when the lookup finds
     * no resource id.
     */
    private int getStatusBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Top of the content view minus the top of the visible window frame, which is the status bar
     * height.
     */
    private int getContentOffset() {
        View content = getWindow().findViewById(android.R.id.content);
        int contentTop = content.getTop();

        // status bar height
        Rect rectangle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;

        return contentTop - statusBarHeight;
    }

    /**
     * Pins the tab strip: once tl's on-screen top is at or above the status bar plus header height
     * (72 + 144 = 216 px, for example), the copy tlf is shown. tl becomes INVISIBLE rather than
     * GONE so that it keeps its space and the content below does not jump.
     */
    private void updateTabBarVisibility() {

        int[] location = new int[2];
        tl.getLocationOnScreen(location);
        int yPosition = location[1];
        Log.d("ScrollViewActivity", "yPosition:" + yPosition);
        int mStatusBarHeigth = StatusBarUtils.getStatusBarHeight(this);
        Log.d("ScrollViewActivity", "statusBarHeight:" + mStatusBarHeigth);

        if (yPosition <= (mStatusBarHeigth + headerHeight)) {

            tlf.setVisibility(View.VISIBLE);
            tl.setVisibility(View.INVISIBLE);
        } else {

            tlf.setVisibility(View.GONE);
            tl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the date picker; the chosen range comes back through the filter listener.
     */
    void showDateChooser() {
        calendarDialog = CalendarChooseDialog.newInstance(new PreResourcesFilterResultListener(this), filterResult);
        calendarDialog.show(getSupportFragmentManager(), "dateChoose");
    }

    /**
     * Sets collected from a collect status of "1" and fills the score, browse, good-rating and
     * comment counts. The favourite button's click listener is attached only when statistics are
     * present.
     */
    private void bindMerchantStats() {
        if ("1".equals(resourcesDetail.getCollectStatus())) {
            collected = true;

            imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_bottomed_dianj);
        } else {
            collected = false;
        }
        ResourcesDetail.StatisticsVo statisticsVo = resourcesDetail.getStatisticsVo();

        TextView score = findViewById(R.id.home_detail_merchant_info_score);
        TextView fen = findViewById(R.id.home_detail_merchant_info_score_fen);
        TextView browse = findViewById(R.id.home_detail_merchant_info_browse);
        TextView praise = findViewById(R.id.home_detail_merchant_info_praise);
        TextView comment = findViewById(R.id.home_detail_merchant_info_comment);
        LinearLayout layoutComment = findViewById(R.id.ll_comment);
        if (layoutComment != null) {
            layoutComment.setOnClickListener(new PreResourcesJudgeListClickListener(this));
        }
        if (statisticsVo != null) {
            imgBtnRight1.setOnClickListener(new PreResourcesFavoriteClickListener(this));
            // A null or empty score shows a placeholder text and hides the companion score view.
            if (resourcesDetail.getScore() == null || "".equals(resourcesDetail.getScore())) {
                score.setText("暂无评分");
                fen.setVisibility(View.INVISIBLE);
            } else {
                score.setText(resourcesDetail.getScore());
                fen.setVisibility(View.VISIBLE);
            }

            // The percent score is parsed as a fraction and formatted with the default locale's
            // percent format, so "0.95" shows as 95% before the suffix; an unavailable value gives
            // the fallback text.
            String goodPraise =
                    ValidationUtils.isAvailable(resourcesDetail.getPercentScore())
                            ? NumberFormat.getPercentInstance()
                            .format(Double.parseDouble(resourcesDetail.getPercentScore()))
                            + "用户好评"
                            : "无用户好评";
            // A null count is shown as 0.
            browse.setText(
                    statisticsVo.getReadNum() == null ? "0人浏览" : statisticsVo.getReadNum() + "人浏览");
            praise.setText(goodPraise);
            comment.setText(
                    statisticsVo.getCommentNum() == null
                            ? "0条评论"
                            : statisticsVo.getCommentNum() + "条评论");
        }
    }

    /**
     * Fills the seller block (logo, shop name, favourite count, type labels) when a seller is
     * present, and wires the phone, chat, logo, name and label clicks in every case.
     */
    private void bindMerchantInfo() {
        final ImageView icon = findViewById(R.id.home_detail_merchant_info_icon);
        final TextView name = findViewById(R.id.home_detail_merchant_info_name);
        TextView collection = findViewById(R.id.home_detail_merchant_info_collection);
        LabelsView labels = findViewById(R.id.home_detail_merchant_labels);
        ImageView phoneIcon = findViewById(R.id.home_detail_merchant_info_phone);
        ImageView chatIcon = findViewById(R.id.home_detail_merchant_info_wechat);

        ResourcesDetail.Seller seller = resourcesDetail.getSeller();

        if (seller != null) {
            if (seller.getSellerShop() != null) {
                ImageLoadHelper.loadCircleInto(
                        this, SafeStringUtil.getSafeString(seller.getSellerShop().getLogo()), icon);
                name.setText(SafeStringUtil.getSafeString(seller.getSellerShop().getTitle()));
            }

            ResourcesDetail.StatisticsVo statisticsVo = resourcesDetail.getStatisticsVo();
            if (statisticsVo != null) {

                // A null or empty favourite count shows 0; otherwise Integer.parseInt runs, which
                // throws NumberFormatException on non-numeric text.
                if (statisticsVo.getCollectionNum() == null || "".equals(statisticsVo.getCollectionNum())) {
                    collection.setText("0人收藏");
                } else {
                    collectionCount = Integer.parseInt(statisticsVo.getCollectionNum());
                    collection.setText(collectionCount + "人收藏");
                }
            }

            // Each resource-type name becomes a label whose index is its position in the array.
            String[] resTypeNames = seller.getResourceTypeNames();

            ArrayList<LabelBean> labelBeans = new ArrayList<>();

            for (int i = 0; i < resTypeNames.length; i++) {
                labelBeans.add(new LabelBean(resTypeNames[i], i));
            }
            bindLabels(labels, labelBeans);
        }
        phoneIcon.setOnClickListener(new PreResourcesBottomDialogClickListener(this));
        chatIcon.setOnClickListener(new PreResourcesWechatClickListener(this));
        icon.setOnClickListener(new PreResourcesDetailBlankClickListener(this));
        name.setOnClickListener(new PreResourcesDetailEmptyClickListener(this));
        labels.setOnLabelClickListener(new PreResourcesLabelClickListener(this));

    }

    /**
     * Inflates the section stubs that every resource type uses. A ViewStub can inflate only once,
     * so this must run a single time (initData calls it once) and before any lookup of the views
     * inside them.
     */
    private void setupViews() {
        viewStubintroduction.inflate();
        viewStubHomeDetailVideo.inflate();
        viewStubHomeDetailDetail.inflate();
        viewStubHomeDetailQandA.inflate();

        viewStubHomeDetailTrafficGuidance.inflate();

        viewStubHomeDetailRecommend.inflate();
        qaLayout = findViewById(R.id.home_detail_q_and_a_layout);
        // The Q&A block opens the Q&A screen with the resource id, type, cover image and title as
        // they stand when it is tapped.
        qaLayout.setOnClickListener(
                v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(RES_ID_KEY, resourceId);
                    bundle.putString(RES_TYPE_KEY, resourceType);
                    bundle.putString("cover", coverImage);
                    bundle.putString("title", resourceTitle);
                    startActivity(QuestionAndAskActivity.class, bundle);
                });
        qaContent = findViewById(R.id.home_detail_q_and_a_content);
        qaTitle = findViewById(R.id.home_detail_q_and_a_title);
        // Requests the Q&A list as soon as the Q&A views have been found.
        loadQaList();
        introduceView = findViewById(R.id.home_detail_introduce);
        translatedIntroduceView = findViewById(R.id.home_detail_tran_introduce);
        videoButton = findViewById(R.id.home_detail_video_btn);
        vrButton = findViewById(R.id.home_detail_vr_btn);
        introSection = findViewById(R.id.home_detail_content_0);
        videoSection = findViewById(R.id.home_detail_content_1);
        qaSection = findViewById(R.id.home_detail_content_3);
        webView = (X5WebView) findViewById(R.id.home_detail_webview);

        // Single-column layout reflows the detail HTML to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        AppUtils.X5ImageScanSwitch(getActivity(), 0);

        // The bridge name must match window.imagelistner in the script that injectImageClickScript
        // runs.
        webView.addJavascriptInterface(new ImageClickBridge(), "imagelistner");
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebViewChromeClient(webView, null, null));
    }

    /**
     * Wires the video and VR buttons; the listeners read videoUrl and vrUrl, which the type
     * binders set.
     */
    private void bindScrollButtons() {
        videoButton.setOnClickListener(new PreResourcesVideoClickListener(this));
        vrButton.setOnClickListener(new PreResourcesVrClickListener(this));
    }

    /**
     * Builds the page from resourcesDetail. The first two tab titles are fixed, the fee, ticket
     * and room blocks may each add one, and the detail title goes last; when several blocks exist,
     * the last one runs decides detailSection. Every part present in the response is bound in
     * turn, so later binders overwrite shared fields such as resourceTitle and the coordinates.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void bindDetailSections() {
        tabTitles.clear();
        if (resourcesDetail != null) {
            tabTitles.add("简介");
            tabTitles.add("VR/视频");

            // Integer.valueOf throws NumberFormatException if the type extra is not a numeric
            // string.
            int type = Integer.valueOf(resourceType);

            // Chooses the merchant-info variant: 7 and 5 have their own layouts, and every other
            // code uses the default one.
            switch (type) {
                default: {
                    bindMerchantInfoDefault();
                }
                break;
                case 7: {
                    bindCelebrationInfo();
                }
                break;
                case 5: {
                    bindSpecialtyInfo();
                }
            }

            ArrayList<LabelBean> labelBeans = buildLabelBeans();
            bindLabels(homeDetailCarouselMerchantLabels, labelBeans);
            requestSellerRecommend();
            bindScrollButtons();

            if (resourcesDetail.getResourcesTransport() != null) {
                bindTransportDetail();
            }
            if (resourcesDetail.getActivityHoliday() != null) {
                bindHolidayDetail();
            }
            if (resourcesDetail.getResourcesFood() != null) {
                bindFoodDetail();
            }
            resourcesDetail.getFoodRecommends();
            if (resourcesDetail.getResourcesLine() != null) {
                // The fee-description stub is inflated before bindLineDetail, which looks up a
                // view inside it.
                if (homeDetailCostDescription != null && homeDetailCostDescription.getParent() != null) {
                    homeDetailCostDescription.inflate();
                }
                detailSection = findViewById(R.id.home_detail_content_cost_description);
                bindLineDetail();
                tabTitles.add("费用说明");
            }
            if (resourcesDetail.getResourcesSports() != null) {
                bindSportsDetail();
            }

            if (resourcesDetail.getResourcesSpotItems() != null) {
                // houseStub is reused here for the ticket stub, and bindHouseSection later
                // reassigns it.
                houseStub = findViewById(R.id.home_detail_ticket);
                if (houseStub != null && houseStub.getParent() != null) {
                    houseStub.inflate();
                }
                detailSection = findViewById(R.id.home_detail_content_ticket);
                tabTitles.add("门票");
                showSpotTickets((ArrayList<ResourcesDetail.ResourcesSpotItems>) resourcesDetail.getResourcesSpotItems());
            }

            if (resourcesDetail.getResourcesHotel() != null) {
                bindHotelDetail();
            }

            if (resourcesDetail.getHotelRooms() != null) {
                bindHouseSection();
            }
            if (resourcesDetail.getResourcesPre() != null) {
                bindPreDetail();
            }
            tabTitles.add("详情");
            // setupTabs always creates three tabs and adds a fourth only when at least four titles
            // exist, so titles beyond the fourth get no tab.
            setupTabs(tabTitles);
        }
        // The address view is looked up outside the null check, and bindAddressMap then reads
        // resourcesDetail.
        TextView addressText = findViewById(R.id.home_detail_merchant_info_address);
        if (addressText != null) {
            bindAddressMap(addressText);
        }
    }


    /**
     * Requests CALL_PHONE with request code 1, and only when it is not granted and the system does
     * not ask for a rationale; in the rationale case nothing is requested.
     */
    private void requestCallPermission() {
        //1	拨打电话	CALL_PHONE
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(
                        getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_common_resources_detail_pre;
    }


    /**
     * Shows a loading dialog and requests the detail for the current type, id and stay dates;
     * PreResourcesDetailObserver receives the result.
     */
    void loadResourceDetail() {
        DialogUtils.showDialogForLoading(this, "资源加载中...");
        RequestHelper.getObservable(
                HttpApiFactory.api().getResourcesDetails(resourceType, resourceId, checkInDate, checkOutDate),
                this)
                .subscribe(new PreResourcesDetailObserver(this));
    }

    /**
     * Asks for the first page of up to 20 Q&A entries for this resource; PreResourcesQaObserver
     * fills the preview views.
     */
    private void loadQaList() {
        dto query = new dto();
        query.resourceType = resourceType;
        query.page = "1";
        query.limit = "20";
        query.resourceId = resourceId;

        RequestHelper.getObservable(HttpApiFactory.api().getQAList(query), this)
                .subscribe(new PreResourcesQaObserver(this));
    }

    /**
     * Each of these scrolls to its section container; detailSection exists only when a fee, ticket
     * or room block was bound.
     */
    void scrollToIntroSection() {
        scrollToView(homeDetailScrollView, introSection);
    }

    void scrollToVideoSection() {
        scrollToView(homeDetailScrollView, videoSection);
    }

    void scrollToDetailSection() {
        scrollToView(homeDetailScrollView, detailSection);
    }

    void scrollToQaSection() {
        scrollToView(homeDetailScrollView, qaSection);
    }

    /**
     * Shows the image count caption (4 images give "4张") and hands the list to the carousel; an
     * empty list hides the header pager.
     */
    private void showBanner(ArrayList<String> imgList) {
        if (imgList.size() > 0) {
            bannerImages = imgList;
            homeDetailCarouselPicNum.setText(imgList.size() + "张");
            bindBannerData(imgList);
            homeDetailHeadViewpager.setVisibility(View.VISIBLE);
        } else {
            homeDetailHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * Room counterpart of showSpotTickets: with 7 rooms the adapter gets the first five with the
     * flag true and two go to extraHotelRooms for code 1008; with 5 or fewer all are shown.
     */
    private void bindHotelRooms(ArrayList<ResourcesDetail.HotelRooms> rooms) {
        extraHotelRooms = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.home_detail_house_recyclerview);

        if (rooms.size() > 5) {
            ArrayList<ResourcesDetail.HotelRooms> arrayList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {

                arrayList.add(rooms.get(i));
            }
            for (int i = 5; i < rooms.size(); i++) {

                extraHotelRooms.add(rooms.get(i));
            }
            houseAdapter = new HouseAdapter(PreResourcesDetailActivity.this, arrayList, true);
        } else {

            houseAdapter = new HouseAdapter(PreResourcesDetailActivity.this, rooms, false);

        }

        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        scrollLinearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(scrollLinearLayoutManager);

        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(houseAdapter);
    }

    /**
     * Labels are display-only: the selection type NONE means tapping one never marks it selected.
     */
    private void bindLabels(LabelsView labelsView, ArrayList<LabelBean> labels) {
        labelsView.setLabels(
                labels,
                new PreResourcesLabelTextProvider(this));
        labelsView.setSelectType(LabelsView.SelectType.NONE);
    }


    /**
     * Asks the server whether the session is still valid under a loading dialog;
     * PreResourcesLoginCallback receives the target URL to open on success.
     */
    private void checkLoginThenAct(String targetUrl) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new PreResourcesLoginCallback(this, targetUrl));
    }

    /**
     * Runs only when the seller has a shop record. It shows the joined address and centres a
     * static map on the parsed coordinates at zoom 18.
     */
    private void bindAddressMap(TextView address) {
        if (resourcesDetail.getSeller() != null && resourcesDetail.getSeller().getSellerShop() != null) {
            String addressStr = province + city + county + town + this.address + addressDetail;
            addressStr = SafeStringUtil.getSafeString(addressStr);
            address.setText(addressStr);
            mapView = findViewById(R.id.map);
            LatLng latLng = null;
            // A zero in either coordinate, for example latitude 30.5 with longitude 0, sends the
            // map to the fixed fallback point instead.
            if (latitude != 0 && longitude != 0) {

                latLng = new LatLng(latitude, longitude);
            } else {

                latLng = new LatLng(23, 113);
            }
            // onCreate must run with the saved state before getMap is used; the lifecycle methods
            // above forward to the map only once it exists.
            mapView.onCreate(savedState);
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            // Zoom and pan are turned off so the small map cannot capture the page's scroll
            // gestures; taps on the map go to the map-click listener with the address string.
            mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
            mapView.getMap().getUiSettings().setZoomGesturesEnabled(false);
            mapView.getMap().getUiSettings().setScrollGesturesEnabled(false);
            mapView.getMap().setOnMapClickListener(new PreResourcesMapClickListener(this, addressStr));
            address.setOnClickListener(new PreResourcesMapViewClickListener(this));
        }
    }

    /**
     * The hotel-order URL carries the room id, the chosen check-in and check-out dates and the
     * user id; with no stored user nothing happens.
     */
    private void openHotelOrder(String yudingId) {
        LoginBean loginInfo = LoginStore.getUserInfo();
        if (loginInfo != null) {
            checkLoginThenAct(
                    AppConfig.getBusinessUrl()
                            + "/member/resources/order/queryHotelInfo?resourceid="
                            + yudingId
                            + "&startDate="
                            + checkInDate
                            + "&endDate="
                            + checkOutDate
                            + "&userIdAuthKey="
                            + loginInfo.userId
            );
        }
    }

    /**
     * Requests recommendations for this resource type, seller and resource;
     * PreResourcesRecommendObserver handles the result.
     */
    private void requestRecommendList(String sellerId) {
        RequestHelper.getObservable(
                HttpApiFactory.api().getResRecommend(resourceType, sellerId, resourceId), this)
                .subscribe(new PreResourcesRecommendObserver(this));
    }

    /**
     * Both strips are cleared before tabs are added, so a second call rebuilds them instead of
     * adding duplicates.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupTabs(ArrayList<String> tabs) {
        LogUtils.e("tabs.size = " + tabs.size());
        tl.setTabMode(TabLayout.MODE_FIXED);
        tlf.setTabMode(TabLayout.MODE_FIXED);

        tl.setSelectedTabIndicatorColor(
                ResourceUtils.getColor(R.color.color_F5B54A));
        tlf.setSelectedTabIndicatorColor(
                ResourceUtils.getColor(R.color.color_F5B54A));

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
        if (tabs.size() >= 4) {
            tl.addTab(tl.newTab().setCustomView(getTabView(3)));
            tlf.addTab(tlf.newTab().setCustomView(getTabView(3)));
        }
        // Click wiring needs the tabs already added, because a tab's custom view gets its parent
        // only when it joins the strip.
        bindTabClicks();
        homeDetailScrollView
                .getViewTreeObserver()
                .addOnScrollChangedListener(new PreResourcesDetailScrollListener(this));
    }

    /**
     * Partly faded title bar with the given alpha (0 to 255 from onScrollChanged), dark icons and
     * the title in scrolledTitleColor.
     */
    @RequiresApi(api = 3)
    private void applyScrolledTitleAlpha(int alpha) {
        titleBarTransparent = false;
        homeDetailTitleBar.getBackground().mutate().setAlpha(alpha);
        title.setVisibility(View.VISIBLE);
        title.setTextColor(scrolledTitleColor);
        title.setText(resourceTitle);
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
     * Scrolls vertically to the view's position within the scroll view, computed by walking up its
     * ancestors; the view must sit inside scrollViewParent.
     */
    private void scrollToView(UltraScrollView scrollViewParent, View view) {
        Point childOffset = new Point();
        accumulateScrollOffset(scrollViewParent, view.getParent(), view, childOffset);
        scrollViewParent.scrollTo(0, childOffset.y);
    }

    /**
     * Adds each level's left and top until it reaches the scroll view. tabBarOffset is applied at
     * every level, added for tl and subtracted otherwise: a section with top 600 inside a block
     * with top 400, with an offset of 174, gives (600 − 174) + (400 − 174) = 652.
     */
    private void accumulateScrollOffset(
            ViewGroup parent, ViewParent child, View target, Point point) {

        ViewGroup group = (ViewGroup) child;
        point.x += target.getLeft();
        if (target.equals(tl)) {

            point.y += target.getTop() + tabBarOffset;
        } else {

            point.y += target.getTop() - tabBarOffset;
        }
        // Stops when the container just added is the scroll view itself, so the scroll view's own
        // top is never included.
        if (group.equals(parent)) {
            return;
        }
        accumulateScrollOffset(parent, group.getParent(), group, point);
    }

    /**
     * Sends the favourite change only when a user is logged in; PreResourcesCollectionObserver
     * handles the reply.
     */
    private void collectResource(String type, String id, String status) {
        if (!LoginStore.notLogin()) {
            RequestHelper.getObservable(
                    HttpApiFactory.api().homeResDetailCollotion(type, id, status), this)
                    .subscribe(new PreResourcesCollectionObserver(this));
        }
    }
}
