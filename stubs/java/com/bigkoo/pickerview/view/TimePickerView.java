// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no registry serves: year /
// month / day wheels limited to the range set (1900-2100 by default); confirming hands the chosen date to the
// listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private Calendar start;
    private Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    /**
     * This is only stored for the next show(), while the library's setDate moves the wheels at
     * once.
     */
    public void setDate(Calendar date) {
        options.date = date;
    }

    @Override
    protected void prepare() {
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        if (yearWheel == null) {
            yearWheel = addWheel();
            monthWheel = addWheel();
            dayWheel = addWheel();
            yearWheel.setOnItemSelectedListener(index -> fill(selected()));
            monthWheel.setOnItemSelectedListener(index -> fill(selected()));
        }
        fill(options.date != null ? options.date : Calendar.getInstance());
    }

    /** the wheels' lists for the date's year and month, with the date selected (kept inside the range) */
    private void fill(Calendar date) {
        Calendar shown = (Calendar) date.clone();
        if (shown.before(start)) shown = (Calendar) start.clone();
        if (shown.after(end)) shown = (Calendar) end.clone();
        int year = shown.get(Calendar.YEAR);
        int month = shown.get(Calendar.MONTH);
        int startYear = start.get(Calendar.YEAR);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, end.get(Calendar.YEAR), "年")));
        yearWheel.setCurrentItem(year - startYear);
        int firstMonth = year == startYear ? start.get(Calendar.MONTH) : 0;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(firstMonth + 1, lastMonth + 1, "月")));
        monthWheel.setCurrentItem(month - firstMonth);
        boolean startMonth = year == startYear && month == start.get(Calendar.MONTH);
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH);
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(firstDay, lastDay, "日")));
        dayWheel.setCurrentItem(shown.get(Calendar.DAY_OF_MONTH) - firstDay);
    }

    /** the date the wheels show; a day past the end of a shorter month becomes its last day */
    private Calendar selected() {
        int year = start.get(Calendar.YEAR) + yearWheel.getCurrentItem();
        int firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int monthIndex = firstMonth + monthWheel.getCurrentItem();
        boolean startMonth = year == start.get(Calendar.YEAR) && monthIndex == start.get(Calendar.MONTH);
        int day = (startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1) + dayWheel.getCurrentItem();
        Calendar date = calendar(year, monthIndex, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i + unit);
        return list;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected().getTime(), v);
    }
}
