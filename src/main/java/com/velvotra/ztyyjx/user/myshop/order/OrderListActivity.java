/*
 * Shows the shop's order list with resource-type labels, five state tabs, a keyword search and a
 * date filter. Each filter change writes resType, orderState, searchKeyword or the dates and calls
 * reloadOrders, which resets to page 1 and calls loadOrders with all of them. loadOrders checks
 * the loading flag so only one list request runs at a time, and hands the response to
 * OrderListLoadCallback. Row actions arrive as RxBus events carrying an Order: they store
 * selectedOrder, then open a confirm dialog, the delivery screen or a cancel-reason request. Later
 * events redraw or drop that order's row through refreshOrder.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesOrder.Order;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.LabelsView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.user.myshop.adapter.OrderAdapter;
import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;
import com.velvotra.ztyyjx.utils.LinearSpacingDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import java.util.ArrayList;

import app.net.RequestHelper;

import io.reactivex.disposables.Disposable;

public class OrderListActivity extends BaseCompatActivity implements View.OnLayoutChangeListener {

    /**
     * Also compared with the "state" intent extra in initView. Launching with this value
     * preselects the third tab and loads orderState "2".
     */
    public static final String STATE_TAB_2 = "待处理";    //订单状态待处理
    private static final String STATE_TAB_0 = "全部";
    private static final String STATE_TAB_1 = "待付款";
    private static final String STATE_TAB_3 = "进行中";
    private static final String STATE_TAB_4 = "已完成";

    /**
     * Date values handed to OrderFilterDialog; showDateFilter clears both dates before each
     * opening.
     */
    private FilterResultBean filterResult = new FilterResultBean();
    /**
     * Raw "state" extra from the launching intent; it is null when start(Context) was used.
     */
    private String stateFilter;

    OptionPickerDialog resEditDialog;

    private OrderFilterDialog filterDialog;
    /**
     * Tab titles in display order; onStateTabSelected looks up a tab's title here by its position.
     */
    private ArrayList<String> stateTabTitles = new ArrayList<>();

    /**
     * Height change in pixels that onLayoutChange treats as the soft keyboard opening or closing;
     * onCreate sets it to a third of the display height.
     */
    private int keyboardThreshold = 0;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.tab_state)
    TabLayout tabState;
    @BindView(R.id.time)
    ImageView time;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.find)
    TextView find;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.user_store_refresh_layout)
    TwinklingRefreshLayout userStoreRefreshLayout;
    @BindView(R.id.user_store_res_labels)
    LabelsView userStoreResLabels;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_bar)
    LinearLayout titleBar;

    /**
     * Backing list shared with OrderAdapter; refreshOrder replaces or removes entries, and
     * findOrderPosition scans it.
     */
    ArrayList<Order> orders = new ArrayList<>();
    ArrayList<String> orderNoList = new ArrayList<>();

    OrderAdapter orderAdapter;
    /**
     * True while a list request is in flight; loadOrders returns at once while it is set.
     */
    boolean loading = false;
    /**
     * Handle that reloadOrders disposes to abandon a list request still running for an older
     * filter.
     */
    Disposable pendingLoad;
    boolean hasNextPage = true;
    /**
     * Page number sent to the server, starting at 1, and reloadOrders resets it to 1. pageSize
     * asks for 10 orders per page.
     */
    int pageNo = 1;
    int pageSize = 10;

    boolean needRefresh = false;

    /**
     * Search and date filters sent with each list request; when no keyword or dates are set, the
     * empty strings are sent as they are.
     */
    String searchKeyword = "";
    String startDate = "";
    String endDate = "";
    /**
     * Resource-type code sent to the server. "0" means all types.
     */
    String resType = "0";
    /**
     * Order-state code "0" to "4", matching the tabs in the order STATE_TAB_0 to STATE_TAB_4.
     * "0" means all states, and refreshOrder relies on that value.
     */
    String orderState = "0";

    /**
     * Whether the empty-list message should be showing, so onLayoutChange restores it only if it
     * was visible before the keyboard opened.
     */
    boolean emptyTextShown = false;

    /**
     * Kept on the activity so the confirm listeners can dismiss it, as TakeOrderConfirmListener
     * does.
     */
    ConfirmFragmentDialog confirmDialog;

    //选中的订单
    Order selectedOrder;

    public static final int REQUEST_CODE = 21;

    /**
     * Opens the list with a null state, so initView keeps orderState "0" and loads all states.
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * initView acts only on a state equal to STATE_TAB_2; any other value loads all states.
     */
    public static void start(Context context, String state) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Clears the previous dates so the picker opens empty each time; the chosen range comes back
     * through FilterResultListener.
     */
    final void showDateFilter() {
        filterResult.startDate = "";
        filterResult.endDate = "";
        filterDialog = OrderFilterDialog.newInstance(new FilterResultListener(this), filterResult);
        filterDialog.show(getSupportFragmentManager(), "dateChoose");
        filterDialog.setmCalendarModel(2);
    }

    public View getStateTabView(ArrayList<String> tabs, int position) {
        // Inflated without a parent, so the root's XML layout attributes are not applied until the
        // tab adds the view.
        View view = LayoutInflater.from(this).inflate(R.layout.user_store_reslist_tab_item, null);
        TextView textView = view.findViewById(R.id.home_detail_tab_text);
        textView.setText(tabs.get(position));
        return view;
    }

    /**
     * Events 100012, 100013 and 100014 each carry an updated Order. All three go through
     * refreshOrder, which redraws or removes the matching row.
     */
    @Subscribe(code = 100012)
    public void hasCanceled(Order order) {
        refreshOrder(order);
    }

    @Subscribe(code = 100013)
    public void hasTakeOrder(Order order) {
        refreshOrder(order);
    }

    @Subscribe(code = 100014)
    public void hasHeXiao(Order order) {
        refreshOrder(order);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Registered before any view setup so row events can reach this activity; onDestroy
        // unregisters it.
        RxBus.get().register(this);
        stateFilter = getIntent().getStringExtra("state");

        setupStatusBar();

        initListeners();
        initLabels();
        initTabs();
        initRefreshLayout();
        initRecyclerView();
        requestCallPermission();

        if (ValidationUtils.isAvailable(stateFilter)) {
            // The tabs exist only after initTabs has run, so this preselect must follow it.
            // orderState is set first so the load below asks for state "2".
            if (STATE_TAB_2.equals(stateFilter)) {
                orderState = "2";
                tabState.getTabAt(2).select();
            }
        }

        // First page load with the filters set above: by default resType "0", orderState "0", no
        // keyword and no dates.
        loadOrders(String.valueOf(pageNo), String.valueOf(pageSize), resType, orderState, searchKeyword, startDate, endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        // Example: a display 1920 pixels high gives 640, so the root must shrink or grow by more
        // than 640 pixels to count as a keyboard change.
        keyboardThreshold = display.getHeight() / 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_myorderlist_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        RxBus.get().unRegister(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both heights must be non-zero, which skips the first layout pass. A shrink larger than
        // keyboardThreshold counts as the keyboard opening: the search cursor appears and the
        // empty message is hidden.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardThreshold) {

            edtSearch.setCursorVisible(true);
            if (emptyTextShown) {
                emptyText.setVisibility(View.INVISIBLE);
            }
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardThreshold) {

            // A growth larger than the threshold counts as the keyboard closing: the cursor is
            // hidden and the empty message is restored.
            edtSearch.setCursorVisible(false);
            if (emptyTextShown) {
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        rootview.addOnLayoutChangeListener(this);
    }

    @Subscribe(code = 11008)
    public void showCancelOrderDialog(Order order) {
        // The order is stored for later callbacks, then the cancel reasons are fetched for its
        // resource type. CancelReasonLoadCallback receives them together with the order number.
        selectedOrder = order;
        requestCancelReason(order.getResourcesType(), order.getOrderNo());
    }

    @Subscribe(code = 10011)
    public void showDeliveryOrderDialog(Order order) {
        selectedOrder = order;
        // After a successful submit, DeliverySubscriber sends event 10012, which the handler below
        // turns into a list refresh.
        OrderDeliveryActivity.start(this, order);
    }

    @Subscribe(code = 10012)
    public void showDeliveryOrderDialog() {
        // Starting the pull-to-refresh reloads the list, so the delivered order shows its new
        // state.
        userStoreRefreshLayout.startRefresh();
    }

    @Subscribe(code = 10010)
    public void showHexiaoOrderDialog(Order order) {
        selectedOrder = order;
        // Stored in confirmDialog so the confirm listener can close it before acting on the order.
        confirmDialog = ConfirmFragmentDialog.newInstance("确认核销订单?", new OrderSureClickListener(this, order));
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Subscribe(code = 11009)
    public void showTakeOrderDialog(Order order) {

        selectedOrder = order;

        // TakeOrderConfirmListener dismisses this dialog and then calls takeOrder2, which reads
        // the selectedOrder set just above.
        confirmDialog = ConfirmFragmentDialog.newInstance("确认接单?", new TakeOrderConfirmListener(this, order));
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupStatusBar() {
        // From Lollipop on, the status bar colour is set directly. Below that, the bar is made
        // translucent and a view coloured the same and one status bar high is laid over the top of
        // the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.title_bar_color));
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) window.getDecorView();

            View statusBarView = new View(window.getContext());
            int height = getStatusBarHeight(window.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.gravity = Gravity.TOP;
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
            decorView.addView(statusBarView);
        }
        // In both branches the title bar is padded down by the status bar height, so its content
        // sits below the bar.
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
    }

    private void initListeners() {
        edtSearch.setCursorVisible(false);
        edtSearch.setOnTouchListener(new SearchTouchListener(this));
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        time.setOnClickListener(new OrderPanelClickListener(this));
        titleBack.setOnClickListener(new BackClickListener(this));
        find.setOnClickListener(new SearchClickListener(this));
    }

    private void initRecyclerView() {
        orderAdapter = new OrderAdapter(this, orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(10));
        recyclerView.setAdapter(orderAdapter);
    }

    private void initRefreshLayout() {
        PullRefreshHeader headerView = new PullRefreshHeader(this);
        userStoreRefreshLayout.setHeaderView(headerView);
        // Load-more is on and the overscroll refresh animation is off. TwinklingRefreshLayout
        // reports both refresh and load-more to the one listener.
        userStoreRefreshLayout.setEnableLoadmore(true);
        userStoreRefreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        userStoreRefreshLayout.setOverScrollRefreshShow(false);
    }

    /**
     * Builds the eight resource-type labels in display order. Each restype is the code later sent
     * as resType: 0 for all, 1 to 6 for the single types and 106 for the last entry.
     */
    private ArrayList<ResTypeItem> buildResourceTypes() {
        ArrayList<ResTypeItem> results = new ArrayList<ResTypeItem>();

        ResTypeItem item0 = new ResTypeItem();
        item0.setTitle("全部");
        item0.setItemType(1);
        item0.setRestype(0);

        ResTypeItem item1 = new ResTypeItem();
        item1.setTitle(ResourceUtils.getString(R.string.hotel));
        item1.setItemType(1);
        item1.setRestype(1);

        ResTypeItem item2 = new ResTypeItem();
        item2.setTitle(ResourceUtils.getString(R.string.scenic_spot));
        item2.setItemType(1);
        item2.setRestype(2);

        ResTypeItem item3 = new ResTypeItem();
        item3.setTitle(ResourceUtils.getString(R.string.country_food));
        item3.setItemType(1);
        item3.setRestype(3);

        ResTypeItem item4 = new ResTypeItem();
        item4.setTitle(ResourceUtils.getString(R.string.hot_line));
        item4.setItemType(1);
        item4.setRestype(4);

        ResTypeItem item5 = new ResTypeItem();
        item5.setTitle(ResourceUtils.getString(R.string.country_special));
        item5.setItemType(1);
        item5.setRestype(5);

        ResTypeItem item6 = new ResTypeItem();
        item6.setTitle(ResourceUtils.getString(R.string.transportation));
        item6.setItemType(1);
        item6.setRestype(6);

        ResTypeItem item8 = new ResTypeItem();
        item8.setTitle("文媒作品");
        item8.setItemType(1);
        item8.setRestype(106);

        results.add(item0);
        results.add(item1);
        results.add(item2);
        results.add(item3);
        results.add(item4);
        results.add(item5);
        results.add(item6);
        results.add(item8);

        return results;
    }

    private void initLabels() {
        // Each label shows its item's title.
        userStoreResLabels.setLabels(buildResourceTypes(), (label, position, data) -> {
            return data.getTitle();
        });
        userStoreResLabels.setOnLabelClickListener((label, data, position) -> {
            // The tapped item's restype becomes the resType string (the item with restype 106 sets
            // "106"), and the list reloads from page 1.
            resType = (((ResTypeItem) data).getRestype() + "");
            reloadOrders();
        });
    }

    private void initTabs() {
        // Order matters: the tab at index n maps to orderState "n" in onStateTabSelected, and
        // initView preselects index 2.
        stateTabTitles.add(STATE_TAB_0);
        stateTabTitles.add(STATE_TAB_1);
        stateTabTitles.add(STATE_TAB_2);
        stateTabTitles.add(STATE_TAB_3);
        stateTabTitles.add(STATE_TAB_4);

        tabState.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A zero indicator height hides the selection underline.
        tabState.setSelectedTabIndicatorHeight(0);

        for (int i = 0; i < stateTabTitles.size(); i++) {
            tabState.addTab(tabState.newTab().setCustomView(getStateTabView(stateTabTitles, i)));
        }

        tabState.addOnTabSelectedListener(new OrderTabSelectedListener(this));
    }

    final void reloadOrders() {
        hideKeyboard();
        needRefresh = false;
        pageNo = 1;
        // A load still running for the old filter is cancelled, so the new filter is always fetched.
        if (loading && pendingLoad != null) {
            pendingLoad.dispose();
            userStoreRefreshLayout.finishLoadmore();
        }
        // Cleared after the optional dispose so that loadOrders below passes its in-flight check.
        loading = false;
        loadOrders(String.valueOf(pageNo), String.valueOf(pageSize), resType, orderState, searchKeyword, startDate, endDate);
    }

    private void requestCallPermission() {
        // Requests CALL_PHONE only when it is not yet granted and no rationale is due, passing 1
        // as the request code. When a rationale is due, nothing is requested.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CALL_PHONE)) {

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }
        }
    }

    final void takeOrder2(String orderNo) {

        // selectedOrder must already be set, as showTakeOrderDialog does. A customised order gets
        // a different action label, which goes to OrderAcceptCallback with the order number.
        String actionLabel = selectedOrder.isCustomized == 1 ? "确认定制" : "接单";
        RequestHelper.getObservable(HttpApiFactory.api().takeOrder(orderNo), this).subscribe(new OrderAcceptCallback(this, actionLabel, orderNo));
    }

    private void hideKeyboard() {
        InputMethodManager inm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inm.showSoftInput(rootview, InputMethodManager.SHOW_FORCED);
        inm.hideSoftInputFromWindow(rootview.getWindowToken(), 0);
    }

    private void requestCancelReason(String resourcesType, String orderNo) {
        RequestHelper.getObservable(HttpApiFactory.api().getCancelReason(resourcesType), this).subscribe(new CancelReasonLoadCallback(this, orderNo));
    }

    final void hexiaoOrder2(String orderNo) {

        // WriteOffCallback receives the order number along with the response.
        RequestHelper.getObservable(HttpApiFactory.api().hexiaoOrder(orderNo), this).subscribe(new WriteOffCallback(this, orderNo));
    }

    /**
     * Maps a title to its resType code by comparing it with fixed strings, then reloads. A title
     * that matches no branch leaves resType unchanged.
     */
    private void onResourceTypeSelected(String title) {
        if (title.equals("全部")) resType = ("0");
        if (title.equals(ResourceUtils.getString(R.string.hotel))) resType = ("1");
        if (title.equals(ResourceUtils.getString(R.string.scenic_spot))) resType = ("2");
        if (title.equals(ResourceUtils.getString(R.string.country_food))) resType = ("3");
        if (title.equals(ResourceUtils.getString(R.string.hot_line))) resType = ("4");
        if (title.equals(ResourceUtils.getString(R.string.country_special))) resType = ("5");
        if (title.equals(ResourceUtils.getString(R.string.transportation))) resType = ("6");
        if (title.equals(ResourceUtils.getString(R.string.square))) resType = ("106");
        reloadOrders();
    }

    /**
     * Returns the index of the first order with this number. It returns -1 when ValidationUtils
     * rejects the number or no order in the list matches.
     */
    final int findOrderPosition(String orderNo) {
        if (!ValidationUtils.isAvailable(orderNo)) {
            return -1;
        }
        for (int i = 0; i < orders.size(); i++) {
            if (orderNo.equals(orders.get(i).getOrderNo())) {
                return i;
            }
        }
        return -1;
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform status_bar_height dimension by name and returns 0 when the system
        // has no such resource.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    void onStateTabSelected(TabLayout.Tab tab) {
        // Maps the tab's title back to its state code: the tab at position 1 holds STATE_TAB_1 and
        // sets "1". The list then reloads from page 1.
        if (STATE_TAB_0.equals(stateTabTitles.get(tab.getPosition()))) orderState = "0";
        if (STATE_TAB_1.equals(stateTabTitles.get(tab.getPosition()))) orderState = "1";
        if (STATE_TAB_2.equals(stateTabTitles.get(tab.getPosition()))) orderState = "2";
        if (STATE_TAB_3.equals(stateTabTitles.get(tab.getPosition()))) orderState = "3";
        if (STATE_TAB_4.equals(stateTabTitles.get(tab.getPosition()))) orderState = "4";

        reloadOrders();
    }

    final void loadOrders(String pageNo, String pageSize, String resType, String orderState,
                    String keyword, String startDate, String endDate) {
        // A refresh or load-more made while a request is in flight is dropped, not queued;
        // reloadOrders cancels that request first.
        if (loading) return;
        // Set before subscribing, so a second call during this request returns at the check above.
        loading = true;
        RequestHelper.getObservable(HttpApiFactory.api().getResOrder(pageNo, pageSize, resType,
                orderState, keyword, startDate, endDate), this).subscribe(new OrderListLoadCallback(this));
    }

    void cancelOrder3(String orderNo, String reason) {
        // CancelOrderCallback receives the order number and reason along with the response.
        RequestHelper.getObservable(HttpApiFactory.api().cancelOrder(orderNo, reason), this).subscribe(new CancelOrderCallback(this, orderNo, reason));
    }

    //刷新指定订单的ORDER
    private void refreshOrder(Order order) {
        // With no state filter ("0") the updated row is redrawn in place. Under a state filter the
        // row is removed from the list.
        for (int i = 0; i < orders.size(); i++) {
            // Matches by order number. orders is the list OrderAdapter displays, so the set and
            // remove change the visible rows.
            if (order.getOrderNo().equals(orders.get(i).getOrderNo())) {
                //用查询到的更新集合
                orders.set(i, order);

                //查询所有刷新
                if ("0".equals(orderState)) orderAdapter.notifyItemChanged(i);
                else {
                    //按资源类型刷新
                    orderAdapter.remove(i);
                }
            }
        }
    }
}
