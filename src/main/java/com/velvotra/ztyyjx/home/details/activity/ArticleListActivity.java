/*
 * Shows one shop's articles in a paged list driven by a pull-to-refresh layout. initView reads the
 * shop id from the launching intent and starts a refresh at once. The refresh listener and the
 * request callback are separate classes; loadArticles and showList share the page field with them.
 * Page 1 replaces the list or shows the empty view, while later pages append, and an empty later
 * page ends paging.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

import java.util.List;

/**
 * 我的文章列表
 */
public class ArticleListActivity extends BaseSwipeBackActivity {

    /**
     * Both come from intent extras; shopId is sent with every list request.
     */
    String shopId;
    String sellerId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    @BindView(R.id.tv_no_more)
    TextView tvNoMore;

    /**
     * One-based page number read by loadArticles and showList; only page 1 rebuilds the adapter.
     */
    int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "我的文章");

        shopId = getIntent().getStringExtra("shopId");
        // The extra key read here is "sellId".
        sellerId = getIntent().getStringExtra("sellId");

        // 我的文章列表
        rvArticle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setBottomView(new LoadingView(context));
        refreshLayout.setOnRefreshListener(new ArticleListRefreshListener(this));
        // Starts the first load through the refresh listener rather than calling loadArticles
        // directly.
        refreshLayout.startRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_arcitile_list;
    }

    final void loadArticles() {
        // The page goes out as a string and the page size is fixed at "20"; the response goes to
        // ArticleListCallback.
        RequestHelper.getObservable(HttpApiFactory.api().getMyArticlesList(
                "" + page, "20", shopId), this).subscribe(new ArticleListCallback(this));
    }

    void showList(List<SellerArticle.ListBean> list) {
        // On page 1 a fresh adapter replaces any earlier one, so a refresh discards rows that were
        // loaded from later pages.
        if (page == 1) {
            if (ValidationUtils.isAvailable(list)) {
                llNoData.setVisibility(View.GONE);
                rvArticle.setVisibility(View.VISIBLE);
                adapter = new ArticleListAdapter(this, this, R.layout.home_recycle_item_acticles, list);
                rvArticle.setAdapter(adapter);
                adapter.setDatas(list);
                adapter.notifyDataSetChanged();
            } else {
                llNoData.setVisibility(View.VISIBLE);
                rvArticle.setVisibility(View.GONE);
            }

        } else {
            if (ValidationUtils.isAvailable(list)) {
                adapter.addDatas(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty later page shows the end-of-list text and turns off load-more, so no
                // further pages are requested.
                tvNoMore.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    /**
     * Null until the first page-1 list that passes the check arrives; addDatas on later pages
     * relies on it having been set.
     */
    private BaseRecyclerAdapter<SellerArticle.ListBean> adapter;

}
