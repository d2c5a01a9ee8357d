/*
 * Shows a seller's detail screen. initView reads the seller id from the intent, creates the map
 * view and requests the seller info; each load method sends one request and passes the reply to
 * its own callback class, which holds this activity. Display, navigation and sharing read the
 * package-visible fields shopId, title, address and the location parts, so these must be set
 * before those paths run. Shop resources fill seven sections, and each section is hidden when its
 * list is empty. Tapping the address posts a message to BusinessDetailHandler, the navigation
 * dialog offers two map choices, and the MapView follows the activity's resume, pause and destroy.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.SellerInfo;
import com.velvotra.ztlib.bean.SellerShopResList;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.constants.AppConfig;
import app.net.RequestHelper;
import butterknife.BindView;

/**
 * 商家详情：店铺信息、收藏、电话/微信、地图导航、各类资源、文章、分享
 */
public class BusinessDetailActivity extends BaseSwipeBackActivity {
    public static final String TAG = "BusinessDetailActivity";
    /**
     * Intent extra key written by start and read back in initView.
     */
    private static final String SELLER_ID = "sellerId";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.float_wykd)
    FloatingActionButton floatWykd;
    @BindView(R.id.article_recyclerview)
    RecyclerView articleRecyclerview;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.home_business_big_pic)
    ImageView homeBusinessBigPic;
    @BindView(R.id.home_business_icon)
    ImageView homeBusinessIcon;
    @BindView(R.id.home_business_title)
    TextView homeBusinessTitle;
    @BindView(R.id.home_business_collection)
    TextView homeBusinessCollection;
    @BindView(R.id.home_detail_business_good_comment_percent)
    TextView homeDetailBusinessGoodCommentPercent;
    @BindView(R.id.home_business_collection_btn)
    TextView homeBusinessCollectionBtn;
    @BindView(R.id.home_business_wechat)
    ImageView homeBusinessWechat;
    @BindView(R.id.home_business_phone)
    ImageView homeBusinessPhone;
    @BindView(R.id.home_detail_merchant_info_address)
    TextView homeDetailMerchantInfoAddress;
    @BindView(R.id.ll_hotel)
    LinearLayout llHotel;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.ll_spots)
    LinearLayout llSpots;
    @BindView(R.id.ll_food)
    LinearLayout llFood;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_transport)
    LinearLayout llTransport;
    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.rv_lines)
    RecyclerView rvLines;
    @BindView(R.id.rv_spots)
    RecyclerView rvSpots;
    @BindView(R.id.rv_food)
    RecyclerView rvFood;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.rv_transportation)
    RecyclerView rvTransportation;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.home_business_scan)
    TextView tvScan;

    /**
     * Only sellerId is filled here, from the intent; the rest are package-visible and read by the
     * display, more-list, navigation and share methods.
     */
    String sellerId;
    String shopId;
    String province;
    String city;
    String town;
    String address;
    String title;
    SellerInfo sellerInfo;
    List sellerShops;
    /**
     * Printed in front of the collect label in showSellerInfo.
     */
    int collectionCount;
    /**
     * Bound to this activity at construction; the address click sends it message 1.
     */
    private final Handler handler = new BusinessDetailHandler(this);

    /**
     * Passes only the seller id; everything else on the screen is fetched after opening.
     */
    public static void start(Context context, String sellerId) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra(SELLER_ID, sellerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_business_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "商家详情");
        sellerId = getIntent().getStringExtra(SELLER_ID);
        // MapView needs onCreate with the saved state before the resume, pause and destroy calls
        // forwarded below.
        map.onCreate(savedInstanceState);
        homeBusinessCollectionBtn.setOnClickListener(new BusinessLoginClickListener(this));
        // The click does not open anything itself; it posts what = 1, and BusinessDetailHandler
        // decides what happens.
        homeDetailMerchantInfoAddress.setOnClickListener(v -> handler.sendEmptyMessage(1));
        // Sends the seller info request that starts filling the screen.
        initSystemBar();
    }

    /**
     * 拉取商家信息(刷新)
     */
    final void initSystemBar() {
        // RequestHelper ties the request to this activity; BusinessSellerInfoCallback receives the
        // reply.
        RequestHelper.getObservable(HttpApiFactory.api().getSellerInfo(sellerId), this)
                .subscribe(new BusinessSellerInfoCallback(this));
    }

    final void loadResourceCounts(String shopId) {
        // Requests the shop's resource lists with the terminal fixed to "android";
        // BusinessShopListCallback receives them.
        RequestHelper.getObservable(HttpApiFactory.api().getSellerShopResList("android", sellerId, shopId), this)
                .subscribe(new BusinessShopListCallback(this));
    }

    final void loadScanCount(String terminal, String sellerId, String shopId) {
        // Only sellerId and shopId reach the request; BusinessScanCallback receives the count.
        RequestHelper.getObservable(HttpApiFactory.api().getNumByAllResource(sellerId, shopId), this)
                .subscribe(new BusinessScanCallback(this));
    }

    final void loadArticles(String shopId) {
        // Article request for the given shop with fixed arguments "1" and "3";
        // BusinessArticleCallback receives the list.
        RequestHelper.getObservable(HttpApiFactory.api().getMyArticlesList("1", "3", shopId), this)
                .subscribe(new BusinessArticleCallback(this));
    }

    final void loadResDetailCollection(String collectId, String type, String id) {
        // Sends the collect request for the given target; BusinessCollectionCallback handles the
        // outcome.
        RequestHelper.getObservable(HttpApiFactory.api().homeResDetailCollotion(collectId, type, id), this)
                .subscribe(new BusinessCollectionCallback(this));
    }

    final void showSellerInfo(SellerInfo info) {
        // The text comes from this activity's fields, not from info, which is only handed to the
        // phone and WeChat listeners.
        homeBusinessTitle.setText(SafeStringUtil.getSafeString(title));
        // The address joins province, city, town and address in that order, each passed through
        // getSafeString first.
        homeDetailMerchantInfoAddress.setText(SafeStringUtil.getSafeString(province) + SafeStringUtil.getSafeString(city)
                + SafeStringUtil.getSafeString(town) + SafeStringUtil.getSafeString(address));
        // For example, collectionCount 12 gives "12人收藏".
        homeBusinessCollection.setText(collectionCount + "人收藏");
        homeBusinessPhone.setOnClickListener(new BusinessPhoneClickListener(this, info));
        homeBusinessWechat.setOnClickListener(new BusinessWechatClickListener(this, info));
    }

    final void showShopResources(SellerShopResList list) {
        // All seven sections go through showSection in the same way, each with its own header
        // layout, list and resource array.
        showSection(llHotel, rvHotel, list.hotels);
        showSection(llSpecial, rvSpecial, list.specials);
        showSection(llLine, rvLines, list.lines);
        showSection(llSpots, rvSpots, list.spots);
        showSection(llFood, rvFood, list.foods);
        showSection(llActivity, rvActivity, list.activities);
        showSection(llTransport, rvTransportation, list.transports);
    }

    private void showSection(LinearLayout section, RecyclerView recyclerView, ArrayList<SellerShopResList.SellerResource> resources) {
        // When isAvailable rejects the list, the whole section, header included, is hidden and no
        // adapter is built.
        if (!ValidationUtils.isAvailable(resources)) {
            section.setVisibility(View.GONE);
            return;
        }
        section.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so showing the resources again replaces the
        // section's old adapter.
        SellerResourceAdapter adapter = new SellerResourceAdapter(this, this, R.layout.home_recycle_item_business_detail_list, resources);
        // With nested scrolling off, the list moves with the outer page instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setDatas(resources);
    }

    /**
     * 查看某类资源的全部
     */
    void lookMoreClick(View view) {
        String resType;
        String name;
        // Maps the tapped "more" view to a resource type code and a title, for example
        // tv_food_more gives "3" and "美食"; any id not listed falls to "7" and "活动".
        switch (view.getId()) {
            case R.id.tv_hotel_more: resType = "1"; name = "酒店"; break;
            case R.id.tv_spots_more: resType = "2"; name = "景点"; break;
            case R.id.tv_food_more: resType = "3"; name = "美食"; break;
            case R.id.tv_line_more: resType = "4"; name = "线路"; break;
            case R.id.tv_special_more: resType = "5"; name = "特产"; break;
            case R.id.tv_transport_more: resType = "6"; name = "交通"; break;
            default: resType = "7"; name = "活动"; break;
        }
        // The list screen reads the seller id under the key "sellId", not "sellerId".
        Intent intent = new Intent(this, BusinessDetailResourceListActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("sellId", sellerId);
        intent.putExtra("shopId", shopId);
        intent.putExtra("resType", resType);
        startActivity(intent);
    }

    /**
     * Opens the full article list for the current shop and seller.
     */
    void articlesClick() {
        Intent intent = new Intent(this, ArticleListActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("sellId", sellerId);
        startActivity(intent);
    }

    /**
     * 地址导航：百度/高德选择
     */
    final void showBottomDialog() {
        // The navigation data is built from the current shopId, address, title and city fields.
        MapViewActivity.MapStartBean bean = new MapViewActivity.MapStartBean(shopId, "0", address, title, null, 0, 0, city);
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        // Inflated with no parent because the dialog supplies its own window.
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_dialog, null);
        ((ViewStub) root.findViewById(R.id.map)).inflate();
        // The two navigation listeners get this weak reference with the dialog and bean, and pass
        // it back to startBaiduNavigation or startAmapNavigation.
        WeakReference<Context> reference = new WeakReference<>(this);
        root.findViewById(R.id.btn_baidu).setOnClickListener(new BusinessMapNavigateClickListener(this, dialog, reference, bean));
        root.findViewById(R.id.btn_gd).setOnClickListener(new BusinessMapNavigateAltClickListener(this, dialog, reference, bean));
        root.findViewById(R.id.btn_cancel).setOnClickListener(new BusinessDialogCancelClickListener(this, dialog));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Sets the dialog to the full screen width at the bottom, with its height wrapping the
        // buttons.
        window.setLayout(getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    final void startBaiduNavigation(Dialog dialog, WeakReference reference, MapViewActivity.MapStartBean bean) {
        // Gets the activity back from the reference and runs the listener at once with a null
        // view; if the activity has been collected, get() returns null and the listener receives a
        // null context.
        new BaiduMapNavigationClickListener(dialog, bean, (Context) reference.get()).onClick(null);
    }

    final void startAmapNavigation(Dialog dialog, WeakReference reference, MapViewActivity.MapStartBean bean) {
        // Same as the Baidu path, but it runs GdNavigationListener.
        new GdNavigationListener(dialog, bean, (Context) reference.get()).onClick(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_share_menu, menu);
        // Returning true makes the inflated share item show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Link is the user URL base, then "/shop/index/", sellerId, "/" and shopId; for
            // example seller 8 and shop 21 end in "/shop/index/8/21".
            UMWeb web = new UMWeb(AppConfig.getUserUrl() + "/shop/index/" + sellerId + "/" + shopId);
            web.setTitle(SafeStringUtil.getSafeString(title));
            web.setDescription(SafeStringUtil.getSafeString(address));
            // Offers QQ, WeChat Moments and WeChat; BusinessShareListener receives the outcome.
            new ShareAction(this).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                    .setCallback(new BusinessShareListener(this)).open();
            return true;
        }
        // Any other item goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map follows the activity's lifecycle.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after the activity's own teardown.
        map.onDestroy();
    }
}
