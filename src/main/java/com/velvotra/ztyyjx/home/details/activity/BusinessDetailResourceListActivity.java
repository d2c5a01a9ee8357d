/*
 * Shows one business's resources in a pull-to-refresh list, using the title and ids passed in the
 * launching intent. initView builds the toolbar, refresh layout and list, then fetches the first
 * page. The refresh callback changes the shared page counter and calls loadSellerShops again.
 * DetailResourceListObserver receives each response.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.ArrayList;

public class BusinessDetailResourceListActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.not_more)
    View tvNotMore;
    @BindView(R.id.ll_nodata)
    View noDate;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * The page is 1-based; refresh resets it to 1 and load-more increments it before each fetch.
     */
    int page = 1;
    BaseRecyclerAdapter<SellerShopRes> adapter;
    /**
     * Fixed page size sent with every request.
     */
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_business_resource_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any missing extra comes back as null and is passed through as-is to the toolbar and the
        // request.
        String title = getIntent().getStringExtra("title");
        final String sellId = getIntent().getStringExtra("sellId");
        final String shopId = getIntent().getStringExtra("shopId");
        final String resType = getIntent().getStringExtra("resType");
        setupToolbar(toolbar, title);
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setBottomView(new LoadingView(this));
        // The callback captures the three ids, so refresh and load-more query the same resource
        // set as the first load.
        refreshLayout.setOnRefreshListener(new SellerShopRefreshCallback(this, sellId, shopId, resType));
        refreshLayout.setEnableOverScroll(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        rvContent.setNestedScrollingEnabled(false);
        loadSellerShops(sellId, shopId, resType);
    }

    /**
     * 获取商家资源列表
     */
    final void loadSellerShops(String sellId, String shopId, String resType) {
        // Page and size are sent as strings; for example, the third page sends "3" and "20". The
        // response goes to an observer built with this activity.
        RequestHelper.getObservable(HttpApiFactory.api().getAllSellerShopResList("android", sellId, shopId, resType, page + "", pageSize + ""), this).subscribe(new DetailResourceListObserver(this));
    }


    /**
     * Each call builds a new adapter from the given list and attaches it, replacing whatever the
     * list showed before.
     */
    void showSellerShops(ArrayList<SellerShopRes> list) {
        adapter = new SellerShopAdapter(this, this, R.layout.home_recycle_item_business_detail_list, list);
        rvContent.setAdapter(adapter);
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }

}
