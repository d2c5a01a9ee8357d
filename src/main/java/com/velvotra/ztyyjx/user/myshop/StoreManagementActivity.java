/*
 * Shows a seller's store dashboard: it reads the shop id and seller from the launching Intent,
 * requests the store's base info, and builds the service grid, the pull-to-refresh header, the
 * scrolling platform-article notice and the seller's article list. Every network call goes through
 * RequestHelper.getObservable(...).subscribe(...) with a separate callback object that is given
 * this Activity, so those callbacks apply the results back onto its fields and views. RxBus
 * events, registered in onCreate and removed in onDestroy, trigger service updates, silent
 * refreshes and the VIP purchase dialog. A QR scan started with request code 10014 returns through
 * onActivityResult into a write-off detail request.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.bean.StoreResUpdateForm;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.bean.UserStoreStatisticsInfo;
import com.velvotra.ztlib.bean.VipPrice;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.BusinessArticleAdapter;
import com.velvotra.ztyyjx.home.details.vidget.DividerDecoration;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;
import com.velvotra.ztyyjx.user.myshop.adapter.MyResAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;
import com.velvotra.ztyyjx.user.myshop.order.OrderListActivity;
import com.velvotra.ztyyjx.user.userinfo.MyWalletActivity;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * Implements IWXAPIEventHandler so it can receive the SDK's request and response callbacks; both
 * handlers here only show a toast.
 */
public class StoreManagementActivity extends BaseSwipeBackActivity implements IWXAPIEventHandler {
    public static final String TAG = "StoreManagementActivity";
    /**
     * Extra keys written by start() and read back in initView; the two sides must use the same
     * constants.
     */
    public static final String KEY_SHOP_ID = "key_shopeid";
    public static final String KEY_SELLER = "key_seller";

