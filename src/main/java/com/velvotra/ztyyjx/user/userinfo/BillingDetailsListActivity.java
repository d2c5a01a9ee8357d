/*
 * Shows a paged list of account income and expense records for a date range the user picks. On
 * start the range defaults to two months back up to today, and page 1 is requested. Picking a
 * range opens two date pickers in a row, start then end, and queries again from page 1. Replies
 * arrive in BillingDetailsObserver, which calls showBilling: page 1 replaces the adapter or shows
 * the no-data view, and later pages are appended. pageIndex and refreshLayout are package-visible
 * so the observer can read and adjust them.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.CheckMoneyBean;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.ListDividerDecoration;

import app.net.RequestHelper;

import java.util.Calendar;

/*
 *收支明细
 */

public class BillingDetailsListActivity extends BaseSwipeBackActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_time_selected)
    TextView tvTimeSelected;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    private TimePickerView timePicker;
    /**
     * Lower bound of the start picker's range, fixed at the default start date set in
     * initDefaultDate.
     */
    private Calendar startCalendar;
    /**
     * Upper bound of the end picker's range, fixed at the day the screen was opened.
     */
    private Calendar endCalendar;
    private BaseRecyclerAdapter<CheckMoneyBean.ListBean> recordAdapter;
    /**
     * Page number sent with each query, counted from 1; a value of 1 makes showBilling rebuild the
     * list.
     */
    int pageIndex = 1;
    /**
     * Both dates are kept as the date part of DateUtils strings, split on '-' wherever they are
     * parsed.
     */
    String startDate;
    String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_billing_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar, "收支明细");

        rvRecord.setLayoutManager(new LinearLayoutManager(super.context,
                LinearLayoutManager.VERTICAL, false));
        rvRecord.addItemDecoration(new ListDividerDecoration());
        //总收益列表
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setBottomView(new LoadingView(super.context));
        refreshLayout.setOnRefreshListener(new BillingLoadMoreListener(this));

        // Must run first, because the query below reads the startDate and endDate it sets.
        initDefaultDate();
        queryBilling(startDate, endDate);

    }

    @OnClick(R.id.re_time_select)
    public void timeSelectClick() {
        showTimePicker(true);
    }

    private void showTimePicker(boolean isStart) {
        Calendar startSelected = DateUtils.getNowCalendar(0);
        Calendar endSelected = DateUtils.getNowCalendar(0);
        Calendar selectedDate = DateUtils.getNowCalendar(0);

        // Each date string is split on '-' into year, month and day. The month is reduced by 1
        // because Calendar counts months from 0, so a month part of 03 becomes 2.
        int stY = Integer.parseInt(startDate.split("-")[0]);
        int stM = Integer.parseInt(startDate.split("-")[1]) - 1;
        int stD = Integer.parseInt(startDate.split("-")[2]);
        int enY = Integer.parseInt(endDate.split("-")[0]);
        int enM = Integer.parseInt(endDate.split("-")[1]) - 1;
        int enD = Integer.parseInt(endDate.split("-")[2]);
        // The start picker's range runs from the default start to the current end date, so the
        // start cannot pass the end. The end picker's range runs from the current start to the
        // opening day.
        if (isStart) {
            startSelected = startCalendar;
            selectedDate.set(stY, stM, stD);
            endSelected.set(enY, enM, enD);

        } else {
            startSelected.set(stY, stM, stD);
            selectedDate.set(enY, enM, enD);
            endSelected = endCalendar;
        }

        LogUtils.e("selectedDate =" + selectedDate.get(Calendar.YEAR) + selectedDate.get(Calendar.MONTH) + selectedDate.get(Calendar.DAY_OF_MONTH));
        String title = isStart ? "选择开始时间" : "选择结束时间";

        timePicker = new TimePickerBuilder(this, (date, v) -> {
            if (isStart) {
                // date2str output is cut at its first space to keep only the date part. A chosen
                // start opens the end picker at once; only the end choice resets the page and
                // queries.
                startDate = DateUtils.date2str(date).split(" ")[0];
                showTimePicker(false);

            } else {
                endDate = DateUtils.date2str(date).split(" ")[0];
                pageIndex = 1;
                queryBilling(startDate, endDate);
            }
            // Runs for both pickers, so after the start pick the label shows the new start with
            // the old end until the end is chosen.
            tvTimeSelected.setText(startDate + "~" + endDate);
        }).setTitleBgColor(ResourceUtils.getColor(R.color.dialog_top_bg))//标题背景颜色
                .setCancelColor(ResourceUtils.getColor(R.color.color_666666))//取消按钮文字颜色
                .setTitleText(title)//标题文字
                .setSubCalSize(15)//确定和取消文字大小
                .setRangDate(startSelected, endSelected)//起始终止年月日设定
                .setSubmitColor(ResourceUtils.getColor(R.color.dialog_complete))//确定按钮文字颜色
                .build();
        //时间选择器
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    void queryBilling(String start, String end) {
        DialogUtils.showDialogForLoading(getActivity(), "查询中...");
        // The page number and a page size of 20 are sent as strings along with the two dates.
        RequestHelper.getObservable(HttpApiFactory.api().checkMoneyWithDate(start, end, pageIndex + "", "20"), this)
                .subscribe(new BillingDetailsObserver(this));
    }


    private void initDefaultDate() {
        String now = DateUtils.getNowDate(0);
        // The default start is two months before now, via DateUtils.addMonth with -2.
        String month = DateUtils.addMonth(now, -2);
        endDate = now.split(" ")[0];
        startDate = month.split(" ")[0];
        tvTimeSelected.setText(startDate + "~" + endDate);
        startCalendar = DateUtils.getNowCalendar(0);
        endCalendar = DateUtils.getNowCalendar(0);
        int stY = Integer.parseInt(startDate.split("-")[0]);
        int stM = Integer.parseInt(startDate.split("-")[1]) - 1;
        int stD = Integer.parseInt(startDate.split("-")[2]);
        int enY = Integer.parseInt(endDate.split("-")[0]);
        int enM = Integer.parseInt(endDate.split("-")[1]) - 1;
        int enD = Integer.parseInt(endDate.split("-")[2]);
        startCalendar.set(stY, stM, stD);
        endCalendar.set(enY, enM, enD);

    }

    void showBilling(CheckMoneyBean bean) {
        // Page 1 builds a new adapter from this reply, dropping the rows of any earlier range, and
        // turns load-more back on.
        if (pageIndex == 1) {
            if (ValidationUtils.isAvailable(bean.list)) {
                rvRecord.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                recordAdapter = new BillingDetailsAdapter(this, this, R.layout.user_recycle_billing_detail_item, bean);
                rvRecord.setAdapter(recordAdapter);
                recordAdapter.setDatas(bean.list);
                recordAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                // An empty first page hides the list and shows the no-data layout instead.
                rvRecord.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (ValidationUtils.isAvailable(bean.list)) {
                recordAdapter.addDatas(bean.list);
                recordAdapter.notifyDataSetChanged();
            } else {
                // An empty later page is taken as the end of the data, and load-more is switched
                // off until a new range shows a first page again.
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }


}
