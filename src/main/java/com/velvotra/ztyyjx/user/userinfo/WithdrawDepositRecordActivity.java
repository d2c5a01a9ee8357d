/*
 * Lists the user's withdrawals page by page in a pull-to-refresh list. initView sets up the list
 * and refresh layout and starts a refresh, and WithdrawRecordRefreshListener, which is given this
 * activity, drives the requests. WithdrawDepositRecordCallback hands each result to showRecords.
 * The page field is the state they share: page 1 rebuilds the list or shows the empty view, and
 * later pages append to it. The static statusNames and statusColors tables map a status code to
 * its label and color for this screen and for the detail screen.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.WithdrawDepositRecordBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;

import app.net.RequestHelper;

/*
 *提现记录
 */

public class WithdrawDepositRecordActivity extends BaseSwipeBackActivity {

    /**
     * 提现状态: 0申请中 1成功 2失败 3已拒绝
     */
    static final SparseArray<String> statusNames = new SparseArray<>();
    /**
     * Uses the same keys as statusNames; a key absent here reads as 0 through SparseIntArray.get.
     */
    static final SparseIntArray statusColors = new SparseIntArray();

    static {
        statusNames.put(0, "申请中");
        statusNames.put(1, "成功");
        statusNames.put(2, "失败");
        statusNames.put(3, "已拒绝");
        statusColors.put(0, Color.parseColor("#FF9800"));
        statusColors.put(1, Color.parseColor("#4CAF50"));
        statusColors.put(2, Color.parseColor("#F44336"));
        statusColors.put(3, Color.parseColor("#999999"));
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    /**
     * Read by requestWithdrawList and showRecords, and never changed in this class. A value of 1
     * means the result replaces the whole list.
     */
    int page = 1;
    private BaseRecyclerAdapter<WithdrawDepositRecordBean.ListBean> recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_withdraw_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "提现记录");
        rvRecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvRecord.addItemDecoration(new ListDividerDecoration());
        refreshLayout.setHeaderView(new PullRefreshHeader(this));
        refreshLayout.setBottomView(new LoadingView(context));
        // Load-more stays off until showRecords receives a non-empty first page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new WithdrawRecordRefreshListener(this));
        // The first page is loaded through the refresh flow that starts here, not by a direct call
        // to requestWithdrawList.
        refreshLayout.startRefresh();
    }

    /**
     * Sends the withdraw list request for the current page, 20 a page.
     */
    void requestWithdrawList() {
        // Both the page and the fixed size of 20 are sent to the API as strings.
        RequestHelper.getObservable(HttpApiFactory.api().getWithdrawList(page + "", "20"), this)
                .subscribe(new WithdrawDepositRecordCallback(this));
    }

    /**
     * An empty first page hides the list and shows llNoData. A non-empty first page builds a new
     * adapter and turns load-more on. A later page appends its items, and an empty later page
     * turns load-more off, which marks the end of the data.
     */
    void showRecords(WithdrawDepositRecordBean bean) {
        if (page == 1) {
            if (ValidationUtils.isAvailable(bean.list)) {
                rvRecord.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                // A new adapter is built for each first page, so a refresh drops the earlier pages
                // instead of merging with them.
                recordAdapter = new WithdrawRecordAdapter(this, this, R.layout.user_recycle_withdraw_record_item, bean);
                rvRecord.setAdapter(recordAdapter);
                recordAdapter.setDatas(bean.list);
                recordAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                rvRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (ValidationUtils.isAvailable(bean.list)) {
                // recordAdapter is only set by a non-empty first page, so this branch relies on
                // that page having loaded first.
                recordAdapter.addDatas(bean.list);
                recordAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
