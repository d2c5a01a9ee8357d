/*
 * Calls the date and money helpers used by the price calendar directly, with no screen involved.
 */
package com.velvotra.ztyyjx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price calendars: a batch covers each day from start to end; the end must come after the start; prices have two decimals. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void batchDaysAndDateOrder() {
        // 2020 is a leap year, so 29 February is one of the three days, and an end before the
        // start gives an empty list.
        assertEquals("[2020-02-28, 2020-02-29, 2020-03-01]",
                AppUtils.getPerDaysByStartAndEndDate("2020-02-28", "2020-03-01").toString());
        assertTrue(AppUtils.getPerDaysByStartAndEndDate("2020-03-02", "2020-03-01").isEmpty());
        assertTrue(AppUtils.isDateOneBigger("2020-03-02 10:00", "2020-03-01"));
        // A later hour on the same day does not count as bigger.
        assertFalse(AppUtils.isDateOneBigger("2020-03-01 23:00", "2020-03-01 08:00"));
        // 1 March 2020 was a Sunday, which is labelled 天.
        assertEquals("天", AppUtils.getWeek("2020-03-01"));
        assertEquals("一", AppUtils.getWeek("2020-03-02"));
    }

    @Test
    public void moneyInputKeepsTwoDecimals() {
        DecimalInputFilter filter = new DecimalInputFilter();
        SpannableStringBuilder typed = new SpannableStringBuilder("12.5");
        // Under the InputFilter contract, null keeps the typed text and an empty string drops it:
        // a second decimal passes, while a third digit after the point or a second point is
        // dropped.
        assertNull(filter.filter("0", 0, 1, typed, 4, 4));
        assertEquals("", filter.filter("1", 0, 1, new SpannableStringBuilder("12.50"), 5, 5).toString());
        assertEquals("", filter.filter(".", 0, 1, typed, 4, 4).toString());
        // The trailing zero is dropped.
        assertEquals("12.5", AppUtils.doubleChange2Str(12.50));
    }
}
