/*
 * Holds the calendar's data and selection for a list of month views; each item is a
 * SimpleMonthView given this adapter and the first day of its month. Special days from the
 * DataModel are indexed by key() into priceDays and restDays, which dayOf and isRestDay consult.
 * Selection lives in firstDay and lastDay. Each successful change in onDayClick and clearSelection
 * calls notifyDataSetChanged, so visible months redraw using selectState.
 */
package com.velvotra.ztyyjx.view.widget.calendarview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 月份列表的适配器: 每项是一个月(SimpleMonthView), 负责日期的点选规则:
 * 第一次点选一天(回调onDayOfMonthSelected), 再点其后的一天选中区间(回调onDateRangeSelected),
 * 区间超过最多天数或不足最少天数时回调alertSelectedFail; 再点同一天取消选择(回调noDaySelected);
 * 点在开始日之前或已选区间后再点, 都重新从这一天开始
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    private DayPickerView.DataModel dataModel;
    final DatePickerController controller;
    /**
     * Keyed by CalendarDay.key(), so lookups match by date, not by object identity.
     */
    private final Map<Integer, CalendarDay> priceDays = new HashMap<>();
    private final Set<Integer> restDays = new HashSet<>();
    CalendarDay firstDay;
    CalendarDay lastDay;

    public SimpleMonthAdapter(DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.controller = controller;
        setDataModel(dataModel);
    }

    /**
     * Rebuilds both indexes from scratch, so days missing from the new model lose their price or
     * rest mark; the selection is kept.
     */
    void setDataModel(DayPickerView.DataModel dataModel) {
        this.dataModel = dataModel;
        priceDays.clear();
        restDays.clear();
        if (dataModel.editedPriceDays != null) {
            for (CalendarDay day : dataModel.editedPriceDays) priceDays.put(day.key(), day);
        }
        if (dataModel.restDays != null) {
            for (CalendarDay day : dataModel.restDays) restDays.add(day.key());
        }
        notifyDataSetChanged();
    }

    /**
     * 第position个月的1号
     */
    Calendar monthAt(int position) {
        // GregorianCalendar is lenient by default, so months overflow into later years: monthStart
        // 11 plus position 2 gives month 13, February of the next year.
        return new GregorianCalendar(dataModel.yearStart, dataModel.monthStart + position, 1);
    }

    /**
     * 某天的数据: 设过价格的日子返回带价格的那个CalendarDay
     */
    CalendarDay dayOf(int year, int month, int day) {
        CalendarDay calendarDay = new CalendarDay();
        calendarDay.setDay(year, month, day);
        // The priced instance is returned as it is, so its price, stock, id and t reach callers.
        CalendarDay priced = priceDays.get(calendarDay.key());
        return priced != null ? priced : calendarDay;
    }

    boolean isRestDay(CalendarDay day) {
        return restDays.contains(day.key());
    }

    String defTag() {
        return dataModel.defTag;
    }

    /**
     * 模式1(默认)今天之前的日期不可选; 其它模式都可选
     */
    boolean isInvalid(CalendarDay day) {
        if (dataModel.selectModel != 1) return false;
        Calendar today = Calendar.getInstance();
        CalendarDay todayDay = new CalendarDay();
        todayDay.setDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Comparing keys compares dates, across years as well.
        return day.key() < todayDay.key();
    }

    /**
     * 0 未选, 1 区间内, 2 开始或结束日
     */
    int selectState(CalendarDay day) {
        int key = day.key();
        // Checked before the in-range test so the ends report 2 even when only firstDay is set.
        if ((firstDay != null && key == firstDay.key()) || (lastDay != null && key == lastDay.key())) return 2;
        if (firstDay != null && lastDay != null && key > firstDay.key() && key < lastDay.key()) return 1;
        return 0;
    }

    void onDayClick(CalendarDay day) {
        // A blocked day leaves the selection unchanged and skips the redraw.
        if (isInvalid(day)) {
            controller.alertSelectedFail(DatePickerController.FailEven.CONTAIN_INVALID);
            return;
        }
        if (firstDay != null && lastDay == null && day.key() == firstDay.key()) {
            firstDay = null;
            controller.noDaySelected();
        } else if (firstDay == null || lastDay != null || day.key() < firstDay.key()) {
            firstDay = day;
            lastDay = null;
            controller.onDayOfMonthSelected(day);
        } else {
            // Reached only when firstDay is set, no range is complete, and the clicked day comes
            // after firstDay, so walking forward reaches it.
            List<CalendarDay> range = new ArrayList<>();
            Calendar c = new GregorianCalendar(firstDay.year, firstDay.month, firstDay.day);
            while (true) {
                CalendarDay d = dayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                range.add(d);
                // The list includes both ends: a first day on the 10th and a click on the 12th of
                // the same month give 3 days.
                if (d.key() == day.key()) break;
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            // On either limit failure firstDay stays set, so the next click is tried again against
            // it.
            if (range.size() < dataModel.leastDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
                return;
            }
            // mostDaysNum of 0 or less disables the upper limit.
            if (dataModel.mostDaysNum > 0 && range.size() > dataModel.mostDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
                return;
            }
            lastDay = day;
            controller.onDateRangeSelected(range);
        }
        notifyDataSetChanged();
    }

    void clearSelection() {
        firstDay = null;
        lastDay = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SimpleMonthView view = new SimpleMonthView(parent.getContext(), this);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    /**
     * Each bind rebuilds the month from the position, so recycled views show the right month.
     */
    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        ((SimpleMonthView) holder.itemView).setMonth(monthAt(position));
    }

    @Override
    public int getItemCount() {
        return dataModel.monthCount;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(SimpleMonthView itemView) {
            super(itemView);
        }
    }

    /**
     * 日历中的一天; month从0开始(同Calendar.MONTH). 可带价格、库存文字和数据t
     */
    public static class CalendarDay<T> implements Serializable {
        public int year;
        public int month;
        public int day;
        public String price;
        public String stock;
        public String id;
        public T t;

        public CalendarDay() {
        }

        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public void setDay(int year, int month, int day, String price, String stock, String id) {
            setDay(year, month, day);
            this.price = price;
            this.stock = stock;
            this.id = id;
        }

        public void setT(T t) {
            this.t = t;
        }

        public Date getDate() {
            // month is 0-based like Calendar.MONTH, so it passes straight to GregorianCalendar.
            return new GregorianCalendar(year, month, day).getTime();
        }

        int key() {
            // With month and day taken from Calendar (month at most 11, day at most 31), they fit
            // in the last four digits, so key order matches date order: month 11, day 31 of year Y
            // gives Y*10000 + 1131, which is less than Y*10000 + 10001 for the first day of year
            // Y+1.
            return year * 10000 + month * 100 + day;
        }
    }
}
