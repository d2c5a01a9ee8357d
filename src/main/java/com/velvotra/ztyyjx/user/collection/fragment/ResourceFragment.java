/*
 * Shows the user's collected resources as a paged, pull-to-refresh list. initUI sets up the list
 * and starts a refresh. ResourceRefreshListener then sets page and calls loadData, which requests
 * that page and sends the reply to ResourceListObserver. The observer ends the spinner and calls
 * showResources, which replaces the rows on page 1 and appends them on later pages. The page field
 * is the state all these classes share, and each of them must set it before loadData reads it.
 * Adapter rows call setSourceLabel to label each item.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.net.RequestHelper;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.fragment.BaseSwipFragment;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import java.util.ArrayList;

public class ResourceFragment extends BaseSwipFragment {
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.ll_nodata) LinearLayout llNoData;
  @BindView(R.id.refreshLayout) TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.no_more) TextView tvNoMore;

  protected BaseRecyclerAdapter<CollectListResourceBean> adapter;

  /**
   * Page numbers start at 1. The refresh listener resets or increments this value, and the
   * observer steps it back after a failed load-more.
   */
  protected int page = 1;

  protected void loadData() {
    // The page number and a fixed page size of 20 are both sent as strings.
    RequestHelper.getObservable(HttpApiFactory.api().getCollectResourceList(page + "", "20"), this)
        .subscribe(new ResourceListObserver(this));
  }

  @Override public void initUI(View view, @Nullable Bundle savedInstanceState) {
    rvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    refreshLayout.setHeaderView(new PullRefreshHeader(activity));
    // Load-more stays off until the first page returns items.
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setOnRefreshListener(new ResourceRefreshListener(this));
    // Starting the refresh fires the listener's onRefresh, which makes the first request.
    refreshLayout.startRefresh();
  }

  /**
   * When page 1 comes back empty, the no-data view is shown instead of the list. When a later page
   * comes back empty, load-more is switched off and the no-more label is shown.
   */
  protected void showResources(ArrayList<CollectListResourceBean> result) {
    if (page == 1) {
      if (ValidationUtils.isAvailable(result)) {
        rvContent.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        // A new adapter is built for every page-1 result, so a pull-to-refresh drops the rows of
        // any earlier pages.
        adapter = new ResourceListAdapter(this, activity, R.layout.user_recycle_collect_item, result);
        rvContent.setAdapter(adapter);
        adapter.setDatas(result);
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
      } else {
        llNoData.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
      }
    } else {
      if (ValidationUtils.isAvailable(result)) {
        // Appending here relies on the adapter created by an earlier page-1 result.
        adapter.addDatas(result);
        adapter.notifyDataSetChanged();
      } else {
        refreshLayout.setEnableLoadmore(false);
        tvNoMore.setVisibility(View.VISIBLE);
      }
    }
  }

  // Shows which kind of resource the collected item comes from, by its type code
  final void setSourceLabel(BaseRecyclerViewHolder holder2, String s) {
    // A missing or empty type becomes -1, which matches no case, so tv_from is left as it was. A
    // non-numeric string throws NumberFormatException from parseInt. For example, "3" selects the
    // third label.
    int source = ValidationUtils.isAvailable(s) ? Integer.parseInt(s) : -1;
    switch (source) {
      case 1:
        holder2.setText(R.id.tv_from, "来自于住宿资源");
        break;
      case 2:
        holder2.setText(R.id.tv_from, "来自于景点资源");
        break;
      case 3:
        holder2.setText(R.id.tv_from, "来自于农家饭菜资源");
        break;
      case 4:
        holder2.setText(R.id.tv_from, "来自于线路资源");
        break;
      case 5:
        holder2.setText(R.id.tv_from, "来自于美食特产资源");
        break;
      case 6:
        holder2.setText(R.id.tv_from, "来自于交通资源");
        break;
      case 7:
        holder2.setText(R.id.tv_from, "来自于活动资源");
        break;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.user_fragment_resource_show;
  }
}
