/*
 * Builds, in code, a bottom dialog with a cancel/title/confirm bar and five DatePickerView wheels
 * for year through minute, limited to a range parsed once in the constructor. show parses the
 * initial time into selectedCalendar, clamps it into the range and fills the year wheel. Each
 * change cascades downward through onYearChanged, onMonthChanged, onDayChanged and onHourChanged;
 * every step clamps and then rebuilds the next wheel so only values inside the range are offered.
 * The Select listeners and DateConfirmListener are given this picker, and the package-private
 * fields are the state they share with it.
 */
package com.velvotra.ztyyjx.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择器: 在开始和结束时间(yyyy-MM-dd HH:mm 或 yyyy-MM-dd)之间用年月日时分滚轮选择,
 * 确定后把选中的时间按格式交给DateSelectListener
 */
public class CustomDatePicker {

    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    /**
     * Starts as date plus time; showSpecificTime switches it between the two patterns.
     */
    String dateFormatPattern = PATTERN_TIME;
    Dialog pickerDialog;
    DateSelectListener resultHandler;
    /**
     * The current choice. show replaces it with a clone, so clamping never alters the bounds.
     */
    Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Null when the constructor string cannot be parsed, and show then returns without displaying
     * anything.
     */
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private final DatePickerView yearView, monthView, dayView, hourView, minuteView;
    private final TextView hourText, minuteText;

