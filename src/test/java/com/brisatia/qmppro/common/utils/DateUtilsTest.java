/*
 * Checks that a news time on today's date shows only hour and minute, and any other day shows
 * month, day and time.
 */
package com.brisatia.qmppro.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void newsTimeShowsHourTodayAndDateOtherDays() {
        // Today is formatted in the default locale at run time, so the first check holds on any
        // day, unless the run crosses midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals("09:05", DateUtils.formatWordHourMinuteOrMonthDayHourMinute(today + " 09:05:00"));
        assertEquals("03月07日 18:30", DateUtils.formatWordHourMinuteOrMonthDayHourMinute("2001-03-07 18:30:00"));
    }
}
