/*
 * Shows a paged list of resources the user recently browsed, with pull-to-refresh and load-more.
 * RecentBrowseRefreshListener sets pageIndex to 1 on refresh or adds one on load-more, then calls
 * initSystemBar. That method builds the request from the shared CityBean coordinates and pageIndex
 * and subscribes a RecentBrowseObserver. setResult renders a page and uses pageIndex to choose
 * between replacing and appending, so pageIndex must still hold the requested page when it runs.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.content.Intent;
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
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.List;

/**
 * 最近浏览
 */

public class RecentBrowseActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_recent_content)
    RecyclerView rvRecentContent;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_nodata)
    View llNoData;

    private BaseRecyclerAdapter<ResourceBean.ListBean> adapter;

    /**
     * One parameter object is reused, and every field it sends is overwritten on each request.
     */
    private dto requestParams = new dto();

    public static final String LOGIN_TEXT = "登录";


    public static final int DEFAULT_PAGE_COUNT = 3;

    /**
     * 刷新
     */
    public static final int REQUEST_REFRESH = 1000;

    /**
     * Page number sent with the request; refresh and a returning REQUEST_REFRESH result both reset
     * it to 1.
     */
    int pageIndex;



    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_recent_browse;
    }


    final void initSystemBar() {
        llNoData.setVisibility(View.GONE);
        // Coordinates and paging values travel as strings; for example, page 3 is sent as 3 with a
        // limit of 20.
        requestParams.lat = "" + CityBean.Latitude;
        requestParams.lon = "" + CityBean.Longitude;
        requestParams.limit = "20";
        requestParams.page = "" + pageIndex;
        requestParams.resourceType = "1";
        RequestHelper.getObservable(HttpApiFactory.api().getRecentBrowse(requestParams), this).subscribe(new RecentBrowseObserver(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar, "最近浏览");
        rvRecentContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRefreshLayout.setHeaderView(new PullRefreshHeader(this));
        mRefreshLayout.setBottomView(new LoadingView(context));
        mRefreshLayout.startRefresh();
        // Refresh and load-more both go through initSystemBar after changing pageIndex.
        mRefreshLayout.setOnRefreshListener(new RecentBrowseRefreshListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**重新调用数据**/
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFRESH) {
            // Reloads the list from page 1.
            pageIndex = 1;
            initSystemBar();
        }
    }

    /**
     * 渲染列表
     */
    void setResult(List<ResourceBean.ListBean> listBeans) {
        // Page 1 replaces the adapter and switches between the list and the no-data view.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefreshing();
            adapter = new RecentBrowseAdapter(this, this, R.layout.home_recycle_item_common_tab, listBeans);
            if (ValidationUtils.isAvailable(listBeans)) {
                rvRecentContent.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                rvRecentContent.setAdapter(adapter);
                adapter.setDatas(listBeans);
            } else {
                rvRecentContent.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            mRefreshLayout.finishLoadmore();
            if (ValidationUtils.isAvailable(listBeans)) {
                adapter.addDatas(listBeans);
            } else {
                // An empty later page means the list is exhausted, so load-more is turned off.
                mRefreshLayout.setEnableLoadmore(false);
            }
        }
        // The adapter is created only on page 1, so later pages rely on a page-1 result having
        // been rendered first.
        adapter.notifyDataSetChanged();
    }

}
