/*
 * Shows the tickets of one spot resource in a pull-to-refresh list and reloads them from the
 * server. initView reads the page mode and resource id from the intent before it builds the
 * adapter and makes the first request, because both the adapter and loadTickets depend on them.
 * After that, loadTickets runs again whenever one of four RxBus event codes is posted, which lets
 * other pages refresh this list. Registration in initView is paired with unRegister in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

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
import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.TicketAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 门票列表页
 */
public class TicketListActivity extends BaseCompatActivity{
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;
    public static final String EXTRA_PAGE_STATE = "key_page_state";
    public static final String EXTRA_NEW_RES_ID = "key_new_res_id";

    TicketAdapter adapter;

    /**
     * True selects the add flow, which loads by newResId; false selects the edit flow, which loads
     * by FirstPageSpotActivity.resId.
     */
    boolean pageState = true; //页面状态
    String newResId = "";//新增时的资源id,编辑时资源id从前页取,这里取出作为参数

    ArrayList<ResEditTicket> ticketList = new ArrayList<>();

    private void bindListeners() {
        rightBtn.setOnClickListener(new TicketListAddClickListener(this));
        add.setOnClickListener(new TicketListRuleClickListener(this));
    }

    private void initRecyclerView() {
        // The adapter captures pageState and newResId here, so initView must read both from the
        // intent before this runs.
        adapter = new TicketAdapter(this, ticketList, pageState, newResId);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        PullRefreshHeader pullRefreshHeader = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(pullRefreshHeader);
        // Load-more is turned off, so only the pull-down header is used on this list.
        userStoreRefreshLayout.setEnableLoadmore(false);
        userStoreRefreshLayout.setOnRefreshListener(new TicketListRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    public static void start(Context context, boolean pageState, String newResId) {
        Intent intent = new Intent(context, TicketListActivity.class);
        intent.putExtra(EXTRA_PAGE_STATE, pageState);
        intent.putExtra(EXTRA_NEW_RES_ID, newResId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RxBus.get().register(this);

        pageState = getIntent().getBooleanExtra(EXTRA_PAGE_STATE, true);
        // getStringExtra returns null when the extra is absent, and that null replaces the ""
        // default.
        newResId = getIntent().getStringExtra(EXTRA_NEW_RES_ID);

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "门票价格列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("新增");

        bindListeners();
        initRecyclerView();
        initRefreshLayout();
        loadTickets();

        // In edit mode the bottom bar is hidden. In add mode it gets a next-step label, and the
        // ticket detail page opens at once for newResId, on top of this list.
        if (!pageState) {
            add.setVisibility(View.GONE);
        } else {
            addText.setText("下一步,设置规则信息");
            TicketDetailinfoActivity.start(context, true, true, null, newResId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_roomlist_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * Returns false at the first ticket whose isPriceSet() is false. An empty or null list yields
     * true.
     */
    final boolean isAllPriceSet(){
        if (null != ticketList) {
            for (int i = 0; i < ticketList.size(); i ++) {
                if (!ticketList.get(i).isPriceSet()) {
                    return false;
                }
            }
        }
        return true;
    }


    final void loadTickets() {
        // The queried id depends on pageState. For example, pageState true queries newResId from
        // the intent, while false queries the id held statically by FirstPageSpotActivity.
        RequestHelper.getObservable(HttpApiFactory.api().getResEditTicket(StoreManagementActivity.shopId, pageState ? newResId : FirstPageSpotActivity.resId), this)
                .subscribe(new TicketListLoadCallback(this));
    }

    /**
     * Each of these four handlers reloads the whole list when its event code is posted.
     */
    @Subscribe(code = 1025)
    public void receiveTicketAdd() {
        loadTickets();
    }
    @Subscribe(code = 1028)
    public void receiveTicketPriceAdd() {
        loadTickets();
    }
    @Subscribe(code = 1024)
    public void receiveTicketPriceDel() {
        loadTickets();
    }
    @Subscribe(code = 1026)
    public void receiveTicketUpdate() {
        loadTickets();
    }
}
