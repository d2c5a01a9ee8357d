/*
 * Drives a price calendar through its adapter's onDayClick. A controller records each callback as
 * a string, so the whole sequence of picks, ranges, refusals and clears is checked in one
 * assertion.
 */
package com.velvotra.ztyyjx.view.widget.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Price calendars: first tap picks a day, a later tap picks the range (priced days keep their data), too long a range is refused, a second tap on the day clears it. */
@RunWith(RobolectricTestRunner.class)
public class DayPickerViewTest {

    @Test
    public void dayThenRangeRules() {
        List<String> events = new ArrayList<>();
        DatePickerController controller = new DatePickerController() {
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) { events.add("day " + day.day); }
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> days) {
                events.add("range " + days.size() + " " + days.get(1).t);
            }
            public void noDaySelected() { events.add("none"); }
            public void alertSelectedFail(FailEven failEven) { events.add(failEven.name()); }
        };
        SimpleMonthAdapter.CalendarDay<String> priced = new SimpleMonthAdapter.CalendarDay<>();
        // Month 0 is January, and t is the value the range callback reports for this priced day.
        priced.setDay(2030, 0, 11, "¥99", "余5件", "p1");
        priced.setT("price-11");
        DayPickerView.DataModel model = new DayPickerView.DataModel();
        model.yearStart = 2030;
        model.monthStart = 0;
        model.leastDaysNum = 2;
        model.mostDaysNum = 5;
        model.selectModel = 2;
        DayPickerView view = new DayPickerView(RuntimeEnvironment.getApplication());
        view.setParameter(model, controller);
        // The priced days are set after setParameter and take effect through refreshDatePicker.
        model.editedPriceDays = Collections.singletonList(priced);
        view.refreshDatePicker(model);
        SimpleMonthAdapter adapter = (SimpleMonthAdapter) view.getAdapter();

        // The adapter hands back the priced object itself for that date, not a new day.
        assertSame(priced, adapter.dayOf(2030, 0, 11));
        adapter.onDayClick(adapter.dayOf(2030, 0, 10));
        // Ten to twelve is three days counting both ends, within the 2 to 5 allowed, and its
        // middle day is the priced one, so the range reports price-11.
        adapter.onDayClick(adapter.dayOf(2030, 0, 12));
        adapter.onDayClick(adapter.dayOf(2030, 0, 20));
        // Twenty to twenty-eight is nine days, above mostDaysNum 5, so the range is refused and 20
        // stays picked; tapping 20 again clears it.
        adapter.onDayClick(adapter.dayOf(2030, 0, 28));
        adapter.onDayClick(adapter.dayOf(2030, 0, 20));
        assertEquals("[day 10, range 3 price-11, day 20, NO_REACH_MOST_DAYS, none]", events.toString());
    }
}
