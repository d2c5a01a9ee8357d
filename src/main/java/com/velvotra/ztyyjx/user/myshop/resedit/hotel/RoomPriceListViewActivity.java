/*
 * Shows a paged list of price entries for one hotel room, loaded from the server for the shop id
 * in StoreManagementActivity.shopId, the room id passed in the launching Intent, and a date range.
 * initView binds the toolbar and click listeners, sets up the refresh layout and list, fills the
 * default dates and then sends the first request, so startDate is ready before it is read. Clicks,
 * refresh events, date picks and the server response go to separate listener and subscriber
 * classes that each get this activity and work on its package-visible fields. Other screens
 * trigger a reload from the first page by posting RxBus codes 1016 or 1017.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.RoomPriceAdapter;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RoomPriceListViewActivity extends BaseCompatActivity {

    /**
     * Intent extra key for the room id: start writes it and initView reads it back.
     */
    public static final String KEY_ROOM_ID = "key_roomid";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;
    @BindView(R.id.rl_start_data)
    RelativeLayout rlStartData;
    @BindView(R.id.rl_end_data)
    RelativeLayout rlEndData;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.setting_multiple)
    Button settingMultiple;
    @BindView(R.id.setting_single)
    Button settingSingle;

    /**
     * Replaced in initView by the Intent extra, which is null if the launcher did not set it.
     */
    String roomId = "";
    RoomPriceAdapter adapter;
    /**
     * Starts at 1; the RxBus reloads reset it to 1 before requesting.
     */
    int page = 1;
    /**
     * Sent as text on every request, so each page asks for 10 rows.
     */
    int pageSize = 10;
    /**
     * The RxBus reloads set this back to false together with page.
     */
    boolean isLoading = false;

    /**
     * startDate becomes today's date in initDates; endDate stays empty, so the first request has
     * no end date.
     */
    String startDate = "";
    String endDate = "";
    boolean hasMore = true;

    /**
     * Handed to RoomPriceAdapter in setupRecyclerView as the list it shows.
     */
    ArrayList<ResourcesMgrHotelRoomPrice.RoomPrice> priceList = new ArrayList<>();

    CustomDatePicker datePicker;
    /**
     * The current time as "yyyy-MM-dd HH:mm", used as the date picker's earliest selectable value.
     */
    String today;
    boolean hasNextPage = true;

    private void setupRecyclerView() {
        adapter = new RoomPriceAdapter(this, priceList);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns on both pull-down refresh and load-more; RoomPriceListRefreshListener receives both
     * events.
     */
    private void setupRefreshLayout() {
        PullRefreshHeader headerView = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(headerView);
        userStoreRefreshLayout.setEnableRefresh(true);
        userStoreRefreshLayout.setEnableLoadmore(true);
        userStoreRefreshLayout.setOnRefreshListener(new RoomPriceListRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    /**
     * Every argument is text, so callers convert page and pageSize with String.valueOf; the
     * response goes to RoomPriceListSubscriber, built with this activity.
     */
    final void requestRoomPrices(String page, String pageSize, String shopId, String roomId,
                                 String startTime, String endTime){
        RequestHelper.getObservable(
                HttpApiFactory.api().getRoomPriceList(page, pageSize, shopId, roomId, startTime, endTime), this)
                .subscribe(new RoomPriceListSubscriber(this));
    }

    /**
     * Static launcher that puts the room id under KEY_ROOM_ID, which initView reads.
     */
    public static void start(Context context, String roomId){
        Intent intent = new Intent(context, RoomPriceListViewActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered first so the 1016 and 1017 handlers are active while the screen lives;
        // onDestroy unregisters.
        RxBus.get().register(this);
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);

        // Pads the toolbar down by the status bar height so its content sits below the status bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "房型价格列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("日历形式");

        bindClickListeners();
        setupRefreshLayout();
        setupRecyclerView();
        // Must run before the request below, which sends startDate.
        initDates();
        requestRoomPrices(String.valueOf(page), String.valueOf(pageSize), StoreManagementActivity.shopId, roomId, startDate, endDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_roompricelist_listview_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops RxBus from calling the reload handlers on a destroyed activity.
        RxBus.get().unRegister(this);
    }

    /**
     * Reloads from the first page with the current dates after another screen posts code 1016.
     */
    @Subscribe(code = 1016)
    public void receivePriceAdd(){
        page = 1;
        isLoading = false;
        requestRoomPrices(String.valueOf(page), String.valueOf(pageSize), StoreManagementActivity.shopId, roomId, startDate, endDate);
    }

    /**
     * Same first-page reload as receivePriceAdd, triggered when another screen posts code 1017.
     */
    @Subscribe(code = 1017)
    public void receivePriceDel(){
        page = 1;
        isLoading = false;
        requestRoomPrices(String.valueOf(page), String.valueOf(pageSize), StoreManagementActivity.shopId, roomId, startDate, endDate);
    }

    private void bindClickListeners(){
        rightBtn.setOnClickListener(new RoomPriceCalendarClickListener(this));

        rlStartData.setOnClickListener(new StartTimeClickListener(this));

        rlEndData.setOnClickListener(new EndTimeClickListener(this));

        settingMultiple.setOnClickListener(new BatchSettingClickListener(this));

        settingSingle.setOnClickListener(new RoomPriceAddClickListener(this));
    }

    private void initDates(){
        // Splitting at the space keeps only the "yyyy-MM-dd" part as the start date shown and
        // sent.
        today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        startDate = today.split(" ")[0];
        startTime.setText(startDate);
        endTime.setText("请选择日期");
        // Selectable range runs from the current time to "2200-01-01 00:00"; picks go to
        // RoomPriceDateSelectHandler.
        datePicker = new CustomDatePicker(this, new RoomPriceDateSelectHandler(this), today, "2200-01-01 00:00");
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }
}
