/*
 * Lists a shop's resources of one type page by page and opens the add screen for that type. The
 * list is filtered by a category tab row (type "1" only), a status tab row and a search keyword.
 * Tab changes, resume and RxBus event 1027 all call loadResList. That method sends the current
 * filter and page values and hands the response to MyResListPagerCallback. Listener and callback
 * classes in the package use package-private fields and methods, and dispatchStateTabSelected
 * exposes the private status-tab handler to them. The isRequesting flag allows only one list
 * request at a time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.user.myshop.adapter.ResEditAdapter;
import com.velvotra.ztyyjx.user.myshop.resedit.art.ArtistProductionTypeActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.food.FoodTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.BaseInfoHotelActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.line.BaseInfoLineActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.specialty.SpecialtyTabActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.spot.BaseInfoSpotActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransBaseInfoActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.transportation.TransTabActivity;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import app.net.RequestHelper;

import java.util.ArrayList;

public class MyResListActivity extends BaseCompatActivity {

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.type_tab)
    TabLayout typeTab;
    @BindView(R.id.state_tab)
    TabLayout stateTab;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;

    /**
     * Category labels behind the type tabs; onTypeTabSelected reads them by tab position.
     */
    ArrayList<SortLabelBean> sortLabels = new ArrayList<>();
    /**
     * Status tab captions in tab order. onStateTabSelected maps them back to filter values by
     * their text, so the strings in both places must match.
     */
    private ArrayList<String> stateLabels = new ArrayList<>();


    ArrayList<SellerResEdit> resList = new ArrayList<>();
    ResEditAdapter adapter;
    public static final String KEY_RES_TYPE = "key_restype";

    String resType = "";

    /**
     * Sent as strings; each reload in this class resets pageNum to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    boolean hasMoreData = true;
    boolean needsRefresh = false;
    String auditStatus = "";//审核状态
    String shelfStatus = "";//上下架状态
    String labelId = "";//类型
    String searchKeyword = "";

    public static final int REQUEST_REFRESH = 10;

    io.reactivex.disposables.Disposable disposable;

    /**
     * While true, loadResList returns without sending anything.
     */
    boolean isRequesting = false;

    // Lets other classes of this package forward a state tab selection.
    static void dispatchStateTabSelected(MyResListActivity activity, TabLayout.Tab tab) {
        activity.onStateTabSelected(tab);
    }

    public static void start(Context context, String resType) {
        Intent intent = new Intent(context, MyResListActivity.class);
        intent.putExtra(KEY_RES_TYPE, resType);
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_myreslist_layout;
    }

    /**
     * Both tab rows use the same item layout, inflated without a parent; only the caption differs.
     */
    public View getStateTabView(ArrayList<String> list, int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.user_store_reslist_tab_item, null);
        TextView tv = v.findViewById(R.id.home_detail_tab_text);
        tv.setText(list.get(position));
        return v;
    }

    public View getTypeTabView(ArrayList<SortLabelBean> list, int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.user_store_reslist_tab_item, null);
        TextView tv = v.findViewById(R.id.home_detail_tab_text);
        tv.setText(list.get(position).getLableName());
        return v;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        // Must be read before initTabs, which uses it to decide whether the category tabs appear.
        resType = getIntent().getStringExtra(KEY_RES_TYPE);

        setClickListeners();
        initTabs();
        initRefreshLayout();
        initRecyclerView();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_REFRESH:
                userStoreRefreshLayout.startRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy; receiveAddHotel receives events only while
        // registered.
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        RxBus.get().unRegister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume reloads page 1 with the filters of the selected tabs.
        needsRefresh = false;
        pageNum = 1;
        // Dropped if a request is still pending, because of the isRequesting guard.
        loadResList(String.valueOf(pageNum), String.valueOf(pageSize), StoreManagementActivity.shopId, resType,
                auditStatus, shelfStatus, searchKeyword, labelId);
    }

    /**
     * Event 1027 reloads the first page of type "1" with all filters empty. It passes literals
     * rather than the current fields and leaves the pageNum field unchanged.
     */
    @Subscribe(code = 1027)
    public void receiveAddHotel() {
        needsRefresh = false;
        loadResList("1", "10", StoreManagementActivity.shopId, "1", "", "", "", "");
    }

    private void setClickListeners() {
        // The search box takes no focus or cursor, so a tap reaches its click listener instead of
        // opening a keyboard here.
        edtSearch.setCursorVisible(false);
        edtSearch.setFocusable(false);
        edtSearch.setFocusableInTouchMode(false);
        edtSearch.setOnClickListener(new MyResListSearchClickListener(this));
        titleBack.setOnClickListener(new MyResListBackClickListener(this));
        add.setOnClickListener(new MyResListActionClickListener(this));
        edit.setOnClickListener(new MyResListEditClickListener(this));
    }

    final void openResEditor() {
        // resType must hold a number; null or non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        int type = Integer.valueOf(resType);
        Bundle bundle = new Bundle();
        // Picks the editor for the type. Types 3, 5 and 6 first set static step flags on their tab
        // activity and pass first=true in the bundle. Type 7 only shows a toast, and unmatched
        // types do nothing.
        switch (type) {
            case 1:
                BaseInfoHotelActivity.start(this, true);
                break;
            case 2:
                BaseInfoSpotActivity.start(this, true);
                break;
            case 3:
                FoodTabActivity.baseInfoSet = true;
                FoodTabActivity.detailSet = true;
                FoodTabActivity.comboSet = true;
                FoodTabActivity.ruleSet = true;
                FoodTabActivity.moreSet = true;
                FoodTabActivity.priceSet = true;
                bundle.putBoolean("first", true);
                startActivity(FoodBaseInfoActivity.class, bundle);
                break;
            case 4:
                BaseInfoLineActivity.start(this,true);
                break;
            case 5:
                SpecialtyTabActivity.baseInfoSet = true;
                SpecialtyTabActivity.detailSet = true;
                SpecialtyTabActivity.moreSet = true;
                SpecialtyTabActivity.ruleSet = true;
                SpecialtyTabActivity.priceAndSkuSet = true;
                bundle.putBoolean("first", true);
                startActivity(SpecialtyBaseInfoActivity.class, bundle);
                break;
            case 6:
                TransTabActivity.baseInfoSet = true;
                TransTabActivity.detailSet = true;
                TransTabActivity.ruleSet = true;
                TransTabActivity.moreSet = true;
                TransTabActivity.priceSet = true;
                bundle.putBoolean("first", true);
                startActivity(TransBaseInfoActivity.class, bundle);
                break;
            case 7:
                ToastUtil.showInfoToast("新增节庆活动资源");
                break;
            case 106:
                startActivity(ArtistProductionTypeActivity.class);
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new ResEditAdapter(this, resList);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(adapter);
        // Long presses go to MyResListLongClickListener.
        adapter.setOnItemLongClickListener(new MyResListLongClickListener(this));
    }

    private void initRefreshLayout() {

        PullRefreshHeader headerView = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(headerView);
        // Pull-down refresh and pull-up load-more both report to MyResListRefreshListener.
        userStoreRefreshLayout.setEnableLoadmore(true);
        userStoreRefreshLayout.setOnRefreshListener(new MyResListRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    private void initTabs() {
        // Only type "1" shows category tabs and requests their labels. For other types the row is
        // hidden and labelId stays empty, because onTypeTabSelected is never attached.
        if ("1".equals(resType)) {
            typeTab.setVisibility(View.VISIBLE);
            loadSortLabels();
            typeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            typeTab.setSelectedTabIndicatorHeight(0);
            typeTab.addOnTabSelectedListener(new TypeTabSelectListener(this));
        } else {
            typeTab.setVisibility(View.GONE);
        }

        stateLabels.add("全部状态");
        stateLabels.add("已发布");
        stateLabels.add("审核中");
        stateLabels.add("不通过");
        stateLabels.add("下架");
        stateTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        stateTab.setSelectedTabIndicatorHeight(0);
        // One custom-view tab per caption in list order, so each tab position equals its list
        // index.
        for (int i = 0; i < stateLabels.size(); i++) {
            stateTab.addTab(stateTab.newTab().setCustomView(getStateTabView(stateLabels, i)));
        }
        stateTab.addOnTabSelectedListener(new MyResListTabListener(this));
    }

    final void onTypeTabSelected(TabLayout.Tab tab) {
        // The label named 全部 clears the category filter; any other label sends its id.
        if ("全部".equals(sortLabels.get(tab.getPosition()).getLableName())) {
            labelId = "";
        } else {
            labelId = String.valueOf(sortLabels.get(tab.getPosition()).getId());
        }
        // A new category clears the keyword and restarts at page 1.
        searchKeyword = "";

        needsRefresh = false;
        pageNum = 1;
        loadResList(
                String.valueOf(pageNum),
                String.valueOf(pageSize),
                StoreManagementActivity.shopId,
                resType,
                auditStatus,
                shelfStatus,
                searchKeyword,
                labelId);
    }

    private void onStateTabSelected(TabLayout.Tab tab) {
        // Maps each tab to a filter pair. All gives audit "" and shelf "". Published gives audit
        // "1" and shelf "0". In review gives "0" and "0". Rejected gives "2" and "0". Off shelf
        // gives audit "" and shelf "1". For example, tapping 不通过 sends auditStatus 2 and
        // shelfStatus 0.
        if ("全部状态".equals(stateLabels.get(tab.getPosition()))) {
            auditStatus = "";//审核状态
            shelfStatus = "";//上下架状态
        }

        if ("已发布".equals(stateLabels.get(tab.getPosition()))) {
            auditStatus = "1";//审核状态
            shelfStatus = "0";//上下架状态
        }

        if ("审核中".equals(stateLabels.get(tab.getPosition()))) {
            auditStatus = "0";//审核状态
            shelfStatus = "0";//上下架状态
        }

        if ("不通过".equals(stateLabels.get(tab.getPosition()))) {
            auditStatus = "2";//审核状态
            shelfStatus = "0";//上下架状态
        }
        if ("下架".equals(stateLabels.get(tab.getPosition()))) {
            auditStatus = "";//审核状态
            shelfStatus = "1";//上下架状态
        }

        searchKeyword = "";

        needsRefresh = false;
        pageNum = 1;
        loadResList(String.valueOf(pageNum), String.valueOf(pageSize), StoreManagementActivity.shopId, resType,
                auditStatus,
                shelfStatus,
                searchKeyword,
                labelId);
    }


    private void loadSortLabels() {
        // Requests the category labels for type "1"; SortLabelObserver receives the result.
        RequestHelper.getObservable(HttpApiFactory.api().getSortLabels("1"), this).subscribe(new SortLabelObserver(this));
    }

    final void loadResList(String pageNum,
                           String pageSize,
                           String shopId,
                           String type,
                           String auditStatus,
                           String shelfStatus,
                           String searchKeyword,
                           String labelId) {
        // Nothing in this method clears isRequesting, so every later call returns here until
        // another class resets the flag.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // The parameters shadow the fields of the same name, so callers must pass the field values
        // explicitly.
        RequestHelper.getObservable(
                HttpApiFactory.api().getSellerResEditList(pageNum, pageSize, shopId, type, auditStatus, shelfStatus, searchKeyword, labelId)
                , this).subscribe(new MyResListPagerCallback(this));
    }
}
