package com.velvotra.ztyyjx.view.widget.calendarview;

import java.util.List;

public interface DatePickerController {

    /**
     * 指定日期
     *
     * @param day The date that was selected.
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * 指定日期范围
     *
     * @param selectedDays Collection of the days that were selected.
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    /**
     * Called when the selection becomes empty.
     */
    void noDaySelected();

    /**
     * Reports why a selection was refused, using one FailEven value.
     */
    void alertSelectedFail(FailEven failEven);

    enum FailEven {//选择失败的原因
        CONTAIN_NO_SELECTED,//包含未选日期
        CONTAIN_INVALID,//包含无效日期
        NO_REACH_LEAST_DAYS,//未达到最少天数
        NO_REACH_MOST_DAYS,//未到达最大天数
        END_MT_START//结束日期大于开始日期
    }
}
