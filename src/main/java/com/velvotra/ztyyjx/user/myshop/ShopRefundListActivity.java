package com.velvotra.ztyyjx.user.myshop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.ShopRefundBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import android.support.v4.widget.NestedScrollView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

/**
 * 退款售后列表
 */

public class ShopRefundListActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.not_more)
    View notMore;
    @BindView(R.id.ll_nodata)
    View noData;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Package-private so the refresh listener and callback can change the page. Requests always
     * use the current value.
     */
    int pageNo = 1;
    /**
     * Fixed page size of 20 items per request.
     */
    private int pageSize = 20;

    BaseRecyclerAdapter<ShopRefundBean.ListBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_refund_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "退款售后");
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContent.setNestedScrollingEnabled(false);

        refreshLayout.setHeaderView(new PullRefreshHeader(getActivity()));
        refreshLayout.setBottomView(new LoadingView(getActivity()));
        refreshLayout.setOnRefreshListener(new ShopRefundListRefreshListener(this));
    }

    /**
     * Fetches one page of the refund list for the current pageNo and shopId.
     */
    final void requestRefundList() {
        RequestHelper.getObservable(HttpApiFactory.api().getShopRefundList(pageNo, pageSize, StoreManagementActivity.shopId), this).subscribe(new ShopRefundListCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list refreshes on every resume, including a return from the detail screen, so
        // changes made there appear in the list.
        refreshLayout.startRefresh();
    }

    //填充退款列表
    void showList(ShopRefundBean shopRefundBean) {
        // A new adapter is built for each result. The list shows only the latest page and does not
        // add it to earlier pages.
        adapter = new ShopRefundListAdapter(this, getActivity(), R.layout.shop_recycle_refund_item, shopRefundBean);
        rvContent.setAdapter(adapter);
        adapter.setDatas(shopRefundBean.list);
        adapter.notifyDataSetChanged();
    }


}
