/*
 * Shows one hotel room passed in the launch Intent and runs an image carousel at the top of the
 * page. start() puts the HotelRooms object under ROOM_EXTRA_KEY. initView() reads it back, fills
 * the text views and then calls showBannerImages. showBannerImages uses hasBanner to choose
 * between a first binding and a refresh of the StringViewPagerManager. The carousel state is
 * shared through mHandler: a delayed autoScrollTask is posted 3 seconds after binding, a
 * touch-down sends MSG_PAUSE_SCROLL, a release reposts the task, and a refresh sends
 * MSG_STOP_SCROLL. Tapping a carousel image opens bannerManager.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.vidget.BannerImageManager;
import com.velvotra.ztyyjx.utils.StringViewPagerManager;

import app.home.util.GlideFileDownloader;
import app.common.ui.listener.ViewpagerListener;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomDetailActivity extends BaseSwipeBackActivity implements View.OnTouchListener,ViewpagerListener{
    /**
     * 滚动图片
     */
    @BindView(R.id.vp_home_advs)
    ViewPager vpHomeAdvs;
    /**
     * 标识选择的是哪个view
     */
    @BindView(R.id.ll_circle_container)
    LinearLayout llCircleContainer;
    @BindView(R.id.home_detail_hotel_room_head_viewpager)
    RelativeLayout homeDetailHotelRoomHeadViewpager;

    @BindView(R.id.home_detail_hotel_room_detail_live_text)
    TextView homeDetailHotelRoomDetailLiveText;
    @BindView(R.id.home_detail_hotel_room_detail_window_text)
    TextView homeDetailHotelRoomDetailWindowText;
    @BindView(R.id.home_detail_hotel_room_detail_bed_text)
    TextView homeDetailHotelRoomDetailBedText;
    @BindView(R.id.home_detail_hotel_room_detail_area_text)
    TextView homeDetailHotelRoomDetailAreaText;
    @BindView(R.id.home_detail_hotel_room_detail_introduce)
    TextView homeDetailHotelRoomDetailIntroduce;
    @BindView(R.id.home_detail_hotel_room_detail_refund)
    TextView homeDetailHotelRoomDetailRefund;
    @BindView(R.id.home_detail_hotel_room_detail_ndbf_price)
    TextView homeDetailHotelRoomDetailNdbfPrice;
    @BindView(R.id.home_detail_hotel_room_detail_ndbf_checkbox)
    CheckBox homeDetailHotelRoomDetailNdbfCheckbox;
    @BindView(R.id.home_detail_hotel_room_detail_total_price)
    TextView homeDetailHotelRoomDetailTotalPrice;
    @BindView(R.id.home_detail_hotel_room_detail_price_detail)
    TextView homeDetailHotelRoomDetailPriceDetail;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;

    private StringViewPagerManager viewPagerManager;

    public static final String ROOM_EXTRA_KEY = "key_room";

    /**
     * Stays false until the carousel has been bound once. After that, a new non-empty url list
     * goes to refreshBannerData instead of creating another manager.
     */
    private boolean hasBanner;
    /**
     * Must be declared before mHandler, because field initializers run in order. If the two were
     * swapped, the Handler would be built with a null callback and the pause/stop messages would
     * not reach RoomBannerHandlerCallback.
     */
    private Handler.Callback handlerCallback = new RoomBannerHandlerCallback(this);
    Handler mHandler = new Handler(handlerCallback);

    /**
     * 暂停滚动消息
     */
    public static final int MSG_PAUSE_SCROLL = 3;

    /**
     * Sent by refreshBannerData just before the pager data is replaced. MSG_PAUSE_SCROLL, by
     * contrast, comes from a touch-down.
     */
    public static final int MSG_STOP_SCROLL = 4;

    /**
     * 自动滚动任务
     */
    Runnable autoScrollTask = new AutoScrollRunnable(this);

    /**
     * Assigned only in initSystemBar; the price popup it holds is created and shown there.
     */
    private PopupWindow priceDetailPopup;

    BannerImageManager bannerManager;

    /**
     * Read from the launch Intent in initView; null if the activity was started without
     * ROOM_EXTRA_KEY, in which case no room text is filled.
     */
    ResourcesDetail.HotelRooms hotelRoom;

    final void initSystemBar() {
        //弹出价格明细窗口
        View menuView = LayoutInflater.from(this).inflate(R.layout.home_detail_room_mingxi_layout, null);
        // The last argument, true, makes the popup focusable, so it takes focus and touches while
        // it is shown at the bottom of the decor view.
        priceDetailPopup = new PopupWindow(menuView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        priceDetailPopup.setContentView(menuView);
        View rootView = getWindow().getDecorView();
        priceDetailPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The room is cast to Serializable for the Intent extra; initView reads it back with
     * getSerializableExtra under the same key.
     */
    public static void start(Context context,ResourcesDetail.HotelRooms hotelRooms){
        Intent intent = new Intent(context, RoomDetailActivity.class);
        intent.putExtra(ROOM_EXTRA_KEY, (Serializable) hotelRooms);
        context.startActivity(intent);
    }

    /**
     * 显示轮播图
     * @param urls
     */
    public void bindBannerData(ArrayList<String> urls){
        // A non-empty list sets hasBanner even when this is called directly, so later calls
        // through showBannerImages take the refresh path.
        if (urls.size() > 0) {
            hasBanner = true;
            bindViewPagerItem(urls);
        }else{
            homeDetailHotelRoomHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * 加载图片视图
     * @param urls
     */
    public void bindViewPagerItem(ArrayList<String> urls){
        if (urls.size() > 0){
            homeDetailHotelRoomHeadViewpager.setVisibility(View.VISIBLE);
            // Setup order matters: image views and indicator dots are created before the adapter
            // is set, and the adapter is set before the page listener and the start position at 0.
            viewPagerManager = new StringViewPagerManager(RoomDetailActivity.this,urls,vpHomeAdvs,mHandler);
            viewPagerManager.initImageViews(false);
            viewPagerManager.initCircleViews(llCircleContainer);
            viewPagerManager.setAdapter();
            viewPagerManager.addOnPageChangeListener();
            viewPagerManager.setCurrentItem(0);
            vpHomeAdvs.setOnTouchListener(this);
            viewPagerManager.setViewPagerClickListener(this);

            //3秒后开始自动滚动
            mHandler.postDelayed(autoScrollTask, 3000);
        }else{
            homeDetailHotelRoomHeadViewpager.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the page from the Intent extra, then registers the breakfast checkbox and price detail
     * listeners. The listeners are registered even when no room was passed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化
        hotelRoom = (ResourcesDetail.HotelRooms) getIntent().getSerializableExtra(ROOM_EXTRA_KEY);
        bannerManager = new BannerImageManager(this, new GlideFileDownloader());
        if(hotelRoom!=null) {
            showBannerImages(SafeStringUtil.toStringList(hotelRoom!=null?hotelRoom.getImg():""));
            // The live count is followed by "人": for example, 2 shows as "2人".
            homeDetailHotelRoomDetailLiveText.setText(hotelRoom.getLiveNum()+"人");//入住人数
            homeDetailHotelRoomDetailWindowText.setText(hotelRoom.getWindow());//窗户
            homeDetailHotelRoomDetailBedText.setText(hotelRoom.getBedType());//床型
            homeDetailHotelRoomDetailAreaText.setText(hotelRoom.getArea());//面积
            homeDetailHotelRoomDetailIntroduce.setText("房型简介");//房型简介
            homeDetailHotelRoomDetailRefund.setText("退款说明");//退款说明
            // A null breakfast price shows "¥0"; a price of 58 shows "¥58".
            homeDetailHotelRoomDetailNdbfPrice.setText(hotelRoom.getBreakfastPrice()!=null?"¥"+hotelRoom.getBreakfastPrice():"¥0");//含双早价格
            // Only the first price entry is shown: prices [298, 318] give "总额¥298". A null or
            // empty list leaves the text as it is in the layout.
            if(hotelRoom!=null&&hotelRoom.getPrices()!=null&&hotelRoom.getPrices().size()>0) {
                homeDetailHotelRoomDetailTotalPrice.setText("总额¥"+ hotelRoom.getPrices().get(0).getPrice());//总额
            }
        }
        /**
         * 含双早点击监听
         */
        homeDetailHotelRoomDetailNdbfCheckbox.setOnCheckedChangeListener(new BreakfastCheckListener(this));

        View menuView = getLayoutInflater().inflate(R.layout.home_detail_room_mingxi_layout, null);

        PopupWindow popupWindow = new PopupWindow(menuView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


        // The price detail click is handled by PriceDetailClickListener, which is given this
        // activity.
        homeDetailHotelRoomDetailPriceDetail.setOnClickListener(new PriceDetailClickListener(this));//订单明细点击监听
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_detail_hotel_room_detail;
    }



    /**
     * 是否被按下
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, including ACTION_CANCEL and ACTION_MOVE, change nothing, so a cancelled
        // gesture does not repost the auto-scroll task.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.sendEmptyMessage(MSG_PAUSE_SCROLL);// 终止自动滚动
                break;
            case MotionEvent.ACTION_UP:
                // 移除自动滚动的任务
                mHandler.removeCallbacks(autoScrollTask);
                mHandler.postDelayed(autoScrollTask, 3000);// 继续开启自动滚动任务
                break;
            default:
                break;
        }
        // Returning false lets the ViewPager still receive the event and handle swipes itself.
        return false;// 不消费触摸事件
    }

    @Override
    public void onViewPagerClick(int position) {
        // The tapped position is not passed on; bannerManager shows the urls given to it in
        // showBannerImages, which were set with index 0.
        bannerManager.create();//弹出轮播小图
    }

    /**
     * Requires that bindViewPagerItem has already created viewPagerManager; otherwise a non-empty
     * list hits a null manager. It does not repost autoScrollTask, so auto-scroll resumes only
     * after the next touch release.
     */
    public void refreshBannerData(ArrayList<String> urls){
        if (urls.size()>0) {
            // 移除自动滚动的任务
            mHandler.removeCallbacks(autoScrollTask);
            mHandler.sendEmptyMessage(MSG_STOP_SCROLL);// 终止自动滚动


            viewPagerManager.setData(urls);
            viewPagerManager.initImageViews(false);
            viewPagerManager.initCircleViews(llCircleContainer);
            viewPagerManager.notifyDataChange();



            homeDetailHotelRoomHeadViewpager.setVisibility(View.VISIBLE);
        }else{
            homeDetailHotelRoomHeadViewpager.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播图片视图
     * @param banners 图片地址列表
     */
    private void showBannerImages(ArrayList<String> banners){
        // For an empty list, bannerManager keeps its old urls and only the header is hidden.
        if (banners.size() > 0) {//如果轮播图不为空
            if (bannerManager != null) {
                bannerManager.setUrls(banners,0);
            }
            // hasBanner is set here before bindBannerData, which sets it again, so the first
            // non-empty list binds and any later one refreshes.
            if(!hasBanner){//如果还没有绑定轮播图
                hasBanner = true;
                bindBannerData(banners);
            }else{
                refreshBannerData(banners);
            }

            homeDetailHotelRoomHeadViewpager.setVisibility(View.VISIBLE);
        }else{
            homeDetailHotelRoomHeadViewpager.setVisibility(View.GONE);
        }
    }
}
