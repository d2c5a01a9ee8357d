/*
 * Shows the rooms of a hotel resource for one shop, loads them from the server and reloads them
 * whenever room bus events arrive. initView reads the page-state flag and resource id from the
 * launching intent, sets up the toolbar, click listeners, list and pull-to-refresh, and then loads
 * the rooms. The page-state flag picks which resource id is queried and whether the bottom add bar
 * is shown or the room detail screen is opened at once. RxBus registration in initView is paired
 * with unregistration in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.RoomAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

public class RoomListActivity extends BaseCompatActivity {
    /**
     * Intent extra keys written by start() and read back in initView().
     */
    public static final String PAGE_STATE_KEY = "key_page_state";
    public static final String NEW_RES_ID_KEY = "key_new_res_id";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RoomAdapter adapter;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;

    /**
     * Set again in initView from the intent, with true when the extra is missing. True means the
     * new resource id is queried.
     */
    boolean pageState = true;
    /**
     * Replaced in initView by the intent extra. getStringExtra gives null when that extra was not
     * supplied.
     */
    String newResId = "";

    /**
     * Room data passed to RoomAdapter and checked by isAllPriceSet().
     */
    ArrayList<ResEditRoom> roomList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_roomlist_layout;
    }

    /**
     * Returns false at the first room whose price is not set, and true otherwise, including for an
     * empty or null list. For example, with three rooms where the second has no price, the loop
     * stops at i = 1 and returns false.
     */
    final boolean isAllPriceSet() {
        if(roomList != null) {
            for(int i = 0; i < roomList.size(); i++) {
                if(!roomList.get(i).isPriceSet()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**获取所有room*/
    final void loadRooms() {
        // Uses the shop id held in StoreManagementActivity. The resource id is newResId when
        // pageState is true and FirstPageHotelActivity.resId otherwise. The response is handled by
        // RoomListLoadCallback, which is given this activity.
        RequestHelper.getObservable(HttpApiFactory.api().getResEditRoom(StoreManagementActivity.shopId, pageState ? newResId : FirstPageHotelActivity.resId), this).
                subscribe(new RoomListLoadCallback(this));
    }


    private void bindClickListeners() {
        // Both listener objects receive this activity, so they can act on its fields and methods.
        rightBtn.setOnClickListener(new RoomListAddRoomListener(this));
        add.setOnClickListener(new RoomListRuleStartListener(this));
    }

    private void initRecyclerView() {
        // Reads pageState and newResId, so this must run after initView has taken them from the
        // intent.
        adapter = new RoomAdapter(this, roomList, pageState, newResId);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        PullRefreshHeader refreshHeader = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(refreshHeader);
        // Only pull-down refresh is enabled. Load-more paging is turned off.
        userStoreRefreshLayout.setEnableLoadmore(false);
        userStoreRefreshLayout.setOnRefreshListener(new RoomListRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    public static void start(Context context, boolean page, String id) {
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.putExtra(PAGE_STATE_KEY, page);
        intent.putExtra(NEW_RES_ID_KEY, id);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered before the first load so that the subscriber methods below can fire for the
        // rest of the activity's life.
        RxBus.get().register(this);
        pageState = getIntent().getBooleanExtra(PAGE_STATE_KEY, true);
        newResId = getIntent().getStringExtra(NEW_RES_ID_KEY);
        // Top padding equal to the status bar height keeps the toolbar contents below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "房型列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("新增");
        bindClickListeners();

        initRecyclerView();
        initRefreshLayout();

        loadRooms();


        // When pageState is false the bottom add bar is hidden. When it is true the bar is
        // relabelled and the room detail screen is opened straight away for newResId.
        if(!pageState) {
            add.setVisibility(View.GONE);
        } else {
            addText.setText("下一步,设置规则信息");
            RoomDetailinfoActivity.start(RoomListActivity.super.context, true, true, null, newResId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass. No request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        RxBus.get().unRegister(this);
    }
    /**
     * Each of the four bus handlers ignores any payload and reloads the whole list from the
     * server.
     */
    @Subscribe(code = 1016)
    public void receiveRoomPriceAdd() {
        loadRooms();
    }
    @Subscribe(code = 1017)
    public void receiveRoomPriceDel() {
        loadRooms();
    }
    @Subscribe(code = 1019)
    public void receiveRoomUpdate() {
        loadRooms();
    }
    @Subscribe(code = 1018)
    public void receiveRoomAdd() {
        loadRooms();
    }
}