    public CustomDatePicker(Context context, DateSelectListener resultHandler, String startDate, String endDate) {
        this.resultHandler = resultHandler;
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消", Color.parseColor("#999999"));
        TextView title = barButton(context, "选择时间", Color.parseColor("#333333"));
        TextView confirm = barButton(context, "确定", Color.parseColor("#FF6A3D"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        yearView = wheel(context, wheels, "年");
        monthView = wheel(context, wheels, "月");
        dayView = wheel(context, wheels, "日");
        hourView = wheel(context, wheels, "时");
        // Each wheel is followed by its unit label, so the last child here is the "时" label, kept
        // so it can be hidden along with the wheel.
        hourText = (TextView) wheels.getChildAt(wheels.getChildCount() - 1);
        minuteView = wheel(context, wheels, "分");
        minuteText = (TextView) wheels.getChildAt(wheels.getChildCount() - 1);
        root.addView(wheels);

        yearView.setOnSelectListener(new YearSelectListener(this));
        monthView.setOnSelectListener(new MonthSelectListener(this));
        dayView.setOnSelectListener(new DaySelectListener(this));
        hourView.setOnSelectListener(new HourSelectListener(this));
        minuteView.setOnSelectListener(new MinuteSelectListener(this));

        pickerDialog = new Dialog(context);
        pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickerDialog.setCancelable(true);
        pickerDialog.setContentView(root);
        Window window = pickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> pickerDialog.dismiss());
        confirm.setOnClickListener(new DateConfirmListener(this));
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // 12 dp in pixels; a density of 2 gives 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static DatePickerView wheel(Context context, LinearLayout parent, String unit) {
        DatePickerView view = new DatePickerView(context);
        // Equal weight makes the five wheels share the width, while the labels only wrap their
        // text.
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView unitText = new TextView(context);
        unitText.setText(unit);
        unitText.setTextColor(Color.parseColor("#333333"));
        parent.addView(unitText);
        return view;
    }

    /**
     * 解析 yyyy-MM-dd HH:mm, 不带时间的按当天0点; 解析不了返回null
     */
    private static Calendar parse(String time) {
        if (time == null) return null;
        // Tries the full pattern first. A date-only string fails it and then parses as
        // "yyyy-MM-dd" at midnight.
        for (String pattern : new String[]{PATTERN_TIME, PATTERN_DATE}) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
                // Seconds and milliseconds are zeroed so comparisons against the bounds count only
                // whole minutes.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 显示选择器, 选中传入的时间(超出范围或无法解析时取最近的边界)
     */
    public void show(String time) {
        // Needs both bounds, with start strictly before end; otherwise nothing is shown.
        if (startCalendar == null || endCalendar == null || !startCalendar.before(endCalendar)) return;
        Calendar current = parse(time);
        // Cloned so that clamping cannot change startCalendar when it serves as the default.
        selectedCalendar = (Calendar) (current == null ? startCalendar : current).clone();
        clamp();
        List<String> years = new ArrayList<>();
        for (int y = startCalendar.get(Calendar.YEAR); y <= endCalendar.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        yearView.setData(years);
        yearView.setSelected(String.valueOf(selectedCalendar.get(Calendar.YEAR)));
        // Scrolling is switched off when the range lies within a single year.
        yearView.setCanScroll(years.size() > 1);
        // Starts the cascade that fills the month, day, hour and minute wheels.
        onYearChanged();
        pickerDialog.show();
    }

    private void clamp() {
        // Moves the whole selection onto a bound, including the smaller fields. Moving to the end
        // year while on a month past the end month sets the selection exactly to endCalendar.
        if (selectedCalendar.before(startCalendar)) selectedCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        if (selectedCalendar.after(endCalendar)) selectedCalendar.setTimeInMillis(endCalendar.getTimeInMillis());
    }

    /**
     * 与边界同处一个上级单位(同年/同月...)时, 该单位的可选范围取边界值
     */
    private boolean sameUpTo(Calendar bound, int field) {
        // Walks from year downwards and returns true only if the selection matches the bound in
        // every field larger than field. For MONTH, matching the end year means the month wheel
        // stops at the end month. MINUTE is not listed, so it needs all four fields to match.
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY};
        for (int f : fields) {
            if (f == field) return true;
            if (selectedCalendar.get(f) != bound.get(f)) return false;
        }
        return true;
    }

    /**
     * 重建一个滚轮的数据并选中当前值; field是该滚轮的单位
     */
    private void refreshWheel(DatePickerView view, int field, int min, int max, int offset) {
        // For example, a start month of 3 (Calendar value 2) with the selection in the start year
        // gives low 2, so the wheel begins at "03".
        int low = sameUpTo(startCalendar, field) ? startCalendar.get(field) : min;
        int high = sameUpTo(endCalendar, field) ? endCalendar.get(field) : max;
        List<String> data = new ArrayList<>();
        for (int i = low; i <= high; i++) {
            // offset turns the zero-based MONTH into labels 01 to 12; the other fields use 0.
            data.add(String.format(Locale.CHINA, "%02d", i + offset));
        }
        view.setData(data);
        // The selection is given as an index counted from low: low 2 and Calendar month 4 give
        // index 2.
        view.setSelected(selectedCalendar.get(field) - low);
        view.setCanScroll(data.size() > 1);
    }

    void onYearChanged() {
        clamp();
        refreshWheel(monthView, Calendar.MONTH, 0, 11, 1);
        // ShowPickerTask is posted rather than called, so it runs on a later turn of the UI
        // thread's queue.
        monthView.post(new ShowPickerTask(this));
    }

    void onMonthChanged() {
        clamp();
        // getActualMaximum gives the length of the selected month, for example 29 for February of
        // a leap year.
        refreshWheel(dayView, Calendar.DAY_OF_MONTH, 1, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 0);
        // Like the month step, the rest of the day change runs later in the posted DayRefreshTask.
        dayView.post(new DayRefreshTask(this));
    }

    void onDayChanged() {
        clamp();
        refreshWheel(hourView, Calendar.HOUR_OF_DAY, 0, 23, 0);
        // An hour wheel rebuild is always followed directly by a minute rebuild.
        onHourChanged();
    }

    void onHourChanged() {
        clamp();
        refreshWheel(minuteView, Calendar.MINUTE, 0, 59, 0);
    }

    public void setIsLoop(boolean isLoop) {
        yearView.setIsLoop(isLoop);
        monthView.setIsLoop(isLoop);
        dayView.setIsLoop(isLoop);
        hourView.setIsLoop(isLoop);
        minuteView.setIsLoop(isLoop);
    }

    /**
     * 是否显示时和分; 不显示时回调的格式为yyyy-MM-dd
     */
    public void showSpecificTime(boolean show) {
        // Hiding the wheels leaves the hour and minute in selectedCalendar untouched; only
        // dateFormatPattern changes.
        dateFormatPattern = show ? PATTERN_TIME : PATTERN_DATE;
        int visibility = show ? android.view.View.VISIBLE : android.view.View.GONE;
        hourView.setVisibility(visibility);
        hourText.setVisibility(visibility);
        minuteView.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    /**
     * After this, pickerDialog is null, so the picker must not be shown again.
     */
    public void deStory() {
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
    }

    /**
     * Receives the confirmed selection as a string.
     */
    public interface DateSelectListener {
        void handle(String time);
    }
}
