/*
 * Lists months in a RecyclerView, vertically by default or horizontally after setMyLayoutManager.
 * setParameter must run first: it creates the SimpleMonthAdapter that holds the data model, the
 * controller and the selection. The refresh and clear methods do nothing until that adapter
 * exists. DataModel is a plain holder for the month range, day limits, select mode and special
 * days that the adapter reads.
 */
package com.velvotra.ztyyjx.view.widget.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.List;

/**
 * 日历: 从DataModel的起始年月起显示monthCount个月, 点选的日期和区间交给DatePickerController
 */
public class DayPickerView extends RecyclerView {

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 横向一页一个月, 只随scrollToMonth翻页
     */
    public void setMyLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // With user scrolling blocked, only code can change the month.
                return false;
            }
        });
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        adapter = new SimpleMonthAdapter(dataModel, controller);
        setAdapter(adapter);
    }

    /**
     * 价格日、休息日有变化后重新显示
     */
    public void refreshDatePicker(DataModel dataModel) {
        if (adapter != null) adapter.setDataModel(dataModel);
    }

    /**
     * 清空已选的日期, 并告知控制器没有选中日期
     */
    public void clearRangeDays() {
        if (adapter != null) {
            adapter.clearSelection();
            // The controller is told even when nothing was selected.
            adapter.controller.noDaySelected();
        }
    }

    /**
     * Assumes a LinearLayoutManager, which the constructors and setMyLayoutManager both install;
     * offset 0 puts the month at the start.
     */
    public void scrollToMonth(int index) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }

    public void removeScrollListener() {
        clearOnScrollListeners();
    }

    public static class DataModel {
        public int yearStart = Calendar.getInstance().get(Calendar.YEAR);
        /**
         * 从0开始(同Calendar.MONTH), 可为负数或大于11
         */
        public int monthStart;
        /**
         * Number of months listed; it is the adapter's item count.
         */
        public int monthCount = 6;
        /**
         * Limits on days in a range, counted with both ends; leastDaysNum 0 accepts any length and
         * mostDaysNum 0 means no upper limit.
         */
        public int leastDaysNum;
        public int mostDaysNum;
        /**
         * 1 今天之前不可选; 其它 都可选
         */
        public int selectModel = 1;
        /**
         * 没有价格的日期下显示的文字
         */
        public String defTag;
        public List<SimpleMonthAdapter.CalendarDay> restDays;
        public List<SimpleMonthAdapter.CalendarDay> editedPriceDays;
    }
}
