/*
 * Search-result screen for a shop's resource list: it takes a resource type and search word from
 * the intent, shows the word in a read-only field and pages results from getSellerResEditList into
 * a ResEditAdapter. A row of status tabs maps each label to a saleStatus and hideStatus pair, and
 * any tab change restarts at page 1. Refresh, load-more and the response are handled by package
 * classes that receive this activity and share its paging fields and the requesting flag.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.ResEditAdapter;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 作品列表－搜索界面
 */

public class MyResListSearchActivity extends BaseCompatActivity {
    /**
     * Intent extra keys; start writes both and initView reads both.
     */
    public static final String KEY_RES_TYPE = "key_restype";
    public static final String KEY_SEARCH_VALUE = "key_search_value";
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.state_tab)
    TabLayout stateTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.emptyText)
    TextView emptyText;
    /**
     * Tab labels in tab order; onStateTabSelected picks a filter by comparing these exact strings,
     * so a label changed here loses its filter.
     */
    private ArrayList<String> stateLabels = new ArrayList<>();
    ResEditAdapter adapter;
    ArrayList<SellerResEdit> items = new ArrayList<>();

    String resType = "";

    /**
     * Kept as ints but sent as strings; each request asks for 10 rows.
     */
    int pageNo = 1;
    int pageSize = 10;
    boolean hasNextPage = true;
    boolean loadingMore = false;
    String saleStatus = "";
    String hideStatus = "";
    String sortField = "";
    String searchValue = "";

    /**
     * Set to true when a request is sent; while it is true, a tab change disposes pendingRequest
     * to cancel it.
     */
    boolean requesting = false;
    Disposable pendingRequest;

    // Lets other classes of this package forward a state tab selection.
    static void onTabChanged(MyResListSearchActivity activity, TabLayout.Tab tab) {
        activity.onStateTabSelected(tab);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void start(Context context, String resType, String searchValue) {
        Intent intent = new Intent(context, MyResListSearchActivity.class);
        intent.putExtra(KEY_RES_TYPE, resType);
        intent.putExtra(KEY_SEARCH_VALUE, searchValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public View getTabView(ArrayList<String> list, int position) {
        // Inflated without a parent, so layout params on the item's root are not applied when it
        // becomes a tab's custom view.
        View v = LayoutInflater.from(this).inflate(R.layout.user_store_reslist_tab_item, null);
        TextView tv = v.findViewById(R.id.home_detail_tab_text);
        tv.setText(list.get(position));
        return v;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_myreslist_search_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pads the title bar's top by the status bar height so its contents sit below the status
        // bar.
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        resType = getIntent().getStringExtra(KEY_RES_TYPE);
        searchValue = getIntent().getStringExtra(KEY_SEARCH_VALUE);
        edtSearch.setText(searchValue);
        setSearchListeners();
        setupStateTabs();
        setupRefresh();
        setupRecyclerView();
        // The first page is requested last, after the extras are read and the adapter exists,
        // because requestList sends the current resType and searchValue.
        loadFirstPage();
    }

    private void setSearchListeners() {
        // The field cannot take focus or show a cursor here, so a tap goes to
        // MyResListSearchBackClickListener instead of opening the keyboard.
        edtSearch.setCursorVisible(false);
        edtSearch.setFocusable(false);
        edtSearch.setFocusableInTouchMode(false);
        edtSearch.setOnClickListener(new MyResListSearchBackClickListener(this));
        titleBack.setOnClickListener(new MyResListSearchCloseClickListener(this));
    }

    private void setupRecyclerView() {
        adapter = new ResEditAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        PullRefreshHeader headerView = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(headerView);
        userStoreRefreshLayout.setEnableLoadmore(true);
        userStoreRefreshLayout.setOnRefreshListener(new MyResListSearchRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    private void setupStateTabs() {
        stateLabels.add("全部状态");
        stateLabels.add("已发布");
        stateLabels.add("审核中");
        stateLabels.add("不通过");
        stateLabels.add("隐藏");
        stateTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        stateTab.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < stateLabels.size(); i++) {
            // Tabs are added in label order, so tab position i matches stateLabels index i.
            stateTab.addTab(stateTab.newTab().setCustomView(getTabView(stateLabels, i)));
        }
        // Registered only after the tabs exist, so the automatic selection of the first added tab
        // does not fire a second request alongside loadFirstPage.
        stateTab.addOnTabSelectedListener(new MyResListSearchTabListener(this));
    }

    private void loadFirstPage() {
        // Resets paging but not requesting, so it sends nothing while another request is still
        // marked as running.
        loadingMore = false;
        pageNo = 1;
        requestList(String.valueOf(pageNo), String.valueOf(pageSize)
                , StoreManagementActivity.shopId, resType
                , saleStatus, hideStatus, searchValue, sortField);
    }

    private void onStateTabSelected(TabLayout.Tab tab) {
        // Example: the tab at index 1 sets saleStatus "1" and hideStatus "0"; index 4 sets an
        // empty saleStatus and hideStatus "1". Each label matches at most one branch.
        if ("全部状态".equals(stateLabels.get(tab.getPosition())))  {
            saleStatus = "";hideStatus = "";
        }
        if ("已发布".equals(stateLabels.get(tab.getPosition())))  {
            saleStatus = "1";
            hideStatus = "0";
        }
        if ("审核中".equals(stateLabels.get(tab.getPosition())))  {
            saleStatus = "0";
            hideStatus = "0";
        }

        if ("不通过".equals(stateLabels.get(tab.getPosition())))  {
            saleStatus = "2";
            hideStatus = "0";
        }
        if ("隐藏".equals(stateLabels.get(tab.getPosition())))  {
            saleStatus = "";
            hideStatus = "1";
        }

        // Changing the filter always restarts at page 1; a request still running for the old filter
        // is cancelled.
        if (requesting && pendingRequest != null) {
            // finishLoadmore stops a load-more indicator that may still be showing for the
            // cancelled request.
            pendingRequest.dispose();
            userStoreRefreshLayout.finishLoadmore();
        }
        // Cleared here so the requestList guard does not drop the call below, also when requesting
        // was true but pendingRequest was null.
        requesting = false;
        loadingMore = false;
        pageNo = 1;
        requestList(String.valueOf(pageNo), String.valueOf(pageSize)
                , StoreManagementActivity.shopId, resType
                , saleStatus, hideStatus, searchValue, sortField);
    }

    /**
     * Only one request runs at a time. A refresh or load-more made while requesting is true is dropped
     * and not queued, so the callback must reset the flag or later loads never run; a tab change
     * cancels the running request first.
     */
    final void requestList(String pageNo, String pageSize,String id
            ,String resType,String status,String hideStatus,String searchName,String sortField){
        if (requesting) return;
        requesting = true;
        // RequestHelper gets this activity along with the observable; the response goes to
        // MyResListSearchPagerCallback.
        RequestHelper.getObservable(HttpApiFactory.api()
                .getSellerResEditList(pageNo, pageSize,id,resType,status,hideStatus,searchName,sortField), this)
                .subscribe(new MyResListSearchPagerCallback(this));
    }
}