    /**
     * Article type sent as the first argument by both the platform-article and the seller-article
     * requests.
     */
    public static final String PLATFORM_ARTICLE_TYPE = "1";
    /**
     * Backing list handed to BusinessArticleAdapter in initArticleList, so it is created there
     * just before the adapter.
     */
    ArrayList<SellerArticle.ListBean> articleList;
    public static final int PAGE_SIZE = 10;
    public static final int REQUEST_CODE = 21;
    BusinessArticleAdapter articleAdapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.img_btn_right_1)
    ImageButton imgBtnRight1;
    @BindView(R.id.img_btn_right_0)
    ImageButton imgBtnRight0;
    @BindView(R.id.user_store_wztg)
    VerticalTextview userStoreWztg;
    @BindView(R.id.user_store_today_order_num)
    TextView userStoreTodayOrderNum;
    @BindView(R.id.user_store_today_read_num)
    TextView userStoreTodayReadNum;
    @BindView(R.id.user_store_month_order_num)
    TextView userStoreMonthOrderNum;
    @BindView(R.id.user_store_money)
    TextView userStoreMoney;
    @BindView(R.id.expire_time)
    TextView expireTime;
    @BindView(R.id.rl_financial)
    RelativeLayout rlFinancial;
    @BindView(R.id.user_store_a_and_q)
    TextView userStoreAandQ;
    @BindView(R.id.user_store_more_article)
    RelativeLayout userStoreMoreArticle;
    @BindView(R.id.user_store_mywz_list)
    RecyclerView userStoreMywzList;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;
    @BindView(R.id.user_store_title_bar)
    LinearLayout userStoreTitleBar;
    @BindView(R.id.user_store_month_money)
    TextView userStoreMonthMoney;
    @BindView(R.id.user_store_myres_list)
    RecyclerView userStoreMyresList;
    @BindView(R.id.tv_wait_to_process)
    TextView tvWaitToProcess;
    /**
     * Set in initStatusBar from the dp_48 dimension, not from the system status bar size.
     */
    private int statusBarHeight;
    private MyResAdapter myResAdapter;
    /**
     * The same instance is given to MyResAdapter; buildResList clears and refills it in place
     * before notifyDataSetChanged rather than assigning a new list.
     */
    private ArrayList<ResTypeItem> myResList;
    /**
     * Static, so its value is shared by every instance and readable from other classes; initView
     * overwrites it from the Intent, and the RxBus handlers reuse it for refreshes and service
     * updates.
     */
    public static String shopId = "";
    /**
     * Scanned content containing this text anywhere is rejected in onActivityResult instead of
     * being treated as an order number.
     */
    public static final CharSequence HTTP_PREFIX = "http";
    /**
     * 商家基础信息
     */
    public static UserStoreBaseInfo userStoreBaseInfo;
    /**
     * 商家数据统计信息
     */
    UserStoreStatisticsInfo userStoreStatistics;
    /**
     * 商家个人信息
     */
    public static LoginBean.SellerBean currentSeller;
    /**
     * vip价格信息
     */
    VipPrice vipPrice;
    /**
     * 本地登录信息
     */
    private LoginBean loginUser;
    /**
     * 是否加载过商家信息
     */
    public static boolean isStoreLoaded = false;
    /**
     * 是否正在加载中
     */
    public static boolean isLoading = false;
    double storeMoney;

    @Override
    protected void onResume() {
        super.onResume();

        // Auto-scroll is started here and stopped in onPause, so the notice only animates while
        // the Activity is in the foreground.
        userStoreWztg.startAutoScroll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        userStoreWztg.stopAutoScroll();
    }

    /**
     * On Lollipop and later it colours the status bar directly; otherwise it makes the status bar
     * translucent and lays a coloured View of the system status bar height over the top of the
     * decor view.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initStatusBar() {
        statusBarHeight = (int) getResources().getDimension(R.dimen.dp_48);
        // 设置栏的颜色，由开发者自行设定
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(getResources().getColor(R.color.title_bar_color));//设置状态栏颜色
        } else {
            Window window = getWindow();
// Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// Create a new view with the height of the status bar
            ViewGroup contentView = (ViewGroup) window.getDecorView();
            View statusBarView = new View(window.getContext());
            // Comes from getStatusBarHeight, which returns 0 when the platform dimension is not
            // found, giving a zero-height overlay.
            int statusBarSize = getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarSize);
            layoutParams.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
            contentView.addView(statusBarView);
        }
    }

    /**
     * 给每个按钮添加点击事件监听
     */
    private void bindClickListeners() {
        // Each listener receives the Activity so it can reach its fields and start screens from
        // it.
        titleBack.setOnClickListener(new StoreManagementBackClickListener(this));
        imgBtnRight1.setOnClickListener(new StoreShopUrlClickListener(this));
        imgBtnRight0.setOnClickListener(new SettingClickListener(this));
        userStoreMoreArticle.setOnClickListener(new ShopArticleClickListener(this));
    }

    /**
     * 初始化服务列表
     */
    private void initMyResList() {
        // Default grid shown before store info arrives: the article tile (item type 1, restype
        // 115) followed by the add tile (item type 2); buildResList later replaces both with the
        // same tail after the shop's services.
        myResList = new ArrayList<>();
        ResTypeItem resTypeItem = new ResTypeItem();
        resTypeItem.setIcon(R.mipmap.ic_home_media);
        resTypeItem.setTitle("文章推广");
        resTypeItem.setItemType(1);
        resTypeItem.setRestype(115);
        ResTypeItem addType = new ResTypeItem();
        addType.setIcon(R.mipmap.ic_shangjia_add_n);
        addType.setTitle("添加");
        addType.setItemType(2);

        myResList.add(resTypeItem);
        myResList.add(addType);
        userStoreMyresList.setNestedScrollingEnabled(false);
        final SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(3, 50, false);
        final DividerDecoration divider = new DividerDecoration(this);
        userStoreMyresList.addItemDecoration(divider);
        // Three columns, so the tiles wrap every third item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        userStoreMyresList.setLayoutManager(layoutManager);
        myResAdapter = new MyResAdapter(this, myResList);
        userStoreMyresList.setAdapter(myResAdapter);

    }

    private void initRefreshLayout() {
        PullRefreshHeader refreshAnimHead = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(refreshAnimHead);
        //不加载更多
        userStoreRefreshLayout.setEnableLoadmore(false);
        //不过度滚动
        userStoreRefreshLayout.setEnableOverScroll(false);
        userStoreRefreshLayout.setOnRefreshListener(new StoreRefreshListener(this));
        //不显示
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    private void initArticleList() {
        articleList = new ArrayList<>();
        // The seller id is sent as a string, or "0" when no seller extra was passed; shopId must
        // already be read from the Intent, which initView does before calling this.
        articleAdapter = new BusinessArticleAdapter(getActivity(), currentSeller != null ? String.valueOf(currentSeller.id) : "0", shopId, articleList);
        userStoreMywzList.setNestedScrollingEnabled(false);
        userStoreMywzList.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        userStoreMywzList.addItemDecoration(new ListDividerDecoration());
        userStoreMywzList.setAdapter(articleAdapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)

    private void initScrollNotice() {
        // Configures the notice view before any text is loaded into it.
        userStoreWztg.setText(12, 5, getResources().getColor(R.color.color_666666));//设置属性
        // Each notice line stays for 3000 ms and the switch animation lasts 300 ms.
        userStoreWztg.setTextStillTime(3000);
        userStoreWztg.setAnimTime(300);
        // Fetches the five newest platform articles for the scrolling notice, so it runs after
        // the notice view is configured.
        loadPlatformArticles();
    }

    /**
     * The seller goes in through the Serializable putExtra overload and initView reads it with
     * getSerializableExtra, so SellerBean must stay Serializable.
     */
    public static void start(Context from, String shopId, LoginBean.SellerBean currentSeller) {
        Intent starter = new Intent(from, StoreManagementActivity.class);
        starter.putExtra(KEY_SHOP_ID, shopId);
        starter.putExtra(KEY_SELLER, currentSeller);
        from.startActivity(starter);
    }


    /**
     * Extras are read first because loadStoreBaseInfo and initArticleList both use shopId and
     * currentSeller; a null or empty id only shows a warning toast, and the rest of the screen is
     * still built without the base-info request.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView(Bundle savedInstanceState) {
        Intent in = getIntent();
        shopId = in.getStringExtra(KEY_SHOP_ID);
        currentSeller = (LoginBean.SellerBean) in.getSerializableExtra(KEY_SELLER);
        if (shopId != null && !"".equals(shopId)) {
            loadStoreBaseInfo(shopId, false);
        } else {
            ToastUtil.showWarningToast("店铺ID为空");
        }
        initMyResList();
        initStatusBar();
        initRefreshLayout();
        // Also starts the platform-article request, so the notice is filled once that response
        // arrives.
        initScrollNotice();
        initArticleList();
        bindClickListeners();
        loginUser = LoginStore.getUserInfo();
    }


    /**
     * Looks up the platform's "status_bar_height" dimension by name; if the id is 0 the height
     * stays 0.
     */
    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.user_store_managerment_layout;
    }

    /**
     * Opens the order list filtered by the pending-processing label.
     */
    @OnClick(R.id.tv_wait_to_process)
    public void watiToProcess() {
        OrderListActivity.start(getActivity(), "待处理");
    }

    /**
     * 构建服务列表
     */
    void buildResList(ArrayList<String> resources) {
        myResList.clear();
        if (resources != null && resources.size() != 0) {
            for (int i = 0; i < resources.size(); i++) {
                if ("1".equals(resources.get(i))) {
                    ResTypeItem resTypeHotel = new ResTypeItem();
                    resTypeHotel.setIcon(R.mipmap.ic_home_hotel);
                    resTypeHotel.setTitle(ResourceUtils.getString(R.string.hotel));
                    resTypeHotel.setItemType(1);
                    resTypeHotel.setRestype(1);
                    myResList.add(resTypeHotel);
                }
                if ("2".equals(resources.get(i))) {
                    ResTypeItem resTypeSpot = new ResTypeItem();
                    resTypeSpot.setIcon(R.mipmap.ic_home_scenic_spot);
                    resTypeSpot.setTitle(ResourceUtils.getString(R.string.scenic_spot));
                    resTypeSpot.setItemType(1);
                    resTypeSpot.setRestype(2);
                    myResList.add(resTypeSpot);
                }
                if ("3".equals(resources.get(i))) {
                    ResTypeItem resTypeFood = new ResTypeItem();
                    resTypeFood.setIcon(R.mipmap.ic_home_food);
                    resTypeFood.setTitle(ResourceUtils.getString(R.string.country_food));
                    resTypeFood.setItemType(1);
                    resTypeFood.setRestype(3);
                    myResList.add(resTypeFood);
                }
                if ("4".equals(resources.get(i))) {
                    ResTypeItem resTypeRoute = new ResTypeItem();
                    resTypeRoute.setIcon(R.mipmap.ic_home_tour_route);
                    resTypeRoute.setTitle(ResourceUtils.getString(R.string.hot_line));
                    resTypeRoute.setItemType(1);
                    resTypeRoute.setRestype(4);
                    myResList.add(resTypeRoute);
                }
                if ("5".equals(resources.get(i))) {
                    ResTypeItem resTypeSpecial = new ResTypeItem();
                    resTypeSpecial.setIcon(R.mipmap.ic_home_specialty);
                    resTypeSpecial.setTitle(ResourceUtils.getString(R.string.country_special));
                    resTypeSpecial.setItemType(1);
                    resTypeSpecial.setRestype(5);
                    myResList.add(resTypeSpecial);
                }
                if ("6".equals(resources.get(i))) {
                    ResTypeItem resTypeService = new ResTypeItem();
                    resTypeService.setIcon(R.mipmap.ic_home_transportation_service);
                    resTypeService.setTitle(ResourceUtils.getString(R.string.transportation));
                    resTypeService.setItemType(1);
                    resTypeService.setRestype(6);
                    myResList.add(resTypeService);
                }
                if ("106".equals(resources.get(i))) {
                ResTypeItem resTypeService = new ResTypeItem();
                resTypeService.setIcon(R.mipmap.ic_lists_media_n);
                resTypeService.setTitle(ResourceUtils.getString(R.string.square_production));
                resTypeService.setItemType(1);
                resTypeService.setRestype(106);
                myResList.add(resTypeService);
                }

            }
        }


        // The article tile and the add tile are always appended last, whatever codes were given.
        ResTypeItem resTypeHotel = new ResTypeItem();
        resTypeHotel.setIcon(R.mipmap.ic_home_media);
        resTypeHotel.setTitle("文章推广");
        resTypeHotel.setItemType(1);
        // The article tile uses restype 115 here and in initMyResList.
        resTypeHotel.setRestype(115);
        ResTypeItem addType = new ResTypeItem();
        addType.setIcon(R.mipmap.ic_shangjia_add_n);
        addType.setTitle("添加");
        addType.setItemType(2);
        myResList.add(resTypeHotel);
        myResList.add(addType);
        // Needed because the adapter's list was changed in place.
        myResAdapter.notifyDataSetChanged();
    }

    /**
     * Created on first use and reused; showVipDialog replaces its content view each time.
     */
    Dialog vipDialog;
    /**
     * Reset to "4" whenever the VIP dialog opens; the two radio listeners receive the Activity and
     * can change it, and payOrder sends the current value.
     */
    String payType;


    Handler mHandler = new Handler();
    private IWXAPI wxApi;
    String shopName = "";


    /**
     * 处理支付结果
     */
    @Override
    public void onResp(BaseResp resp) {


        ToastUtil.showInfoToast("支付回调");


    }

    @Override
    public void onReq(BaseReq req) {

        ToastUtil.showInfoToast("支付回调");


    }


    //页码
    int pageNum = 1;


    /**
     * Receives the Activity so payment result messages can act on it.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new StorePayResultHandler(this);


    /**
     * 系统文章加载
     */
    private void loadPlatformArticles() {
        //加载平台发布文章，展示最新5篇
        RequestHelper.getObservable(HttpApiFactory.api().getPlatformArticlesList(PLATFORM_ARTICLE_TYPE, "5", ""), this)
                .subscribe(new StoreArticlePlatformCallback(this));
    }

    /**
     * 商家数据信息加载
     */
    final void applySystemBarTint() {
        RequestHelper.getObservable(HttpApiFactory.api().getUserStoreInfo(), this)
                .subscribe(new StoreStatisticsCallback(this));
    }

    /**
     * 商家订单信息加载
     */
    final void loadStoreOrder(String totalNum) {
        RequestHelper.getObservable(HttpApiFactory.api().getStoreOrder(), this)
                .subscribe(new StorePaymentCallback(this, totalNum));
    }

    /**
     * VIP价格加载
     */
    final void loadVipPrice() {
        RequestHelper.getObservable(HttpApiFactory.api().getVipPrice(), this)
                .subscribe(new StoreVipPriceCallback(this));
    }

    /**
     * 跳转登录页
     */
    private void goLogin() {
        UserLoginActivity.start(getActivity(), 1000);
    }


    /**
     * 校验是否登录
     */
    private void verifyLogin(String shopId) {
        DialogUtils.showDialogForLoading(getActivity(), "检查登陆中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkLogin(), this)
                .subscribe(new StoreShopObserver(this, shopId));
    }

    /**
     * 商家文章加载
     */
    final void loadMyArticles(final String shopId) {
        RequestHelper.getObservable(HttpApiFactory.api().getMyArticlesList(PLATFORM_ARTICLE_TYPE, "5", shopId), this)
                .subscribe(new StoreArticleCallback(this));
    }

    @OnClick(R.id.financial)
    public void financialClick() {
        startActivity(MyWalletActivity.class);

    }

    /**
     * Only the scanner result (10014) with data is handled. For example, a scanned web link
     * contains "http" and only gets a warning toast, while a plain code is sent on as an order
     * number.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10014 && data != null) {
            //从返回的intent中拿到值
            String contString = data.getStringExtra("codedContent");
            if (contString.contains(HTTP_PREFIX)) {
                ToastUtil.showWarningToast("非示例旅行验证码");
            } else {
                loadHexiaoDetail(contString);
            }
        }
    }


    /**
     * 请求核销详情接口
     */
    private void loadHexiaoDetail(final String orderNo) {
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoDetail(null, orderNo), this)
                .subscribe(new WriteOffDetailCallback(this));
    }

    /**
     * Routes the three header shortcuts: orders list, refunds list and manual code entry.
     */
    @OnClick({R.id.user_store_head_order, R.id.user_store_head_sh, R.id.user_store_head_sm})
    public void topOnclick(View v) {
        switch (v.getId()) {

            case R.id.user_store_head_order:
                OrderListActivity.start(this);
                break;
            case R.id.user_store_head_sh:
                startActivity(ShopRefundListActivity.class);
                break;
            case R.id.user_store_head_sm:
                InputCodeActivity.start(this);
                break;
            default:
                break;

        }
    }

    /**
     * Starts the scanner with request code 10014, the value onActivityResult checks.
     */
    @OnClick(2131297904)
    public void scanClick() {
        Intent intent = new Intent(StoreManagementActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 10014);

    }

    @OnClick(R.id.qrcode)
    public void qrcodeClick() {

        // The click does nothing when the Activity was started without a seller extra.
        if (currentSeller == null) {
            return;
        }
        // For example, seller id 7 and shop id "s1" give the user URL base followed by
        // "/shop/index/7/s1".
        ShopQrcodeActivity.start(this, AppConfig.getUserUrl() + "/shop/index/" + currentSeller.id + "/" + shopId);
    }

    @OnClick(R.id.question)
    public void questionClick() {

        ComentAndAnswerActivity.start(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the RxBus @Subscribe handlers; onDestroy unregisters them, so the events only
        // reach a live Activity.
        RxBus.get().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }


    /**
     * 更改商家服务信息
     */
    @Subscribe(code = 1012)
    public void receiveUpdateResService(StoreResUpdateForm storeResUpdateForm) {
        storeResUpdateForm.setShopId(shopId);

        updateStoreRes2(storeResUpdateForm);


    }

    /**
     * Sends the form's shop id and resources; the callback keeps the form so it can use it with
     * the response.
     */
    private void updateStoreRes2(final StoreResUpdateForm storeResUpdateForm) {
        RequestHelper.getObservable(HttpApiFactory.api().updateStoreRes(storeResUpdateForm.getShopId(), storeResUpdateForm.getResources()), this)
                .subscribe(new StoreResourcesUpdateCallback(this, storeResUpdateForm));
    }


    /**
     * 刷新基础信息
     */
    @Subscribe(code = 1013)
    public void receiveRefreshBaseInfo() {
        loadStoreBaseInfo(shopId, true);

    }

    /**
     * 支付成功后刷新基础信息
     */
    @Subscribe(code = 100011)
    public void paySuccess() {
        loadStoreBaseInfo(shopId, true);
    }

    /**
     * 提示充值VIP
     */
    @Subscribe(code = 1023)
    public void receiveNotVip() {
        if (vipPrice != null) {
            showVipDialog(vipPrice);
        }

    }


    /**
     * 充值VIP支付，弹出VIP充值弹窗
     */
    private void showVipDialog(VipPrice vipPrice) {
        //创建窗口
        if (vipDialog == null) {
            vipDialog = new Dialog(this, R.style.BottomDialog);
        }
        //设置布局
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.user_store_xf_bottom_dialog, null);
        TextView tvVipMoney = contentView.findViewById(R.id.vip_money);
        tvVipMoney.setText(vipPrice.getCurrentYearPrice() + "元／年");

        RadioButton aliPay = contentView.findViewById(R.id.radio_ali);
        RadioButton wxPay = contentView.findViewById(R.id.radio_wx);
        payType = "4";//默认
        wxPay.setOnClickListener(new StoreTypeFourSelectListener(this, aliPay));
        aliPay.setOnClickListener(new StoreTypeOneSelectListener(this, wxPay));
        //取消
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new StoreManagementDismissListener(this));

        //确认购买vip
        contentView.findViewById(R.id.btn_pay).setOnClickListener(new StoreManagementClickListener(this));
        //将布局设置给Dialog
        vipDialog.setContentView(contentView);
        //获取Dialog所在的窗体
        Window dialogWindow = vipDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        // Both arguments are 0, the UNSPECIFIED measure spec, so the measured height is the
        // content's natural height, which is then used as the window height.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();

        //透明度
        lp.alpha = 9f;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        // Back presses and outside touches do not close it, so only the cancel and pay buttons
        // handle it.
        vipDialog.setCancelable(false);
        // Showing a dialog on a finishing Activity can fail because its window is going away, so
        // this returns before show().
        if (isFinishing()) {
            return;
        }
        vipDialog.show();
    }

    /**
     * 商家基础信息http请求
     *
     * @param isUpdate 为true时不显示加载框
     */
    void loadStoreBaseInfo(final String shopId, final boolean isUpdate) {
        if (!isUpdate)
            DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        RequestHelper.getObservable(HttpApiFactory.api().getUserStoreBaseInfo(shopId), this)
                .subscribe(new StoreUserInfoCallback(this));
    }

    /**
     * 确认支付
     */

    void payOrder(final Payment payment, final String shopId) {
        new StoreManagementHandler(this);
        // Sends the selected payType, the payment's order type and its order id as a string;
        // StorePayResponseCallback receives the shop id with the response.
        RequestHelper.getObservable(HttpApiFactory.api().dopay(payType, payment.getPayOrderType(), String.valueOf(payment.getOrderId())), this)
                .subscribe(new StorePayResponseCallback(this, shopId));
    }

}
