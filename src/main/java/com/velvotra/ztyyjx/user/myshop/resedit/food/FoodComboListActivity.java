/*
 * Shows a paged list of the combos and prices for the food item held in FoodTabActivity.foodInfo,
 * within the shop in StoreManagementActivity.shopId. loadCombos requests one page of 20 using
 * pageIndex and passes the response to ComboListCallback. showCombos reads pageIndex to decide
 * whether a result replaces the list or is appended to it. Adding a combo goes through
 * FoodAddOrEditActivity, and an OK result reloads from page 1. During first-time setup the save
 * button leads on to the rule screen, and RxBus event 10006 closes this screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.FoodComboBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

public class FoodComboListActivity extends BaseCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_nodata)
    View llNodata;
    @BindView(R.id.not_more)
    View notMore;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Created only when page 1 returns items; pages after that are appended to this same adapter.
     */
    private BaseRecyclerAdapter<FoodComboBean.ListBean> comboAdapter;
    /**
     * The 1-based page number sent to the server. onActivityResult resets it to 1, and showCombos
     * branches on it, so it must already hold the page being shown when a result arrives.
     */
    int pageIndex = 1;
    /**
     * Taken from the "first" intent extra, which defaults to false. It changes the save button
     * label, what a save click does, and whether an empty list opens the add screen.
     */
    private boolean isFirstSetup;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_food_combo_list;
    }

    final void loadCombos() {
        // The loading dialog appears only for the first page, so load-more requests run without
        // it.
        if (pageIndex == 1) {
            DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        }
        // Page and size go out as strings, e.g. pageIndex 2 gives "2" and "20".
        // FoodTabActivity.foodInfo must be non-null before this runs, because its id is read
        // directly.
        RequestHelper.getObservable(HttpApiFactory.api().getFoodComboList("" + pageIndex,
                        "20", StoreManagementActivity.shopId,"" + FoodTabActivity.foodInfo.id),
                this).subscribe(new ComboListCallback(this));
    }

    /**
     * Called only while this activity is registered with RxBus, which is from onCreate until
     * onDestroy.
     */
    @Subscribe(code = 10006)
    public void foodCompleted() {
        //更新完菜品信息，退出编辑界面
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar, "菜式/价格列表");
        isFirstSetup = getIntent().getBooleanExtra("first", false);
        if (isFirstSetup) {
            tvSave.setText("下一步，设置规则信息");
        }

        // Pull-to-refresh is turned off, so only the bottom load-more gesture triggers a request;
        // showCombos switches load-more on and off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(new ComboLoadMoreListener(this));


        rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvContent.setNestedScrollingEnabled(false);

        // The first load runs here with pageIndex still 1, so its result replaces the list.
        loadCombos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads from page 1, whatever the request code. For example, returning
        // from FoodAddOrEditActivity with RESULT_OK refreshes the list to include the new combo.
        if (resultCode == RESULT_OK) {
            pageIndex = 1;
            loadCombos();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegister in onDestroy so the 10006 handler stops receiving events once the
        // screen is gone.
        RxBus.get().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_food_edit_add,menu);
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            // Request code 10015; the OK result is handled by onActivityResult.
            startActivityForResult(FoodAddOrEditActivity.class, null, 10015);
        }
        // True is returned for every item, so all menu selections are consumed here and none reach
        // the superclass.
        return true;
    }

    /**
     * 保存按钮点击事件：首次设置时进入规则设置，否则关闭页面
     */
    @OnClick(R.id.tv_save)
    public void saveClick() {
        // In first setup this screen is not finished, so it stays in the back stack behind the
        // rule screen.
        if (isFirstSetup) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("first", true);
            startActivity(FoodRuleActivity.class, bundle);
        }else{
            finish();
        }
    }

    /**
     * Page 1 rebuilds the list or shows the empty view; later pages append. For example, page 1
     * with 20 items and hasNextPage true shows 20 rows with load-more on. A page 2 with 5 items
     * and hasNextPage false then shows 25 rows with load-more off.
     */
    void showCombos(FoodComboBean data) {
        if (pageIndex == 1) {
            if (ValidationUtils.isAvailable(data.list)) {
                rvContent.setVisibility(View.VISIBLE);
                llNodata.setVisibility(View.GONE);
                notMore.setVisibility(View.GONE);

                // A new adapter is built on every page-1 load, so a reload replaces the old rows
                // instead of adding to them.
                comboAdapter = new ComboListAdapter(this, getActivity(), R.layout.user_recycle_food_combo_item, data);
                rvContent.setAdapter(comboAdapter);
                comboAdapter.setDatas(data.list);
                comboAdapter.notifyDataSetChanged();

                refreshLayout.setEnableLoadmore(data.hasNextPage);
            } else {
                rvContent.setVisibility(View.GONE);
                llNodata.setVisibility(View.VISIBLE);
                // During first setup an empty list opens the add screen right away with request
                // 10015, and its OK result reloads page 1.
                if (isFirstSetup) {
                    startActivityForResult(FoodAddOrEditActivity.class, null, 10015);
                }
            }
        } else {
            // A later page with items appends; load-more stays on while the server reports another page.
            if (ValidationUtils.isAvailable(data.list)) {
                comboAdapter.addDatas(data.list);
                comboAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(data.hasNextPage);
            } else {
                // An empty later page turns load-more to whatever the server reports and shows the
                // "no more" footer.
                refreshLayout.setEnableLoadmore(data.hasNextPage);
                notMore.setVisibility(View.VISIBLE);
            }
        }
    }
}
