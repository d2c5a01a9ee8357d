/*
 * Draws one month as a seven-column, Sunday-first grid under a 64dp header that holds the
 * year-month title and the weekday row, and turns taps back into days. setMonth must run before
 * anything useful happens: until then onMeasure reserves six rows, onDraw draws nothing and
 * touches are declined. The SimpleMonthAdapter supplies each day's data, selection state, invalid
 * and rest-day flags and the fallback tag, and it also receives the tapped day. Drawing and hit
 * testing share one cell index, firstColumn() + day - 1, which is split into row and column by 7.
 */
package com.velvotra.ztyyjx.view.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * 一个月的日历格: 标题、星期行和日期; 日期下显示价格和库存(或默认标签), 休息日标"休"
 */
public class SimpleMonthView extends View {

    /**
     * Index 0 is Sunday, matching firstColumn(), which subtracts Calendar.SUNDAY so that Sunday
     * lands in column 0.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final SimpleMonthAdapter adapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * The grid takes this Calendar's own DAY_OF_WEEK as the weekday of day 1, so cells only line
     * up when it points at the first of the month.
     */
    private Calendar month;

    public SimpleMonthView(Context context, SimpleMonthAdapter adapter) {
        super(context);
        this.adapter = adapter;
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void setMonth(Calendar month) {
        this.month = month;
        requestLayout();
        invalidate();
    }

    /**
     * Column of day 1: for example, Wednesday (4) - Sunday (1) = 3.
     */
    private int firstColumn() {
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rows() {
        // Ceiling division of used cells by 7: first column 3 with 31 days gives (3 + 31 + 6) / 7
        // = 5 rows, and first column 6 with 31 days gives (6 + 31 + 6) / 7 = 6.
        return (firstColumn() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private float headerHeight() {
        return 64 * density;
    }

    private float rowHeight() {
        return 56 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Six rows is the most any month needs, so height is reserved before a month is known;
        // setMonth calls requestLayout so the real row count replaces it.
        int rows = month == null ? 6 : rows();
        // Width is taken from the spec's size whatever its mode, and height grows with the row
        // count (64dp + rows × 56dp).
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (headerHeight() + rows * rowHeight()));
    }

    private SimpleMonthAdapter.CalendarDay dayAt(int dayOfMonth) {
        return adapter.dayOf(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == null) return;
        float cellWidth = getWidth() / 7f;
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(16 * density);
        canvas.drawText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", getWidth() / 2f, 24 * density, paint);
        paint.setTextSize(13 * density);
        paint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), 54 * density, paint);
        }
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            // Example: first column 3 and d = 10 give cell 12, which is column 12 % 7 = 5 in row
            // 12 / 7 = 1.
            int cell = firstColumn() + d - 1;
            float left = cellWidth * (cell % 7);
            float top = headerHeight() + rowHeight() * (cell / 7);
            float x = left + cellWidth / 2;
            SimpleMonthAdapter.CalendarDay day = dayAt(d);
            // Nonzero states fill the cell; state 2 gets the strong fill with white text, and any
            // other nonzero state gets the light fill.
            int state = adapter.selectState(day);
            if (state != 0) {
                paint.setColor(Color.parseColor(state == 2 ? "#FF6A3D" : "#FFE1D6"));
                canvas.drawRect(left + 1, top + 1, left + cellWidth - 1, top + rowHeight() - 1, paint);
            }
            // The invalid grey wins over the white used for state 2, so an invalid selected day
            // keeps grey text on the strong fill.
            int textColor = adapter.isInvalid(day) ? Color.parseColor("#CCCCCC")
                    : state == 2 ? Color.WHITE : Color.parseColor("#333333");
            paint.setColor(textColor);
            paint.setTextSize(15 * density);
            canvas.drawText(String.valueOf(d), x, top + 20 * density, paint);
            paint.setTextSize(10 * density);
            // A day without its own price shows the adapter's default tag; if both are null or
            // empty, the price line is skipped.
            String price = day.price != null ? day.price : adapter.defTag();
            if (price != null && !price.isEmpty()) {
                paint.setColor(state == 2 ? Color.WHITE : Color.parseColor("#FF6A3D"));
                canvas.drawText(price, x, top + 35 * density, paint);
            }
            if (day.stock != null) {
                paint.setColor(state == 2 ? Color.WHITE : Color.parseColor("#999999"));
                canvas.drawText(day.stock, x, top + 48 * density, paint);
            }
            if (adapter.isRestDay(day)) {
                paint.setColor(Color.parseColor("#2DB87A"));
                // Drawn 8dp in from the cell's right edge, in the top corner above the day number.
                canvas.drawText("休", left + cellWidth - 8 * density, top + 12 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no month, returning false declines the gesture so that later events of it aren't
        // sent here.
        if (month == null) return false;
        // Only the finger lifting below the header picks a day; returning true for every other
        // event keeps the gesture coming here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() > headerHeight()) {
            // A touch exactly at the right edge gives column 7, which the next line clamps to 6.
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight()) / rowHeight());
            // Inverts the drawing formula: row 1, column 5 with first column 3 gives 7 + 5 - 3 + 1
            // = 10, and blank leading or trailing cells give values outside 1..days that are
            // ignored.
            int d = row * 7 + Math.min(column, 6) - firstColumn() + 1;
            if (d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                adapter.onDayClick(dayAt(d));
            }
        }
        return true;
    }
}
