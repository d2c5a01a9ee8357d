/*
 * Shows the price and stock (SKU) list for the resource in SpecialtyTabActivity.preInfo and lets
 * the user add SKUs from the menu. onResume reloads the list each time, so the list is fresh after
 * returning from SpecialSkuDetailActivity; SkuListCallback receives the response. When the "first"
 * extra is true, the save button continues to SpecialtyRuleActivity unless the no-data view is
 * showing. Otherwise it only closes the screen. An RxBus event with code 10005 closes this screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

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

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

import app.net.RequestHelper;

import java.util.ArrayList;

/**
 * 特产的价格/库存信息
 * 1.标题栏
 * 2.列表
 * 3.保存按钮，首次设置时显示“下一步”
 */
public class SpecialtyPriceAndSkuActivity extends BaseCompatActivity {
    public static final int MAX_SKU_COUNT = 999999;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.rv_content) RecyclerView rvContent;
    /**
     * saveClick treats this view being visible as meaning that no SKU exists yet.
     */
    @BindView(R.id.ll_nodata) View noData;

    private boolean isFirst;
    private ConfirmFragmentDialog dialog;
    /**********************************初始化****************************************************/
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_specialty_price_and_sku;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra counts as false, so the save button keeps its layout text and simply
        // closes the screen.
        isFirst = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "价格/库存信息");
        if (isFirst) {
            tvSave.setText("下一步，设置规则信息");
        }
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }
    @Override protected void onDestroy() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    /**********************************事件监听****************************************************/

    @OnClick(R.id.tv_save)
    public void saveClick() {
        if (isFirst) {
            if (noData.getVisibility() == View.VISIBLE) {
                ToastUtil.showWarningToast("请先设置产品规格");
            } else { //跳转规则设置
                Bundle bundle = new Bundle();
                // Passes first=true on, so the rule screen also runs in first-time mode.
                bundle.putBoolean("first", true);
                startActivity(SpecialtyRuleActivity.class, bundle);
            }
        } else {
            finish();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shop_add_sku, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the SKU editor with no extras. The new entry appears through the reload in
        // onResume.
        if (id == R.id.add_sku) { //新增特产规格
            startActivity(SpecialSkuDetailActivity.class);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first show, so this is the only place the list is loaded.
        loadSkuList();
    }

    /***************************** 列表请求**************************************/

    private void loadSkuList() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        RequestHelper.getObservable(HttpApiFactory.api().getSpecialSkuList(SpecialtyTabActivity.preInfo.id + "", "5", StoreManagementActivity.shopId), this).subscribe(new SkuListCallback(this));
    }

    /***************************** 页面跳转**************************************/
    @Subscribe(code = 10005)
    public void completed() {
        finish();
    }

    /**************************************显示规格列表********************************************************
     */

    void showSkuList(ArrayList<SpecialSkuItemBean> skuList) {
        // Each load builds a new adapter that replaces the previous one, so no old list state is
        // carried over.
        SkuItemAdapter adapter = new SkuItemAdapter(this, this.getActivity(), R.layout.shop_recycle_special_sku_item, skuList);
        rvContent.setAdapter(adapter);
        adapter.setDatas(skuList);
        adapter.notifyDataSetChanged();
    }

}
